package addscreen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.components.AccountSelector
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity

// Content of the account selection bottom sheets; tabIndex picks the variant. selectedAccount is
// the sheet's shown flag: each pick goes to the add screen's account handler (AmountInputHandler:
// 1 the subscription's account, 4 the source account, 2 the target), which closes the sheet.
fun BottomSheetContent(
    viewModel: AddViewModel,
    expanded: Boolean,
    accounts: State<List<AccountBalanceEntity>>,
    formState: State<Any>,
    selectedAccount: MutableState<Boolean>,
    tabIndex: Int
): @Composable ColumnScope.() -> Unit = {
    when (tabIndex) {
        0 -> {
            AccountSelector(
                accounts = accounts.value,
                selectedAccount = (formState.value as SubscriptionFormState).account,
                onAccountSelected = AmountInputHandler(1, viewModel, selectedAccount),
                isReceived = expanded,
            )
        }

        1 -> {
            AccountSelector(
                accounts = accounts.value,
                selectedAccount = (formState.value as TransactionFormState).fromAccount,
                onAccountSelected = AmountInputHandler(4, viewModel, selectedAccount),
                isReceived = expanded,
            )
        }

        else -> {
            // The target list leaves out the account already chosen as the source, so both sides
            // of a transfer cannot be the same account.
            AccountSelector(
                accounts = accounts.value.filter {
                    it.id != (formState.value as TransactionFormState).fromAccount?.id // Filter out fromAccount
                },
                selectedAccount = (formState.value as TransactionFormState).toAccount,
                onAccountSelected = AmountInputHandler(2, viewModel, selectedAccount),
                title = "Select Target Account",
                isReceived = expanded,
            )
        }
    }
}
