package feedback

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import app.accounts.OnBoardingBottomBarLambda
import app.drarino.coroutine.ActionCoroutine
import app.functions.ClickAction
import app.navigation2.DrarinoNavSharedContentLambda
import app.navigation2.composableAs
import app.smsbalance.OnboardingActions
import app.smsbalance.SmsScanViewModel
import app.smsbalance.ViewModelActions
import kotlinx.coroutines.launch

/**
 * The onboarding, written from its caller (the graph's OnBoarding route): the first commit's step
 * pages (DrarinoNavSharedContentLambda's onboarding kind, one page per step) above its bottom bar
 * (OnBoardingBottomBarLambda), whose back button steps back and whose main button runs the step:
 * on from the welcome, the profile saved and on (ActionCoroutine 10), SMS access asked for at step 3
 * (the answer goes to the view model's permission action, which moves on once READ_SMS is granted),
 * the scan at step 4 (on once it has succeeded), home ([onNavigateToFeedback]) from the accounts,
 * and from the details once the typed account is stored (ActionCoroutine 9).
 * [onNavigateBack] is the caller's back, not used while it is the first screen.
 */
@Composable
fun FeedbackScreen(
    modifier: Modifier? = null,
    viewModel: SmsScanViewModel? = null,
    onNavigateBack: () -> Unit,
    onNavigateToFeedback: () -> Unit,
) {
    val scanViewModel = viewModel ?: hiltViewModel()
    val state = scanViewModel.uiStateFlow.collectAsState()
    val ui = state.value
    val onPermissionResult = remember(scanViewModel) { OnboardingActions(scanViewModel, 2) }
    val requestSmsAccess = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { onPermissionResult(it) }
    val isScanned = ui.workInfo?.state == WorkInfo.State.SUCCEEDED
    val onBack = remember(scanViewModel) { ClickAction { ViewModelActions(scanViewModel, 1).invoke() } }
    val onNext = ClickAction {
        when (ui.currentStep) {
            3 -> {
                val permissions = arrayListOf(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)
                if (Build.VERSION.SDK_INT >= 33) permissions.add(Manifest.permission.POST_NOTIFICATIONS)
                requestSmsAccess.launch(permissions.toTypedArray())
            }
            2 -> scanViewModel.viewModelScope.launch(block = ActionCoroutine(scanViewModel, ui.smsSyncState, null, 10))
            4 -> if (isScanned) scanViewModel.bumpSyncCount() else scanViewModel.scheduleSmsScan()
            5 -> onNavigateToFeedback()
            // The typed account needs a name, a balance and its last four digits; else the click
            // does nothing. It is stored before home opens.
            6 -> if (ui.selectedAccountCustomName.isNotBlank() && ui.selectedAccountCustomTotal.toBigDecimalOrNull() != null && ui.selectedAccountLimit.length == 4) {
                scanViewModel.viewModelScope.launch { ActionCoroutine(scanViewModel, ui, null, 9).invoke(this); onNavigateToFeedback() }
            }
            else -> scanViewModel.bumpSyncCount()
        }
    }
    // Only the scan step waits for the scan; its quick start leads on while it runs.
    val enabled = !(ui.currentStep == 4 && ui.isScanningSms)
    Scaffold(
        modifier ?: Modifier,
        bottomBar = {
            Surface(Modifier.fillMaxWidth(), content = composableAs(rememberComposableLambda(655676119, true, OnBoardingBottomBarLambda(ui.currentStep, onBack, onNext, enabled, ui.isScanningSms, isScanned))))
        },
    ) { padding ->
        AnimatedContent(
            ui.currentStep,
            label = "OnboardingStep",
            content = composableAs(rememberComposableLambda(-1212540585, true, DrarinoNavSharedContentLambda(padding, scanViewModel, state, 1))),
        )
    }
}
