/*
 * Runs one of three dialog actions chosen by caseValue. Cases 2 and 3 launch work in the store's
 * viewModelScope and pass a new ConfirmDialogAction as the completion callback. Every other value
 * closes the dialog, clears the selected state and notifies the store.
 */
package budget.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.lambdas.SwitchLambda
import app.budget.BudgetOperation

class ConfirmDialogAction(
    val viewModel: BudgetStore,
    val showDialog: MutableState<Any?>,
    val selectedState: MutableState<Any?>,
    val caseValue: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseValue) {
            2 -> {
                val viewModelRef = viewModel
                // Case 5 falls into the default branch, so when the launched work finishes the
                // dialog is closed the same way as a plain dismiss.
                val onFinished = ConfirmDialogAction(viewModelRef, showDialog, selectedState, 5)
                val funcObj = SwitchLambda(11)
                viewModelRef.viewModelScope.launch(
                    block = Analytic(viewModelRef, onFinished, funcObj, null),
                )
            }
            3 -> {
                // Here the first state holds the selected budget id.
                val l: Long = (showDialog.value as Long?)!!
                val viewModelRef = viewModel
                // The callback receives the two states in swapped order. On completion the id
                // state is set to null and setDialogShown is applied to the other state.
                val onFinished = ConfirmDialogAction(viewModelRef, selectedState, showDialog, 1)
                val funcObj = SwitchLambda(10)
                viewModelRef.viewModelScope.launch(
                    block = BudgetOperation(viewModelRef, l, onFinished, funcObj, null),
                )
            }
            else -> {
                // The dialog is hidden before the selection is cleared, and the store is told
                // last.
                setDialogShown(showDialog, false)
                selectedState.value = null
                viewModel.onDialogDismissed()
            }
        }
    }
}
