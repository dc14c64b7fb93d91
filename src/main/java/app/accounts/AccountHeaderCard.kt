package app.accounts

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.util.CurrencyFormatter
import com.mirelio.drarino.data.database.entity.TransactionType

// The account-detail route's screen, in the package, name and form the navigation host calls
// (`AccountHeaderCard(sharedScope, navigator, bankName, accountLast4, null, animatedScope)`):
// the account's balance, the selected period's totals, its balance readings and its
// transactions, from AccountBalanceViewModel. A null view model is the route's own.

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountHeaderCard(
    sharedTransitionScope: SharedTransitionScope,
    navController: NavHostController,
    bankName: String,
    accountLast4: String,
    viewModel: AccountBalanceViewModel?,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    val vm = viewModel ?: hiltViewModel<AccountBalanceViewModel>()
    val state by vm.uiState.collectAsState()
    val period by vm.settingsFlow.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("$bankName ••$accountLast4") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                }
            )
        }
    ) { padding ->
        LazyColumn(
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = padding.calculateTopPadding() + 8.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item {
                Card(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text("Balance", style = MaterialTheme.typography.labelLarge)
                        Text(
                            state.account?.let { CurrencyFormatter.format(it.currency, it.balance) } ?: "—",
                            style = MaterialTheme.typography.headlineMedium
                        )
                    }
                }
            }
            item {
                Row(modifier = Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    CurrencySettings.entries.forEach {
                        FilterChip(selected = it == period, onClick = { vm.selectPeriod(it) }, label = { Text(it.name.replace('_', ' ')) })
                    }
                }
            }
            item {
                Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                    Text("Income ${CurrencyFormatter.format(state.currency, state.totalIncome)}")
                    Text("Expenses ${CurrencyFormatter.format(state.currency, state.totalExpenses)}")
                    Text("Net ${CurrencyFormatter.format(state.currency, state.netBalance)}")
                }
            }
            item { Text("Balance history", style = MaterialTheme.typography.titleMedium) }
            items(state.periodBalances, key = { "balance_${it.id}" }) { record ->
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(record.timestamp.toLocalDate().toString(), style = MaterialTheme.typography.bodySmall)
                    Text(CurrencyFormatter.format(record.currency, record.balance))
                }
            }
            item { Text("Transactions", style = MaterialTheme.typography.titleMedium) }
            if (state.transactions.isEmpty()) item { Text("No transactions in this period") }
            items(state.transactions, key = { "transaction_${it.id}" }) { transaction ->
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(transaction.merchantName)
                        Text("${transaction.category} · ${transaction.dateTime.toLocalDate()}", style = MaterialTheme.typography.bodySmall)
                    }
                    val sign = if (transaction.transactionType == TransactionType.INCOME) "+" else "-"
                    Text(sign + CurrencyFormatter.format(transaction.currency, transaction.amount))
                }
            }
        }
    }
}
