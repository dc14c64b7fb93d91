package app.transactions

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mirelio.drarino.data.database.entity.TransactionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Glue written from its caller (ExportTransactionsDialog): the export dialog's state and content.

/** Where the export stands: not started, writing, written to a file, or failed. */
sealed class ExportDialogState {
    object Idle : ExportDialogState()
    object Exporting : ExportDialogState()
    data class Done(val path: String) : ExportDialogState()
    data class Failed(val message: String) : ExportDialogState()
}

/**
 * The dialog's content: how many transactions go out, then the export
 * ([CsvExportViewModel.csvExporter] writes the CSV file) and its outcome.
 */
@Composable
fun ExportDialogContent(
    transactions: List<TransactionEntity>,
    exportState: MutableState<ExportDialogState>,
    onDismiss: () -> Unit,
    scope: CoroutineScope,
    viewModel: CsvExportViewModel,
    context: Context,
) {
    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Export transactions", style = MaterialTheme.typography.titleLarge)
        when (val state = exportState.value) {
            ExportDialogState.Idle -> Text("${transactions.size} transactions to a CSV file")
            ExportDialogState.Exporting -> LinearProgressIndicator(Modifier.fillMaxWidth())
            is ExportDialogState.Done -> Text("Saved to ${state.path}")
            is ExportDialogState.Failed -> Text(state.message, color = MaterialTheme.colorScheme.error)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss) { Text("Close") }
            if (exportState.value == ExportDialogState.Idle) {
                Button(onClick = {
                    exportState.value = ExportDialogState.Exporting
                    scope.launch {
                        exportState.value = try {
                            ExportDialogState.Done(viewModel.csvExporter.exportTransactions(transactions).path)
                        } catch (e: Exception) {
                            ExportDialogState.Failed(e.message ?: "Export failed")
                        }
                    }
                }) { Text("Export") }
            }
        }
    }
}
