/*
 * Acts as the nine-argument submit callback for an add-account dialog. It forwards every value to
 * the view model's addAccount by name, then hides the dialog through the shared visibility state.
 */
package app.accounts

import androidx.compose.runtime.MutableState
import java.math.BigDecimal

class AddAccountHandler(
    private val viewModel: AccountsViewModel,
    private val dialogVisible: MutableState<Boolean>
) : ((String, BigDecimal, String, Int, String, Boolean, Boolean, BigDecimal?, String) -> Unit) {
    override fun invoke(
        bankName: String,
        balance: BigDecimal,
        last4: String,
        iconResId: Int,
        color: String,
        isCreditCard: Boolean,
        isWallet: Boolean,
        creditLimit: BigDecimal?,
        currency: String
    ) {
        viewModel.addAccount(
            iconResId = iconResId,
            bankName = bankName,
            accountLast4 = last4,
            color = color,
            currency = currency,
            balance = balance,
            creditLimit = creditLimit,
            isCreditCard = isCreditCard,
            isWallet = isWallet
        )
        dialogVisible.value = false
    }
}
