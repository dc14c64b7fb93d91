package app.filters

import app.transactions.FilteredTotals
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import java.math.BigDecimal

/**
 * The transaction list after the filters (written from the filter view model, its only caller):
 * the transactions, the same grouped for display, and their count.
 */
data class FilteredTransactions(
    val transactions: List<TransactionEntity>,
    val grouped: Map<String, List<TransactionEntity>>,
    val count: Int
) {
    /**
     * Sums per type of the transactions in [currency]; others are left out, as amounts are not
     * converted. The net balance is income minus expenses, credit and investment.
     */
    fun totalsFor(currency: String): FilteredTotals {
        val inCurrency = transactions.filter { it.currency == currency }
        fun sum(type: TransactionType) = inCurrency.filter { it.transactionType == type }
            .fold(BigDecimal.ZERO) { acc, tx -> acc.add(tx.amount) }
        val income = sum(TransactionType.INCOME)
        val expenses = sum(TransactionType.EXPENSE)
        val credit = sum(TransactionType.CREDIT)
        val transfer = sum(TransactionType.TRANSFER)
        val investment = sum(TransactionType.INVESTMENT)
        return FilteredTotals(
            income,
            expenses,
            credit,
            transfer,
            investment,
            income.subtract(expenses).subtract(credit).subtract(investment),
            inCurrency.size
        )
    }
}
