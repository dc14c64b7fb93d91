package app.ui.lambdas

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.selection.toggleable
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.CustomListItem
import app.ui.components.SectionHeader
import app.ui.components.SettingsSwitchRow
import applock.AppLockViewModel
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity

/**
 * The data and privacy screen: the app lock switch, backup export (saved where the user picks),
 * backup restore, CSV export, PDF statement import (with the account each statement account goes
 * to), developer options and deleting all data, over [DataManagementViewModel]; outcomes show as its message. The view
 * models are the navigation's (null: the screen's own). The rows' badges, texts and chevrons and the
 * PDF note are the first commit's [DataPrivacyLambda] kinds.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DataPrivacyScreen(
    onNavigateBack: () -> Unit,
    onNavigateToUnrecognizedSms: () -> Unit,
    dataManagementViewModel: DataManagementViewModel?,
    appLockViewModel: AppLockViewModel?,
    isLoading: Boolean,
) {
    val viewModel = dataManagementViewModel ?: hiltViewModel()
    val lockViewModel = appLockViewModel ?: hiltViewModel()
    val uiState by viewModel.uiState.collectAsState()
    val lockState by lockViewModel.uiState.collectAsState()
    val developerMode by viewModel.isDeveloperModeEnabled.collectAsState()
    val accounts by viewModel.accountBalanceRepository.getAllLatestBalances().collectAsState(emptyList())
    // The pickers' results go to the view model through ImportActionHandler: 0 saves the exported
    // backup, 2 restores a backup, 3 reads a PDF statement.
    val saveBackup = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/zip"), remember(viewModel) { ImportActionHandler(viewModel, 0) } as (Uri?) -> Unit)
    val backupPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), remember(viewModel) { ImportActionHandler(viewModel, 2) } as (Uri?) -> Unit)
    val pdfPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), remember(viewModel) { ImportActionHandler(viewModel, 3) } as (Uri?) -> Unit)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Data & Privacy") },
                navigationIcon = { TextButton(onClick = onNavigateBack) { Text("Back") } },
            )
        }
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            SectionHeader(title = "Security") {
                SettingsSwitchRow(title = "App lock", checked = lockState.isLockEnabled, onCheckedChange = remember(lockViewModel) { StateUpdater(lockViewModel, 0) } as (Boolean) -> Unit, icon = slot(0))
            }
            SectionHeader(title = "Backup") {
                DataPrivacyRow(7, 5, 6, 9) { viewModel.exportBackup() }
                OutlinedButton(onClick = { viewModel.exportCsv() }) { Text("Export CSV") }
                uiState.exportedBackupFile?.let {
                    Text(it.name, style = MaterialTheme.typography.bodySmall)
                    TextButton(onClick = { saveBackup.launch(it.name) }) { Text("Save backup to…") }
                }
                DataPrivacyRow(8, 10, 11, 12, onClick = remember(backupPicker) { FilePickerLauncher(backupPicker, 1) } as () -> Unit)
            }
            SectionHeader(title = "PDF statements") {
                DataPrivacyRow(15, 13, 14, 16, enabled = !uiState.isPdfProcessing, onClick = remember(pdfPicker) { FilePickerLauncher(pdfPicker, 0) } as () -> Unit)
                Card(colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer)) { slot(17)() }
                uiState.pdfAnalysisResult?.let { PdfImportDecisions(it, accounts, remember(viewModel) { ImportActionHandler(viewModel, 1) }, remember(viewModel) { ComposeActionLambda(viewModel, 0) }) }
                uiState.pdfProcessingError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
            SectionHeader(title = "SMS") {
                TextButton(onClick = onNavigateToUnrecognizedSms) { Text("Unrecognized SMS") }
            }
            SectionHeader(title = "Developer") {
                SettingsToggleItem("Developer options", developerMode) { viewModel.setDeveloperMode(it) }
            }
            SectionHeader(title = "Danger zone") {
                OutlinedButton(onClick = { viewModel.deleteAllData() }) { Text("Delete all data") }
            }
            uiState.importExportMessage?.let { Text(it) }
        }
    }
}

/** The first commit's row pieces (DataPrivacyLambda kinds): badge [leading], [title] over [subtitle], chevron [trailing]. */
@Composable
private fun DataPrivacyRow(leading: Int, title: Int, subtitle: Int, trailing: Int, enabled: Boolean = true, onClick: () -> Unit) =
    CustomListItem(slot(leading), headlineContent = slot(title), supportingContent = slot(subtitle), trailingContent = slot(trailing), enabled = enabled, onClick = onClick)

private fun slot(kind: Int) = DataPrivacyLambda(kind) as @Composable () -> Unit

/**
 * The analysed PDF statement: for each account found in it, the kept accounts to put it in (none
 * chosen: the matched account, else a new one); Import hands the choices, by last four digits, to
 * [onImport]; Cancel calls [onCancel].
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PdfImportDecisions(result: PdfAnalysisResult, accounts: List<AccountBalanceEntity>, onImport: (Any?) -> Any?, onCancel: () -> Any?) {
    val chosen = remember(result) { mutableStateMapOf<String, AccountBalanceEntity>() }
    Text("${result.transactionCount} transactions found")
    result.accountMatches.forEach { match ->
        Text("Account •••• ${match.last4}", style = MaterialTheme.typography.titleSmall)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            accounts.forEach { account ->
                val selected = (chosen[match.last4] ?: match.existingAccount)?.id == account.id
                FilterChip(selected = selected, onClick = { chosen[match.last4] = account }, label = { Text("${account.bankName} ${account.accountLast4}") })
            }
        }
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(onClick = { onImport(chosen.toMap()) }) { Text("Import") }
        TextButton(onClick = { onCancel() }) { Text("Cancel") }
    }
}

/** A settings row: [title] and a switch showing [checked]; a tap on the row reports the new value to [onCheckedChange]. */
@Composable
fun SettingsToggleItem(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = null)
    }
}
