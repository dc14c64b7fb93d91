package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.graphics.AccountMenuState

// Written from its call in app/accounts/AccountListItems.kt: the sheet that edits an account.
// The account is named by bank and last digits; onConfirm gets the name it is saved under.

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditAccountSheet(
    bankName: String,
    accountLast4: String,
    iconResId: Int,
    color: String,
    isCreditCard: Boolean,
    isWallet: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
    isProtected: Boolean,
    blurState: AccountMenuState
) {
    var name by remember(bankName) { mutableStateOf(bankName) }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("Edit ••$accountLast4", style = MaterialTheme.typography.titleLarge)
            OutlinedTextField(value = name, onValueChange = { name = it }, label = { Text("Account name") }, modifier = Modifier.fillMaxWidth())
            Button(onClick = { onConfirm(name.trim()) }, enabled = name.isNotBlank(), modifier = Modifier.fillMaxWidth()) { Text("Save") }
        }
    }
}
