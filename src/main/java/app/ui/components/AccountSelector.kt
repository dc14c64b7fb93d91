package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity

// Written from its caller (addscreen.BottomSheetContent), which names it and nothing else holds:
// the account sheets' list.

/**
 * [title] over one row per account, [selectedAccount]'s marked; a row's tap picks its account.
 * [isReceived] (whether the money comes in) changes nothing in the list.
 */
@Composable
fun AccountSelector(
    accounts: List<AccountBalanceEntity>,
    selectedAccount: AccountBalanceEntity?,
    onAccountSelected: (AccountBalanceEntity) -> Unit,
    isReceived: Boolean,
    title: String = "Select Account"
) {
    Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(16.dp))
        for (account in accounts) {
            Row(
                Modifier.fillMaxWidth().clickable { onAccountSelected(account) }.padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(selected = account.id == selectedAccount?.id, onClick = null)
                Text("${account.bankName} ••${account.accountLast4}", modifier = Modifier.padding(start = 8.dp))
            }
        }
    }
}
