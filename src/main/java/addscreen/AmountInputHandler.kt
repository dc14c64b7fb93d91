/*
 * Builds a one-argument callback that writes a bottom-sheet choice into the AddViewModel draft and
 * then closes the sheet by setting sheetVisible to false. The mode fixed when the handler is built
 * decides what the input must be. Modes 0 and 3 expect a String amount. Mode 2 expects a nullable
 * AccountBalanceEntity for toAccount, and every other mode expects one for account and currency.
 * Each branch changes its state flow through update. An input of the wrong type throws
 * ClassCastException from the unchecked cast.
 */
package addscreen

import androidx.compose.runtime.MutableState
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import kotlinx.coroutines.flow.update

fun AmountInputHandler(
    mode: Int,
    viewModel: AddViewModel,
    sheetVisible: MutableState<Boolean>
): (Any) -> Unit {
    return { input ->
        when (mode) {
            // Modes 0 and 1 write the subscription draft in subscriptionState; the rest write
            // transactionState.
            0 -> {
                val newAmount = input as String
                // Only allow numeric input or decimal point
                val filteredAmount = newAmount.filter { it.isDigit() || it == '.' }
                // Non-digit, non-dot characters are dropped first, so "1a2.5" becomes "12.5",
                // while "1.2.3" has two dots and falls back to the stored amount.
                val validatedAmount = if (filteredAmount.count { it == '.' } <= 1) {
                    filteredAmount
                } else {
                    viewModel.subscriptionState.value.amount // Keep current amount if invalid
                }
                // validateAmount runs on the amount actually stored, so amountError always matches
                // the kept value, including a rejected edit that kept the old one.
                viewModel.subscriptionState.update { 
                    it.copy(
                        amount = validatedAmount,
                        amountError = viewModel.validateAmount(validatedAmount)
                    ) 
                }
                sheetVisible.value = false
            }
            1 -> {
                // A null input clears the account, and the currency then falls back to "INR".
                val account = input as AccountBalanceEntity?
                viewModel.subscriptionState.update { 
                    it.copy(
                        currency = account?.currency ?: "INR",
                        account = account
                    ) 
                }
                sheetVisible.value = false
            }
            2 -> {
                // Only toAccount changes here, so the draft's currency and source account stay as
                // they were.
                viewModel.transactionState.update { 
                    it.copy(
                        toAccount = input as AccountBalanceEntity?
                    ) 
                }
                sheetVisible.value = false
            }
            3 -> {
                val newAmount = input as String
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
            }
            else -> {
                // Any mode not matched above, negative values included, lands here and sets the
                // source account.
                val account = input as AccountBalanceEntity?
                viewModel.transactionState.update { 
                    it.copy(
                        account = account,
                        currency = account?.currency ?: "INR"
                    ) 
                }
                sheetVisible.value = false
            }
        }
    }
}
