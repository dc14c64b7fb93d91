package addscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update
import app.accounts.NumberPad

/**
 * Mode 0 edits the subscription draft in subscriptionState; any other mode edits
 * transactionState. uiState must hold the matching state type, otherwise the cast throws
 * ClassCastException.
 */
@Composable
fun AmountSheetContent(
    mode: Int,
    viewModel: AddViewModel,
    uiState: State<Any>,
    sheetVisible: MutableState<Boolean>
) {
    when (mode) {
        // An empty amount is shown as "0". Every submitted value closes the sheet.
        0 -> NumberPad(
            initialValue = (uiState.value as SubscriptionFormState).amount.ifEmpty { "0" },
            onDone = { newAmount ->
                // Only allow numeric input or decimal point
                val filteredAmount = newAmount.filter { it.isDigit() || it == '.' }
                val validatedAmount = if (filteredAmount.count { it == '.' } <= 1) {
                    filteredAmount
                } else {
                    // Two or more '.' rejects the whole entry, so "1.2.3" keeps the stored amount;
                    // other characters are just dropped, so "-4a5" becomes "45".
                    viewModel.subscriptionState.value.amount // Keep current amount if invalid
                }
                viewModel.subscriptionState.update { 
                    it.copy(
                        amount = validatedAmount,
                        amountError = viewModel.validateAmount(validatedAmount)
                    ) 
                }
                sheetVisible.value = false
            },
            title = "Enter Amount"
        )
        else -> NumberPad(
            initialValue = (uiState.value as TransactionFormState).amount.ifEmpty { "0" },
            onDone = { newAmount ->
                // Only allow numeric input or decimal point
                val filteredAmount = newAmount.filter { it.isDigit() || it == '.' }
                val validatedAmount = if (filteredAmount.count { it == '.' } <= 1) {
                    filteredAmount
                } else {
                    viewModel.transactionState.value.amount // Keep current amount if invalid
                }
                viewModel.transactionState.update { 
                    it.copy(
                        amount = validatedAmount,
                        amountError = viewModel.validateAmount(validatedAmount)
                    ) 
                }
                sheetVisible.value = false
            },
            title = "Enter Amount"
        )
    }
}
