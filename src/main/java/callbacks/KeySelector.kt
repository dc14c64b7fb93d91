package callbacks

import com.mirelio.drarino.data.database.entity.TransactionEntity

/**
 * Glue written from its caller (BudgetItemsListContent, kind 25): the key of a budget's
 * transaction row, the transaction's id.
 */
class KeySelector(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as TransactionEntity).id
}
