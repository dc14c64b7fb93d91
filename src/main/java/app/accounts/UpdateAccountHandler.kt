/*
 * Handles the submit of an edit-account dialog. It reads the name and last four digits of the
 * account held in the shared selection state, starts UpdateAccountAction on the view model's
 * coroutine scope, and then closes the dialog and clears the selection.
 */
package app.accounts

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import java.math.BigDecimal
import kotlinx.coroutines.launch

class UpdateAccountHandler(
    private val viewModel: AccountsViewModel,
    private val selectedAccount: MutableState<AccountBalanceEntity?>,
    private val dialogVisible: MutableState<Boolean>
) : ((String, BigDecimal, String, Int, String, Boolean, Boolean, BigDecimal?, String) -> Unit) {
    override fun invoke(
        newBankName: String,
        balance: BigDecimal,
        last4: String,
        iconResId: Int,
        color: String,
        isCreditCard: Boolean,
        isWallet: Boolean,
        creditLimit: BigDecimal?,
        currency: String
    ) {
        // The selection must be non-null when this is invoked, or !! throws. Both keys are copied
        // out first because the selection is reset to null at the end of this call, possibly while
        // the update is still running.
        val oldBankName = selectedAccount.value!!.bankName
        val accountLast4 = selectedAccount.value!!.accountLast4

        viewModel.viewModelScope.launch {
            UpdateAccountAction(
                newBankName = newBankName,
                oldBankName = oldBankName,
                accountLast4 = accountLast4,
                iconResId = iconResId,
                balance = balance,
                creditLimit = creditLimit,
                isWallet = isWallet,
                currency = currency,
                isCreditCard = isCreditCard,
                colorHex = color,
                accountsFlow = viewModel
            ).execute()
        }
        dialogVisible.value = false
        selectedAccount.value = null
    }
}
