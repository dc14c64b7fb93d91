package transactions

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.graphics.AccountMenuState
import app.transactions.CsvExportViewModel
import com.mirelio.drarino.data.database.entity.TransactionEntity

/**
 * Glue written from its caller (the navigation graph's SharedLayoutContent): the CSV export dialog
 * of app.transactions under the package the graph imports it from.
 */
@Composable
fun ExportTransactionsDialog(
    transactions: List<TransactionEntity>,
    onDismiss: () -> Unit,
    isExporting: Boolean,
    viewModel: CsvExportViewModel = hiltViewModel(),
    lazyListState: AccountMenuState?,
) = app.transactions.ExportTransactionsDialog(transactions, onDismiss, isExporting, viewModel, lazyListState)
