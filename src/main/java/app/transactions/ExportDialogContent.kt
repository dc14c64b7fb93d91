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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mirelio.drarino.data.database.entity.TransactionEntity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Glue written from its caller, ExportTransactionsDialog: the dialog's states and its content.

/** Where the export dialog stands: nothing started, writing, written to a file, or failed. */
sealed class ExportDialogState {
    object Idle : ExportDialogState()
    object Exporting : ExportDialogState()
    data class Success(val file: File) : ExportDialogState()
    data class Error(val message: String) : ExportDialogState()
}

/**
 * How many transactions go out; Export writes them as CSV through the view model's exporter
 * (in [scope], so it outlives a recomposition) and then shows the file's name.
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
    Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Export Transactions", style = MaterialTheme.typography.titleLarge)
        when (val state = exportState.value) {
            ExportDialogState.Idle -> Text("${transactions.size} transactions will be saved as a CSV file.")
            ExportDialogState.Exporting -> LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            is ExportDialogState.Success -> Text("Saved as ${state.file.name}")
            is ExportDialogState.Error -> Text(state.message, color = MaterialTheme.colorScheme.error)
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onDismiss) { Text(if (exportState.value is ExportDialogState.Success) "Done" else "Cancel") }
            if (exportState.value == ExportDialogState.Idle || exportState.value is ExportDialogState.Error) {
                Button(
                    onClick = {
                        exportState.value = ExportDialogState.Exporting
                        scope.launch {
                            exportState.value = runCatching { viewModel.csvExporter.exportTransactions(transactions) }
                                .fold({ ExportDialogState.Success(it) }, { ExportDialogState.Error(it.message ?: "Export failed") })
                        }
                    },
                    enabled = transactions.isNotEmpty(),
                ) { Text("Export") }
            }
        }
    }
}
