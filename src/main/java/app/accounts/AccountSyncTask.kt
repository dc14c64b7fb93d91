/*
 * Runs one of several jobs against the view model, chosen by variant. Variant 0 creates a
 * zero-balance Cash wallet row if none exists. Variants 1 and 2 feed the latest balances or the
 * cards into SheetDefaults collectors and suspend until those flows complete. Any other variant
 * clears the success message after three seconds.
 */
package app.accounts

import com.mirelio.drarino.R
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity

import java.math.BigDecimal
import java.time.LocalDateTime

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class AccountSyncTask(
    private val variant: Int,
    private val owner: AccountsViewModel,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                val existingCash = owner.balanceRepository.getLatestBalance("Cash", "wallet")
                // The lookup uses the same bankName and accountLast4 as the row inserted below, so
                // once that row exists, later runs insert nothing.
                if (existingCash == null) {
                    val cashAccount = AccountBalanceEntity(
                        iconResId = R.drawable.type_finance_dollar_banknote,
                        bankName = "Cash",
                        accountLast4 = "wallet",
                        balance = BigDecimal.ZERO,
                        timestamp = LocalDateTime.now(),
                        sourceType = "MANUAL",
                        isWallet = true,
                        color = "#4CAF50"
                    )
                    owner.balanceRepository.insertBalance(cashAccount)
                }
            }
            1 -> owner.balanceRepository.getAllLatestBalances()
                .collect(SheetDefaults(owner, 0))
            2 -> owner.cardRepository.getAllCards().collect(SheetDefaults(owner, 1))
            else -> {
                // If the coroutine is cancelled during this delay, the update below never runs and
                // the message stays.
                delay(3000)
                owner.uiState.update { it.copy(successMessage = null) }
            }
        }
    }
}
