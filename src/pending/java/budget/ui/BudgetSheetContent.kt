/*
 * Builds the budget bottom sheet contents according to mode: mode 0 shows BudgetSheetBody and any
 * other mode shows BudgetSheetFooter. Each gets a save action built by SheetSubmitAction and a
 * date picker toggle built by BudgetToggleAction. Both actions share the same showDatePicker
 * state, so the toggle and the save path act on one flag.
 */
package budget.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.mirelio.drarino.data.database.entity.BudgetEntity
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class BudgetSheetContent(
    private val viewModel: CoroutineScope,
    private val sheetState: SheetState,
    private val onSave: (BudgetEntity) -> Unit,
    private val showDatePicker: MutableState<Boolean>,
    private val mode: Int
) : @Composable ColumnScope.() -> Unit {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Each branch keeps its own remembered actions, so switching mode builds the other
        // branch's actions afresh.
        when (mode) {
            0 -> {
                val onSaveAction = remember(viewModel, sheetState, onSave) { SheetSubmitAction(viewModel, sheetState, onSave, showDatePicker, 1) }
                // Remembered without keys, so this toggle is created once and kept while this
                // branch stays composed.
                val onDatePickerRequest = remember { BudgetToggleAction(17, showDatePicker) }
                BudgetSheetBody(
                    onDatePickerRequest = onDatePickerRequest,
                    onSaveAction = onSaveAction
                )
            }
            else -> {
                val onSaveAction = remember(viewModel, sheetState, onSave) {
                    SheetSubmitAction(viewModel, sheetState, onSave, showDatePicker, 0)
                }
                val onDatePickerRequest = remember { BudgetToggleAction(15, showDatePicker) }
                BudgetSheetFooter(onDatePickerRequest, onSaveAction)
            }
        }
    }
}
