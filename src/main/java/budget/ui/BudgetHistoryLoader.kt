/*
 * Loads a budget's period history into the view model's shared UI state. It first marks the state
 * as loading, then fetches the budget from the repository and builds one history entry per
 * generated period, each with its spent total. It publishes both the list and a reversed chart
 * series. Every write to the state goes through a compare-and-set retry loop, so a concurrent
 * change by another writer is not overwritten.
 */
package budget.ui

import app.ui.components.PeriodTotal

internal class BudgetHistoryLoader(private val viewModel: BudgetViewModel, private val budgetId: Long) {

    suspend fun load() {
        val uiState = viewModel._uiState
        var oldValue: BudgetHistoryUiState
        var newValue: BudgetHistoryUiState
        // Retries until the copy is applied to the exact value it was derived from; if another
        // writer changed the state in between, compareAndSet fails and the loop re-reads.
        while (true) {
            oldValue = uiState.value
            newValue = oldValue.copy(isLoading = true)
            if (uiState.compareAndSet(oldValue, newValue)) break
        }
        try {
            val budget2 = viewModel.budgetRepository.getBudgetById(budgetId)
            // A missing budget ends the load with an error message, leaving the previous budget,
            // periods and chart points in place because copy changes only isLoading and error.
            if (budget2 == null) {
                while (true) {
                    oldValue = uiState.value
                    newValue = oldValue.copy(isLoading = false, error = "Budget not found")
                    if (uiState.compareAndSet(oldValue, newValue)) break
                }
                return
            }
            // Each period pair holds start and end as first and second; spent comes from
            // updateBudgetPeriod for that range, while amount and currency come from the budget,
            // so every entry shares the same amount.
            val historyData = viewModel.generatePeriods(budget2).map { period ->
                val spent = viewModel.updateBudgetPeriod(budget2, period.first, period.second)
                BudgetPeriodHistory(
                    name = viewModel.formatPeriodLabel(period.first, period.second, budget2.periodType),
                    startDate = period.first,
                    endDate = period.second,
                    amount = budget2.amount,
                    spent = spent,
                    currency = budget2.currency
                )
            }
            // Chart points take the history in reverse, so if generatePeriods yields periods A, B,
            // C the chart receives C, B, A.
            val periods = historyData.reversed().map { item -> PeriodTotal(item.currency, item.spent, item.startDate) }
            while (true) {
                oldValue = uiState.value
                val finalBudget = budget2
                newValue = oldValue.copy(
                    isLoading = false,
                    budget = finalBudget,
                    periods = historyData,
                    chartPoints = periods,
                    error = null
                )
                if (uiState.compareAndSet(oldValue, newValue)) break
            }
        } catch (e: Exception) {
            // Any exception from the fetch or the per-period work lands here; a null message falls
            // back to a fixed text, and earlier data stays untouched.
            while (true) {
                oldValue = uiState.value
                newValue = oldValue.copy(isLoading = false, error = e.message ?: "Failed to load history")
                if (uiState.compareAndSet(oldValue, newValue)) break
            }
        }
    }
}
