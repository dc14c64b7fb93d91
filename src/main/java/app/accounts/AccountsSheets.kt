package app.accounts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.CurrencyFormatter
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import java.math.BigDecimal

// Written from their calls in AccountsScreenLambda.kt: the account type's icon, the merge sheet
// (accounts to merge, the account they merge into and its new balance) and the balance history
// sheet of one account (each reading can be deleted or corrected), which the manage-accounts
// screen shows too.

/** One of [AccountsComposables]' content lambdas, as the slot type the material composables take. */
@Suppress("UNCHECKED_CAST")
val ComposableLambda.content get() = this as @Composable () -> Unit

/** The type's icon, as the first commit's AccountTypeContent (variant 1) draws it. */
@Composable
fun AccountTypeIcon(type: AccountType) = AccountTypeContent(1, type)()

@Composable
fun MergeAccountsSheet(
    accounts: List<AccountBalanceEntity>,
    onDismiss: () -> Unit,
    onMerge: (List<AccountBalanceEntity>, BigDecimal, AccountBalanceEntity) -> Unit
) {
    var sources by remember { mutableStateOf(emptyList<AccountBalanceEntity>()) }
    var target by remember { mutableStateOf<AccountBalanceEntity?>(null) }
    var balance by remember { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Merge accounts", style = MaterialTheme.typography.titleLarge)
        Text("Merge these accounts", style = MaterialTheme.typography.titleSmall)
        accounts.forEach { account ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = account in sources, onCheckedChange = { sources = if (it) sources + account else sources - account })
                Text("${account.bankName} ••${account.accountLast4}")
            }
        }
        Text("into", style = MaterialTheme.typography.titleSmall)
        accounts.filter { it !in sources }.forEach { account ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = account == target, onClick = { target = account })
                Text("${account.bankName} ••${account.accountLast4}")
            }
        }
        OutlinedTextField(value = balance, onValueChange = { balance = it }, label = { Text("New balance") }, modifier = Modifier.fillMaxWidth())
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onDismiss) { Text("Cancel") }
            Button(
                onClick = { onMerge(sources, BigDecimal(balance), target!!) },
                enabled = sources.isNotEmpty() && target != null && target !in sources && balance.toBigDecimalOrNull() != null
            ) { Text("Merge") }
        }
    }
}

@Composable
fun BalanceHistorySheet(
    bankName: String,
    accountLast4: String,
    balanceHistory: List<BalanceHistoryInfo>,
    onDeleteBalance: (Long) -> Unit,
    onUpdateBalance: (Long, BigDecimal) -> Unit
) {
    var editing by remember { mutableStateOf<Long?>(null) }
    var text by remember { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("$bankName ••$accountLast4", style = MaterialTheme.typography.titleLarge)
        if (balanceHistory.isEmpty()) Text("No balance records")
        balanceHistory.forEach { record ->
            if (editing == record.id) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(value = text, onValueChange = { text = it }, label = AccountsComposables.newBalanceLabel.content, modifier = Modifier.weight(1f))
                    TextButton(
                        onClick = { onUpdateBalance(record.id, BigDecimal(text)); editing = null },
                        enabled = text.toBigDecimalOrNull() != null
                    ) { Text("Save") }
                }
            } else {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(CurrencyFormatter.format(record.currency, record.balance))
                        Text(record.timestamp.toString(), style = MaterialTheme.typography.bodySmall)
                    }
                    IconButton(onClick = { editing = record.id; text = record.balance.toPlainString() }) { Icon(Icons.Default.Edit, contentDescription = "Edit record") }
                    IconButton(onClick = { onDeleteBalance(record.id) }, content = AccountsComposables.historyDeleteIcon.content)
                }
            }
        }
    }
}
