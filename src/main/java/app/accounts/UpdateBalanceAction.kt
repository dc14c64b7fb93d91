/*
 * Saves a new balance for one record by its id. It then reloads that account's history and the
 * account list, in that order.
 */
package app.accounts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.math.BigDecimal

fun AccountsViewModel.updateBalance(
    accountId: Long,
    newBalance: BigDecimal,
    bankName: String,
    accountLast4: String
) {
    viewModelScope.launch {
        accountBalanceRepository.accountBalanceDao.updateBalanceById(accountId, newBalance)
        loadBalanceHistory(bankName, accountLast4)
        loadAccounts()
    }
}
