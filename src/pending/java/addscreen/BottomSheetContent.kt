package addscreen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.components.AccountSelector
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity

// Content of the account selection bottom sheets; tabIndex picks the variant
fun BottomSheetContent(
    viewModel: AddViewModel,
    expanded: Boolean,
    accounts: State<List<AccountBalanceEntity>>,
    formState: State<Any>,
    selectedAccount: MutableState<AccountBalanceEntity?>,
    tabIndex: Int
): @Composable ColumnScope.() -> Unit = {
    when (tabIndex) {
        0 -> {
            AccountSelector(
                accounts = accounts.value,
                selectedAccount = (formState.value as DashboardViewModel).account,
                onAccountSelected = viewModel::onAmountInput,
                isReceived = expanded,
            )
        }

        1 -> {
            AccountSelector(
                accounts = accounts.value,
                selectedAccount = (formState.value as TransactionFormState).fromAccount,
                onAccountSelected = viewModel::onAmountInput,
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
                onAccountSelected = viewModel::onAmountInput,
                title = "Select Target Account",
                isReceived = expanded,
            )
        }
    }
}
