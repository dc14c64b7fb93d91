package app.transactions

import java.math.BigDecimal

/**
 * Totals for filtered transactions
 */
data class FilteredTotals(
    val income: BigDecimal,
    val expenses: BigDecimal,
    val credit: BigDecimal,
    val transfer: BigDecimal,
    val investment: BigDecimal,
    val netBalance: BigDecimal,
    val transactionCount: Int
)
