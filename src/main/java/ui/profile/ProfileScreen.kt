package ui.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * The profile, written from its caller (the graph's Profile route): the name the user goes by
 * (edited through [ProfileViewModel.updateName], stored by [ProfileViewModel.saveProfile]) and the
 * summary the view model gathers: balance, accounts, this month's spending and income, subscriptions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreen(onBack: () -> Unit, modifier: Modifier? = null, viewModel: ProfileViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            TopAppBar(
                title = { Text("Profile") },
                navigationIcon = { TextButton(onClick = onBack) { Text("Back") } },
            )
        }
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            OutlinedTextField(
                value = state.smsSyncState.text ?: "",
                onValueChange = viewModel::updateName,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Name") },
            )
            Button(onClick = viewModel::saveProfile, modifier = Modifier.fillMaxWidth()) { Text("Save") }
            state.message?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
            val currency = state.currency ?: ""
            listOf(
                "Total balance" to state.totalBalance?.let { "$currency ${it.toPlainString()}".trim() },
                "Accounts" to state.accountCount.toString(),
                "Spent this month" to state.monthSpending?.let { "$currency ${it.toPlainString()}".trim() },
                "Income this month" to state.monthIncome?.let { "$currency ${it.toPlainString()}".trim() },
                "Subscriptions" to state.subscriptionCount.toString(),
            ).forEach { (label, value) ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(label, style = MaterialTheme.typography.bodyLarge)
                    Text(value ?: "-", style = MaterialTheme.typography.bodyLarge)
                }
            }
        }
    }
}
