package callbacks

/**
 * Written from its caller (TransactionDetailBody, kind 15): the text a chip of the detail's
 * suggestions shows for its value.
 */
class IndexedCallback(private val kind: Int) : (Any?) -> String {
    override fun invoke(value: Any?): String = value.toString()
}
