/*
 * Holds one budget together with its computed spending, category limits and day counts, and
 * derives the share of the budget amount already used.
 */
package app.repository

import com.mirelio.drarino.data.database.entity.BudgetCategoryLimitEntity
import com.mirelio.drarino.data.database.entity.BudgetEntity
import java.math.BigDecimal

data class BudgetWithSpending(
    val budget: BudgetEntity,
    val currentSpending: BigDecimal,
    val categoryLimits: List<BudgetCategoryLimitEntity>,
    val categorySpending: Map<String, BigDecimal>,
    val daysRemaining: Int,
    val daysInMonth: Int
) {
    /**
     * For example, 150 spent against a limit of 100 gives 1.5, which is clamped to 1; a zero or
     * negative limit gives 0.
     */
    val progress: Float get() {
        val limit = budget.amount
        return if (limit > BigDecimal.ZERO) {
            (currentSpending.toFloat() / limit.toFloat()).coerceIn(0f, 1f)
        } else 0f
    }
}
