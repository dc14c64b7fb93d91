/*
 * Adds a manually entered account unless one with the same bank name and account number is already
 * stored, and reports the outcome through the view model's UI state flow. It reads the latest
 * stored balance for that pair. On a match it sets an error message and returns without inserting.
 * Otherwise it inserts a new balance row, sets a success message, waits three seconds and then
 * clears that message. Each state update is a compare-and-set retry loop, so changes other
 * coroutines make to other fields are kept.
 */
package app.accounts

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun AddAccountAction(
    accountFilter: AccountsViewModel,
    bankName: String,
    accountNumber: String,
    iconResId: Int,
    initialBalanceRupees: BigDecimal,
    creditLimitRupees: BigDecimal?,
    isCredit: Boolean,
    currency: String,
    isWallet: Boolean,
    colorHex: String
) {
    val repository = accountFilter.accountBalanceRepository
    val state: MutableStateFlow<ManageAccountsUiState> = accountFilter._uiState
    // The duplicate check treats accountNumber as the account key, the same value that is stored
    // in accountLast4 below.
    val existing: AccountBalanceEntity? =
        repository.dao.getLatestBalance(bankName, accountNumber)
    if (existing != null) {
        // Re-reads and retries until compareAndSet succeeds against the value just read, so only
        // errorMessage changes. Nothing in this function clears the error later.
        while (true) {
            val currentValue: ManageAccountsUiState = state.value
            if (state.compareAndSet(
                    currentValue,
                    currentValue.copy(
                        errorMessage = "Account with this name and last 4 digits already exists"
                    )
                )
            ) {
                return
            }
        }
    } else {
        // The starting balance row is stamped with the current local time and tagged with the
        // source type MANUAL.
        val entity: AccountBalanceEntity = AccountBalanceEntity(
            balance = initialBalanceRupees,
            bankName = bankName,
            accountLast4 = accountNumber,
            iconResId = iconResId,
            timestamp = LocalDateTime.now(),
            creditLimit = creditLimitRupees,
            isCreditCard = isCredit,
            currency = currency,
            isWallet = isWallet,
            sourceType = "MANUAL",
            color = colorHex
        )
        repository.dao.insertBalance(entity)
        while (true) {
            val currentValue2: ManageAccountsUiState = state.value
            if (state.compareAndSet(
                    currentValue2,
                    currentValue2.copy(
                        successMessage = "Account added successfully"
                    )
                )
            ) {
                break
            }
        }
        // The success message stays for 3000 ms. If the calling coroutine is cancelled during this
        // delay, the clearing step below never runs and successMessage stays set.
        delay(3000L)
        while (true) {
            val currentValue3: ManageAccountsUiState = state.value
            if (state.compareAndSet(
                    currentValue3,
                    currentValue3.copy(
                        successMessage = null
                    )
                )
            ) {
                return
            }
        }
    }
}
