/*
 * Composable helpers connect the accounts screen's state holders to three pieces of UI: an account
 * type picker, a merge sheet and a balance history sheet. Each one reads the current UI state,
 * forwards user choices to AccountsViewModel, and writes to MutableState flags owned by the
 * caller. Those flags close the menu or sheet, so closing happens on the caller's state and not
 * inside the view model.
 */
package app.accounts

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import java.util.Locale

// Read-only account type field with its dropdown menu
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.AccountTypeDropdownContent(
    uiState: State<AddAccountUiState>,
    menuExpanded: MutableState<Boolean>,
    viewModel: AccountsViewModel
) {
    // The enum name is turned into title case, so SAVINGS becomes "Savings". Locale.ROOT keeps the
    // result the same on every device language, for example Turkish, where "I" lowercases
    // differently.
    val accountTypeText = uiState.value.accountType.name.lowercase(Locale.ROOT)
        .replaceFirstChar { it.uppercase(Locale.ROOT) }
    // The field is read-only and onValueChange ignores input, so its text changes only when
    // uiState changes after a menu pick. The PrimaryNotEditable anchor lets a tap on the field
    // open the menu.
    OutlinedTextField(
        value = accountTypeText,
        onValueChange = {},
        modifier = Modifier.fillMaxWidth()
            .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable, true),
        readOnly = true,
        label = { Text("Account Type") },
        leadingIcon = { AccountTypeIcon(uiState.value.accountType) },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = menuExpanded.value) }
    )
    // Tapping outside the menu only closes it. The selected type stays as it was.
    ExposedDropdownMenu(
        expanded = menuExpanded.value,
        onDismissRequest = { menuExpanded.value = false }
    ) {
        // One item appears for each enum entry, in declaration order. A click updates the view
        // model first and then closes the menu.
        AccountType.entries.forEach { type ->
            DropdownMenuItem(
                text = {
                    Text(type.name.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) })
                },
                onClick = {
                    viewModel.updateAccountType(type)
                    menuExpanded.value = false
                }
            )
        }
    }
}

@Composable
internal fun ColumnScope.MergeAccountsSheetContent(
    viewModel: AccountsViewModel,
    uiState: State<AccountsUiState>,
    showMergeSheet: MutableState<Boolean>
) {
    // The sheet closes as soon as the merge is requested. mergeAccounts runs in a coroutine, so
    // the result shows up later through uiState messages.
    MergeAccountsSheet(
        accounts = uiState.value.accounts,
        onDismiss = { showMergeSheet.value = false },
        onMerge = { sourceAccounts, newBalance, targetAccount ->
            viewModel.mergeAccounts(sourceAccounts, newBalance, targetAccount)
            showMergeSheet.value = false
        }
    )
}

@Composable
internal fun ColumnScope.BalanceHistorySheetContent(
    viewModel: AccountsViewModel,
    selectedAccount: MutableState<Pair<String, String>?>,
    uiState: State<AccountsUiState>
) {
    // selectedAccount must be non-null whenever this composes, or the !! calls throw. The
    // callbacks read it again with ?.let, so they do nothing if the selection is cleared before a
    // click.
    BalanceHistorySheet(
        bankName = selectedAccount.value!!.first,
        accountLast4 = selectedAccount.value!!.second,
        balanceHistory = uiState.value.balanceHistory,
        onDeleteBalance = { balanceId ->
            selectedAccount.value?.let { (bankName, accountLast4) ->
                viewModel.deleteBalanceRecord(balanceId, bankName, accountLast4)
            }
        },
        onUpdateBalance = { balanceId, newBalance ->
            selectedAccount.value?.let { (bankName, accountLast4) ->
                viewModel.updateBalance(balanceId, newBalance, bankName, accountLast4)
            }
        }
    )
}
