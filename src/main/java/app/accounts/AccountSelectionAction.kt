package app.accounts

import androidx.compose.runtime.MutableState
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity

/**
 * Click handler for an account balance item: stores the selection and either fills in the
 * balance text or opens the matching flag state.
 */
class AccountSelectionAction(
    private val caseIndex: Int,
    private val entity: AccountBalanceEntity,
    private val selectedAccount: MutableState<Any?>,
    private val balanceText: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        // Indices not listed below, such as 3, 6 or 15, fall into the else branch.
        when (caseIndex) {
            0 -> {
                selectedAccount.value = entity.id
                // toPlainString avoids exponent form, so a balance of 1E+3 shows as "1000".
                balanceText.value = entity.balance.toPlainString()
            }
            // These branches store the whole entity, while case 0 stores only its id.
            1, 4, 7, 10, 13 -> {
                selectedAccount.value = entity
                setMenuVisible(balanceText, true)
            }
            2, 5, 8, 11, 14 -> {
                selectedAccount.value = entity
                setDetailsVisible(balanceText, true)
            }
            else -> {
                selectedAccount.value = entity
                setAutoConfirmVisible(balanceText, true)
            }
        }
    }
}
