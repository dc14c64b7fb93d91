package onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.work.WorkInfo
import app.navigation2.composableAs
import com.mirelio.drarino.data.database.dao.UpdateCardBalanceContinuation
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import ui.profile.SmsSyncState

// The onboarding's step pages, written from their caller (DrarinoNavSharedContentLambda's
// onboarding branch): plain Material3 pages over the state and actions it hands them.

@Composable
private fun StepColumn(title: String, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(title, style = MaterialTheme.typography.headlineSmall)
        content()
    }
}

/** Step 1: what the app does. */
@Composable
fun IntroStep() {
    StepColumn("Welcome") {
        Text("Bank SMS become transactions, with your accounts, budgets and subscriptions beside them.")
    }
}

/** Step 2: the profile: the name the user goes by (its picture is [onImageChange]'s), then on. */
@Composable
fun PreferencesStep(profile: SmsSyncState, onNameChange: (Any?) -> Any?, onImageChange: (Any?) -> Any?, onNext: () -> Unit) {
    StepColumn("About you") {
        OutlinedTextField(profile.text ?: "", { onNameChange(it) }, Modifier.fillMaxWidth(), label = { Text("Name") })
        Button(onClick = onNext, modifier = Modifier.fillMaxWidth()) { Text("Continue") }
    }
}

/** Step 3: the state of the inbox scan's work. */
@Composable
fun StatusStep(state: WorkInfo.State?) {
    StepColumn("Reading your SMS") {
        Text(state?.name?.lowercase()?.replaceFirstChar { it.uppercase() } ?: "Waiting")
    }
}

/** Step 4: the scan, with its progress, and the quick start that skips the rest. */
@Composable
fun ScanStep(isScanning: Boolean, workInfo: WorkInfo?, onNext: Function0<*>, onQuickStart: Function0<*>) {
    StepColumn("Scan") {
        if (isScanning) LinearProgressIndicator(Modifier.fillMaxWidth())
        workInfo?.let { Text(it.state.name) }
        Button(onClick = { onNext() }, enabled = !isScanning, modifier = Modifier.fillMaxWidth()) { Text("Scan SMS") }
        TextButton(onClick = { onQuickStart() }) { Text("Quick start") }
    }
}

/**
 * Step 5: the accounts found, as the first commit's account list (UpdateCardBalanceContinuation's
 * kind 9: a card per account, tapped for the main one, its merge button selecting it, and the merge
 * row while several are selected).
 */
@Composable
fun SelectionStep(
    accounts: List<AccountBalanceEntity>,
    mainAccount: String?,
    selectedKeys: Set<String>,
    onMainAccount: (Any?) -> Unit,
    onToggle: (Any?) -> Any?,
    onMerge: (Any?) -> Any?,
) {
    StepColumn("Your accounts") {
        if (accounts.isEmpty()) Text("No accounts found yet")
        val onSelect = { account: Any?, _: Any? -> onMainAccount(account) }
        LazyColumn(content = composableAs(UpdateCardBalanceContinuation(accounts, selectedKeys, mainAccount ?: "", onSelect, onToggle, onMerge)))
    }
}

/** Step 6: a first account's name, balance and the last four digits of its number, then the start. */
@Composable
fun DetailsStep(
    name: String,
    total: String,
    limit: String,
    onNameChange: (Any?) -> Any?,
    onTotalChange: (Any?) -> Any?,
    onLimitChange: (Any?) -> Any?,
) {
    StepColumn("Account details") {
        OutlinedTextField(name, { onNameChange(it) }, Modifier.fillMaxWidth(), label = { Text("Name") })
        OutlinedTextField(total, { onTotalChange(it) }, Modifier.fillMaxWidth(), label = { Text("Balance") })
        OutlinedTextField(limit, { onLimitChange(it) }, Modifier.fillMaxWidth(), label = { Text("Last 4 digits") })
    }
}
