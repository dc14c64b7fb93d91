/*
 * Holds one budget period's amount and spending and derives the spent fraction.
 */
package budget.ui

import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * Represents a single period's budget data
 */
data class BudgetPeriodHistory(
    val name: String,
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
    val amount: BigDecimal,
    val spent: BigDecimal,
    val currency: String
) {
    val progress: Float get() {
        if (amount <= BigDecimal.ZERO) return 0f
        // Kept between 0 and 1.1, so spending 150 of 100 gives 1.1.
        return (spent.toFloat() / amount.toFloat()).coerceIn(0f, 1.1f)
    }
    
}
