package rdn

/**
 * Takes the attributes of a name as they are read: a name alone, or a name and its value.
 */
interface RdnConsumer {
    fun appendAll(name: String, values: List<String>)

    fun append(name: String, value: String)
}
