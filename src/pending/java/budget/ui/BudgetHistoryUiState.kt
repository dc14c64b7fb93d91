package budget.ui

import com.mirelio.drarino.data.database.entity.BudgetEntity

/**
 * Immutable snapshot; updated states come from copy().
 */
data class BudgetHistoryUiState(
    val isLoading: Boolean,
    val budget: BudgetEntity?,
    val periods: List<BudgetPeriodHistory>,
    val chartPoints: List<ChartDataPoint>,
    val error: String?
)
