package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.graphics.AccountMenuState
import app.graphics.applyAccountMenu
import app.util.CurrencyFormatter

// Glue written from their caller, the transaction list screen: the currency picker and the sheet
// confirming the deletion of the selected transactions.

/** One row per currency, the selected one marked; tapping a row picks it. */
@Composable
fun CurrencyPickerDialog(
    selectedCurrency: String,
    currencies: List<String>,
    onCurrencySelected: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text("Cancel") }
        },
        title = { Text("Select Currency") },
        text = {
            LazyColumn {
                items(currencies) { code ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onCurrencySelected(code) }
                            .padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = code == selectedCurrency, onClick = { onCurrencySelected(code) })
                        Text("$code (${CurrencyFormatter.currencySymbol(code)})")
                    }
                }
            }
        },
    )
}

/** Asks before the selected transactions are deleted; deleting calls [onConfirm]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeleteTransactionsSheet(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    selectedIds: Set<Long>,
    blurEnabled: Boolean,
    blurState: AccountMenuState,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = if (blurEnabled) Modifier.applyAccountMenu(blurState) else Modifier,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            val count = selectedIds.size
            Text(
                if (count == 1) "Delete 1 transaction?" else "Delete $count transactions?",
                style = MaterialTheme.typography.titleLarge,
            )
            Text(
                "Deleted transactions can be restored with Undo right after.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f)) { Text("Cancel") }
                Button(
                    onClick = onConfirm,
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                ) { Text("Delete") }
            }
        }
    }
}
