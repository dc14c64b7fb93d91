package feedback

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.smsbalance.SmsScanViewModel

/**
 * The onboarding, written from its caller (the graph's OnBoarding route; its step cards wait): a
 * welcome, the accounts the SMS scan has found so far, a button that schedules the scan, and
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
        Button(onClick = scanViewModel::scheduleSmsScan, enabled = !state.isScanningSms) { Text("Scan SMS") }
        Button(onClick = onNavigateToFeedback, modifier = Modifier.fillMaxWidth()) { Text("Get started") }
        TextButton(onClick = onNavigateToFeedback) { Text("Later") }
    }
}
