/*
 * Builds the settings screen in Compose from a ModelDownloadViewModel that Hilt supplies by
 * default. It collects the view model's download state, transaction count and preferences as
 * Compose state, sets up a large top bar that collapses on scroll, and passes all of it, with the
 * navigation callbacks, to ContentInfo inside a Scaffold.
 */
package app.model2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.hilt.navigation.compose.hiltViewModel
import app.functions.ClickAction
import app.graphics.AccountMenuState

/**
 * The opt-in is needed because LargeTopAppBar and the TopAppBarDefaults scroll behaviors are
 * experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: ClickAction,
    onSettingsItemClick: ClickAction,
    onSettingsOptionClick: ClickAction,
    onReleaseNotes: ClickAction,
    onNavigateToCrashLogs: ClickAction,
    onNavigateToLibrary: ClickAction,
    onNavigateToEarlyAccess: ClickAction,
    onNavigateToDebugLogs: ClickAction,
    onNavigateToExport: ClickAction,
    onNavigateToChangelog: ClickAction,
    onNavigateToModelOptimization: ClickAction,
    downloadViewModel: ModelDownloadViewModel = hiltViewModel(),
    isDarkTheme: Boolean,
) {
    // Each new state the view model emits triggers a recomposition, and the status and progress
    // are re-read from the current value.
    val downloadState = downloadViewModel.downloadState.collectAsState()
    val downloadStatus = downloadState.value.downloadStatus
    val downloadProgress = downloadState.value.downloadProgress

    val transactionCount = downloadViewModel.transactionCountFlow.collectAsState()
    // With an initial value of null, the config state stays null until preferences first emits.
    val modelConfigState = downloadViewModel.preferences.collectAsState(initial = null)
    // Kept across recompositions and starting false; passing it as MutableState lets ContentInfo
    // set it.
    val showInstructions = remember { mutableStateOf(false) }

    // The bar collapses as content scrolls up, which works only because this same instance's
    // nestedScrollConnection is attached to the Scaffold below.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // This pinned behavior goes to no bar; the top bar takes scrollBehavior, which is hooked to
    // nested scroll.
    val topAppBarState = TopAppBarDefaults.pinnedScrollBehavior()

    // Remembered, so one AccountMenuState lives for as long as the screen stays in composition.
    val hazeState = remember { AccountMenuState() }

    // The Scaffold's padding goes to ContentInfo so the content can be laid out clear of the top
    // bar.
    Scaffold(
        modifier = modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                title = { Text("Settings") },
                navigationIcon = { TextButton(onClick = { onNavigateBack.invoke() }) { Text("Back") } },
                scrollBehavior = scrollBehavior,
            )
        }
    ) { padding ->
        ContentInfo(hazeState,downloadViewModel,isDarkTheme,onNavigateToLibrary,onNavigateToCrashLogs,onNavigateToModelOptimization,modelConfigState,transactionCount,onSettingsOptionClick,onNavigateToExport,onSettingsItemClick,onReleaseNotes,onNavigateToChangelog,downloadStatus,onNavigateToDebugLogs,onNavigateToEarlyAccess,downloadProgress,showInstructions,padding)
    }
}
