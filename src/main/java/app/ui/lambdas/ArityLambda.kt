package app.ui.lambdas

/**
 * Glue written from its caller (the graph's kind 8, a budget list's item keys): the key of the
 * item at an index, [keyOf] applied to that element of [items].
 */
class ArityLambda(private val kind: Int, private val keyOf: Function1<*, *>, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        @Suppress("UNCHECKED_CAST")
        return (keyOf as (Any?) -> Any)(items[index])
    }
}
