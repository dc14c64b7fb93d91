/*
 * Connects a BudgetStore to BudgetDetailContent. On each composition it reads the current budget,
 * accounts, categories and summary from the given states. It forwards every field edit to the
 * matching store update method. It wraps save and delete so that a successful result collapses the
 * sheet through expandedState, and delete also calls onDismiss after collapsing.
 */
package budget.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Content of the bottom sheet that edits a budget.
class BudgetDetailSheetContent(
    private val viewModel: BudgetStore,
    private val sheetState: z4.s_2,
    private val onDismiss: () -> Unit,
    private val isVisible: Boolean,
    private val budgetState: State<BalanceEntityAction?>,
    private val accountsState: State<List<Account>>,
    private val categoriesState: State<Map<Long, Category>>,
    private val summaryState: State<BudgetDetailSummary>,
    private val expandedState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope
    ) {
        // Reading each State's value inside the composable makes this call recompose whenever that
        // state changes.
        val budget = budgetState.value
        val accounts = accountsState.value
        val categories = categoriesState.value
        val summary = summaryState.value

        // Only summary.items is passed on. Save and save-as-new differ only in the asNew flag, and
        // neither of them calls onDismiss on success.
        BudgetDetailContent(
            budget = budget,
            accounts = accounts,
            categories = categories,
            summary = summary.items,
            onBudgetAmountChange = viewModel::updateBudgetAmount,
            onBudgetNameChange = viewModel::updateBudgetName,
            onStartDateChange = viewModel::updateStartDate,
            onEndDateChange = viewModel::updateEndDate,
            onPeriodTypeChange = viewModel::updatePeriodType,
            onTrackTypeChange = viewModel::updateTrackType,
            onBudgetTypeChange = viewModel::updateBudgetType,
            onAccountIdsChange = viewModel::updateAccountIds,
            onColorChange = viewModel::updateColor,
            onAddCategoryLimit = viewModel::addCategoryLimit,
            onRemoveCategoryLimit = viewModel::removeCategoryLimit,
            onSave = { viewModel.save(asNew = false, onSuccess = { expandedState.value = false }) },
            onDelete = {
                viewModel.delete(onSuccess = {
                    expandedState.value = false
                    onDismiss()
                })
            },
            onSaveAsNew = { viewModel.save(asNew = true, onSuccess = { expandedState.value = false }) },
            saved = isVisible
        )
    }
}
