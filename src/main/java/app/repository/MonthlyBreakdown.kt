/*
 * Holds one month's total, income and expense amounts as BigDecimal values.
 */
package app.repository

import java.math.BigDecimal

data class MonthlyBreakdown(
	val total: BigDecimal,
	val income: BigDecimal,
	val expenses: BigDecimal
)
