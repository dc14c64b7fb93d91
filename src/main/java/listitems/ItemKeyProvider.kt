package listitems

/**
 * Glue written from its caller (BudgetItemsListContent, kind 9): the key of the row at an index,
 * [keySelector] applied to that item of [items].
 */
class ItemKeyProvider(private val kind: Int, private val keySelector: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keySelector(items[index])!!
}
