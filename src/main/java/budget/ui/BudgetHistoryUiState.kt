/*
 * Snapshot of the history screen: loading flag, budget, periods, chart totals and an optional
 * error.
 */
package budget.ui

import app.ui.components.PeriodTotal
import com.mirelio.drarino.data.database.entity.BudgetEntity

data class BudgetHistoryUiState(
    val isLoading: Boolean,
    val budget: BudgetEntity?,
    val periods: List<BudgetPeriodHistory>,
    val chartPoints: List<PeriodTotal>,
    val error: String?
)
