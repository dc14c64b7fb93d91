package app.model2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.functions.ClickAction
import app.graphics.AccountMenuState
import app.prefs.UserPreferences
import app.ui.components.SectionHeader
import dev.chrisbanes.haze.haze
import kotlinx.coroutines.launch

/**
 * The settings list under SettingsScreen's top bar (written from SettingsScreen's call; a plain
 * Material3 list): the on-device model's download status with its download button and
 * instructions, the transaction count, and one row per destination callback. The
 * list is the haze source of [hazeState].
 */
@Composable
fun ContentInfo(
    hazeState: AccountMenuState,
    downloadViewModel: ModelDownloadViewModel,
    isDarkTheme: Boolean,
    onNavigateToLibrary: ClickAction,
    onNavigateToCrashLogs: ClickAction,
    onNavigateToModelOptimization: ClickAction,
    modelConfigState: State<UserPreferences?>,
    transactionCount: State<Int>,
    onSettingsOptionClick: ClickAction,
    onNavigateToExport: ClickAction,
    onSettingsItemClick: ClickAction,
    onReleaseNotes: ClickAction,
    onNavigateToChangelog: ClickAction,
    downloadStatus: DownloadStatus,
    onNavigateToDebugLogs: ClickAction,
    onNavigateToEarlyAccess: ClickAction,
    downloadProgress: Int,
    showInstructions: MutableState<Boolean>,
    padding: PaddingValues,
) {
    val scope = rememberCoroutineScope()
    // Each row is labelled with the screen its callback opens in the graph (b2.k's indices); the
    // parameter names do not say it. Developer options show while developer mode is on.
    val rows = listOfNotNull(
        "Profile" to onSettingsItemClick,
        "Appearance" to onSettingsOptionClick,
        "Notifications" to onReleaseNotes,
        "SMS settings" to onNavigateToCrashLogs,
        "Data & privacy" to onNavigateToLibrary,
        "Rules" to onNavigateToEarlyAccess,
        "Categories" to onNavigateToDebugLogs,
        "Manage accounts" to onNavigateToExport,
        "About" to onNavigateToChangelog,
        ("Developer options" to onNavigateToModelOptimization).takeIf { modelConfigState.value?.isDeveloperModeEnabled == true },
    )
    Column(
        Modifier.fillMaxSize().haze(hazeState).verticalScroll(rememberScrollState()).padding(padding)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        SectionHeader(title = "On-device assistant") {
            Text(
                when (downloadStatus) {
                    DownloadStatus.NOT_DOWNLOADED -> "Model not downloaded"
                    DownloadStatus.DOWNLOADING -> "Downloading model: $downloadProgress%"
                    DownloadStatus.PAUSED -> "Download paused: $downloadProgress%"
                    DownloadStatus.COMPLETED -> "Model ready"
                    DownloadStatus.FAILED -> "Download failed"
                }
            )
            if (downloadStatus == DownloadStatus.DOWNLOADING || downloadStatus == DownloadStatus.PAUSED) {
                LinearProgressIndicator(progress = { downloadProgress / 100f })
            }
            if (downloadStatus == DownloadStatus.NOT_DOWNLOADED || downloadStatus == DownloadStatus.FAILED) {
                TextButton(onClick = { scope.launch { downloadViewModel.startDownload() } }) { Text("Download model") }
            }
            TextButton(onClick = { showInstructions.value = !showInstructions.value }) {
                Text(if (showInstructions.value) "Hide instructions" else "Show instructions")
            }
            if (showInstructions.value) {
                Text(
                    "The model is downloaded once and answers questions about your spending on this device.",
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        SectionHeader(title = "Data") {
            Text("${transactionCount.value} transactions")
        }
        SectionHeader {
            Column {
                rows.forEach { (label, action) ->
                    TextButton(onClick = { action.invoke() }) { Text(label) }
                }
            }
        }
    }
}
