/*
 * Saves an edited account through the view model's repository, preferences and UI state. If the
 * bank name changed, it first renames the stored rows. It then moves the account's "bank_last4"
 * key to the new name, both in the hidden set and as the main account, in prefs and in state
 * alike. Next it inserts a MANUAL balance row stamped with the current time and shows a success
 * message for three seconds.
 */
package app.accounts

import androidx.core.content.edit

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity

import java.math.BigDecimal
import java.time.LocalDateTime

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class UpdateAccountAction(
    private val newBankName: String,
    private val oldBankName: String,
    private val accountsFlow: AccountsViewModel,
    private val accountLast4: String,
    private val iconResId: Int,
    private val balance: BigDecimal,
    private val creditLimit: BigDecimal?,
    private val isCreditCard: Boolean,
    private val currency: String,
    private val isWallet: Boolean,
    private val colorHex: String,
) {
    suspend fun execute() {
        val prefs = accountsFlow.prefs
        val repository = accountsFlow.balanceRepository
        val state = accountsFlow.uiState
        try {
            // Update bank name if changed
            if (newBankName != oldBankName) {
                repository.updateAccountBankName(oldBankName, accountLast4, newBankName)

                // Update hidden status if bank name changed
                val oldKey = "${oldBankName}_$accountLast4"
                val newKey = "${newBankName}_$accountLast4"
                // A copy is edited, so prefs and state receive a new set. Renaming "HDFC" with
                // last4 "1234" to "My HDFC" swaps "HDFC_1234" for "My HDFC_1234".
                val currentHidden = state.value.hiddenAccounts.toMutableSet()
                if (currentHidden.contains(oldKey)) {
                    currentHidden.remove(oldKey)
                    currentHidden.add(newKey)
                    prefs.edit { putStringSet("hidden_accounts", currentHidden) }
                    state.update { it.copy(hiddenAccounts = currentHidden) }
                }

                // Update main account if needed
                if (state.value.mainAccountKey == oldKey) {
                    prefs.edit { putString("main_account", newKey) }
                    state.update { it.copy(mainAccountKey = newKey) }
                }
            }

            // Update the account details
            val balanceEntity = AccountBalanceEntity(
                iconResId = iconResId,
                bankName = newBankName,
                accountLast4 = accountLast4,
                balance = balance,
                timestamp = LocalDateTime.now(),
                creditLimit = creditLimit,
                isCreditCard = isCreditCard,
                sourceType = "MANUAL",
                currency = currency,
                isWallet = isWallet,
                color = colorHex
            )
            // Each save inserts a new row rather than changing an existing one.
            repository.insertBalance(balanceEntity)

            // Show success message
            state.update { it.copy(successMessage = "Account updated successfully") }
            delay(3000)
            state.update { it.copy(successMessage = null) }
        } catch (e: CancellationException) {
            state.update { it.copy(successMessage = null) }
            throw e
        } catch (e: Exception) {
            // Any exception from the steps above, except cancellation, ends up here. Steps that finished first stay
            // applied, and this error message is never cleared here.
            state.update { it.copy(errorMessage = "Failed to update account: ${e.message}") }
        }
    }
}
