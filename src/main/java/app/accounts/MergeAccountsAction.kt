/*
 * Merges several accounts into a target inside a view model coroutine. It first moves transactions
 * to the target and then writes a fresh balance row for the target. Next it detaches each source
 * account's cards and deletes the source accounts. Finally it reloads the lists and shows a
 * success message for a few seconds. Any exception other than cancellation turns off loading and
 * sets errorMessage instead.
 */
package app.accounts

import androidx.lifecycle.viewModelScope
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.time.LocalDateTime

fun AccountsViewModel.mergeAccounts(
    sourceAccounts: List<AccountBalanceEntity>,
    newBalance: BigDecimal,
    targetAccount: AccountBalanceEntity
) {
    viewModelScope.launch {
        try {
            _uiState.update { it.copy(isLoading = true) }

            // Move the transactions of every source account over to the target account
            for (account in sourceAccounts) {
                // Transactions are matched by both the old bank name and the old last 4 digits.
                // Both values are rewritten to the target's.
                transactionRepository.updateAccountForTransactions(
                    oldBankName = account.bankName,
                    oldAccountLast4 = account.accountLast4,
                    newBankName = targetAccount.bankName,
                    newAccountLast4 = targetAccount.accountLast4
                )
            }

            // A new balance record is inserted with the current time; the existing rows are not
            // edited. The credit-card fields, icon and colour are copied from the target, and
            // sourceType "MERGE" marks where the row came from.
            val mergedAccount = AccountBalanceEntity(
                bankName = targetAccount.bankName,
                accountLast4 = targetAccount.accountLast4,
                balance = newBalance,
                timestamp = LocalDateTime.now(),
                creditLimit = targetAccount.creditLimit,
                isCreditCard = targetAccount.isCreditCard,
                sourceType = "MERGE",
                iconResId = targetAccount.iconResId,
                color = targetAccount.color
            )
            accountBalanceRepository.accountBalanceDao.insertBalance(mergedAccount)

            // Unlink the cards of each source account, then remove the account
            for (account in sourceAccounts) {
                // Linked cards come from the cached UI state, keyed only by last 4 digits, so they
                // must already be loaded. A missing key means there are no cards to unlink.
                val linkedCards = _uiState.value.linkedCards[account.accountLast4] ?: emptyList()
                for (card in linkedCards) {
                    // Passing null clears the card's account link.
                    cardRepository.cardDao.linkCardToAccount(card.id, null)
                }
                accountBalanceRepository.accountBalanceDao.deleteAccount(account.bankName, account.accountLast4)
            }

            // The lists are reloaded after all the writes so the removed source accounts
            // disappear.
            loadAccounts()
            loadLinkedCards()

            _uiState.update {
                it.copy(
                    isLoading = false,
                    successMessage = "Accounts merged successfully"
                )
            }

            // The message stays for 3 seconds. If the scope is cancelled during the delay, the
            // message is not cleared.
            delay(3000)
            _uiState.update { it.copy(successMessage = null) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    errorMessage = "Failed to merge accounts: ${e.message}"
                )
            }
        }
    }
}
