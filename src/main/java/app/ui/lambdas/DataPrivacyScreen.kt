package app.ui.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.selection.toggleable
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.SectionHeader
import applock.AppLockViewModel
import kotlinx.coroutines.launch

/**
 * The data and privacy screen: the app lock switch, backup export, CSV export, developer options
 * and deleting all data, over [DataManagementViewModel]; outcomes show as its message. The view
 * models are the navigation's (null: the screen's own).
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
    val scope = rememberCoroutineScope()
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
                SettingsToggleItem("App lock", lockState.isLockEnabled) { scope.launch { lockViewModel.appLockRepository.setAppLockEnabled(it) } }
            }
            SectionHeader(title = "Backup") {
                OutlinedButton(onClick = { viewModel.exportBackup() }, enabled = !isLoading) { Text("Export backup") }
                OutlinedButton(onClick = { viewModel.exportCsv() }, enabled = !isLoading) { Text("Export CSV") }
                uiState.exportedBackupFile?.let { Text(it.name, style = MaterialTheme.typography.bodySmall) }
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
