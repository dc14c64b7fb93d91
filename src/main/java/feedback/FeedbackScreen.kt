package feedback

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import app.smsbalance.OnboardingActions
import app.smsbalance.SmsScanViewModel

/**
 * The onboarding, written from its caller (the graph's OnBoarding route; its step cards wait): a
 * welcome, the accounts the SMS scan has found so far, a button that asks for SMS access and schedules the scan, and
 * "Get started", which leads home ([onNavigateToFeedback]). "Later" leaves the onboarding the same
 * way without scanning ([onNavigateBack] is the caller's back, not used while it is the first screen).
 */
@Composable
fun FeedbackScreen(
    modifier: Modifier? = null,
    viewModel: SmsScanViewModel? = null,
    onNavigateBack: () -> Unit,
    onNavigateToFeedback: () -> Unit,
) {
    val scanViewModel = viewModel ?: hiltViewModel()
    val state by scanViewModel.uiStateFlow.collectAsState()
    val context = LocalContext.current
    // SMS access is asked for before the scan (the setup's permission request); the answer goes to
    // the view model's permission action, and the scan starts once READ_SMS is granted.
    val onPermissionResult = remember(scanViewModel) { OnboardingActions(scanViewModel, 2) }
    val requestSmsAccess = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        onPermissionResult(result)
        if (result[Manifest.permission.READ_SMS] == true) scanViewModel.scheduleSmsScan()
    }
    Column(
        (modifier ?: Modifier).fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Welcome", style = MaterialTheme.typography.headlineMedium)
        Text(
            "Your bank SMS become transactions, kept with your accounts, budgets and subscriptions.",
            style = MaterialTheme.typography.bodyLarge,
        )
        if (state.detectedAccounts.isNotEmpty()) {
            Text("${state.detectedAccounts.size} accounts found", style = MaterialTheme.typography.bodyMedium)
        }
        Button(
            onClick = {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED) {
                    scanViewModel.scheduleSmsScan()
                } else {
                    val permissions = arrayListOf(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)
                    if (Build.VERSION.SDK_INT >= 33) permissions.add(Manifest.permission.POST_NOTIFICATIONS)
                    requestSmsAccess.launch(permissions.toTypedArray())
                }
            },
            enabled = !state.isScanningSms
        ) { Text("Scan SMS") }
        Button(onClick = onNavigateToFeedback, modifier = Modifier.fillMaxWidth()) { Text("Get started") }
        TextButton(onClick = onNavigateToFeedback) { Text("Later") }
    }
}
