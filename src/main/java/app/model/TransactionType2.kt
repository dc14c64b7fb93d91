package app.model

import com.mirelio.drarino.data.database.entity.TransactionType

/**
 * The transaction-type filter: one stored type, or ALL of them.
 */
enum class TransactionType2(val type: TransactionType?) {
    ALL(null),
    INCOME(TransactionType.INCOME),
    EXPENSE(TransactionType.EXPENSE),
    CREDIT(TransactionType.CREDIT),
    TRANSFER(TransactionType.TRANSFER),
    INVESTMENT(TransactionType.INVESTMENT);

    fun matches(transactionType: TransactionType): Boolean = type == null || type == transactionType
}
