package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.SectionHeader
import app.ui.components.SubscriptionItem
import java.math.BigDecimal
import java.time.LocalDate
import ui.composables.ComposeContentBlock

/**
 * The subscriptions screen: the active subscriptions as rows (a tapped one can be marked paid or
 * deleted), and an add form (merchant, amount, monthly from today) that adds one through [SubscriptionHost].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubscriptionsScreen(onNavigateBack: () -> Unit, viewModel: SubscriptionHost = hiltViewModel()) {
    val uiState by viewModel.uiState.collectAsState()
    var adding by remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Subscriptions") },
                navigationIcon = { TextButton(onClick = onNavigateBack) { Text("Back") } },
                actions = { TextButton(onClick = { adding = true }) { Text("Add") } },
            )
        }
    ) { padding ->
        LazyColumn(
            Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (adding) item {
                AddSubscriptionForm(
                    onSave = { merchant, amount ->
                        viewModel.addSubscription(merchant, amount, LocalDate.now(), "monthly")
                        adding = false
                    },
                    onCancel = { adding = false },
                )
            }
            if (uiState.subscriptions.isEmpty()) item { Text("No subscriptions yet") }
            else item {
                // The summary: how many are active, and what they cost a month and a year.
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(16.dp)) {
                        (ComposeContentBlock(uiState.subscriptions.size, uiState.monthlyTotal, uiState.totalsCurrency, uiState.monthlyTotal.multiply(BigDecimal(12)))
                            as @Composable ColumnScope.() -> Unit)(this)
                    }
                }
            }
            items(uiState.subscriptions, key = { it.id }) { subscription ->
                SubscriptionItem(subscription, onClick = { viewModel.onSubscriptionClick(subscription) })
            }
        }
    }
    // The tapped subscription: marked paid (its next charge moves a period on) or deleted.
    uiState.selectedSubscription?.let { selected ->
        AlertDialog(
            onDismissRequest = { viewModel.selectSubscription(null) },
            title = { Text(selected.merchantName) },
            confirmButton = { TextButton(onClick = { viewModel.renewSubscription(selected) }) { Text("Mark paid") } },
            dismissButton = { TextButton(onClick = { viewModel.deleteSubscription(selected); viewModel.selectSubscription(null) }) { Text("Delete") } },
        )
    }
}

/** The add form: merchant and amount, saved when both are filled and the amount is a number. */
@Composable
private fun AddSubscriptionForm(onSave: (String, BigDecimal) -> Unit, onCancel: () -> Unit) {
    var merchant by remember { mutableStateOf("") }
    var amount by remember { mutableStateOf("") }
    SectionHeader(title = "Add subscription") {
        OutlinedTextField(merchant, { merchant = it }, Modifier.fillMaxWidth(), label = { Text("Merchant") })
        OutlinedTextField(amount, { amount = it }, Modifier.fillMaxWidth(), label = { Text("Amount") })
        Row {
            TextButton(onClick = onCancel) { Text("Cancel") }
            TextButton(
                enabled = merchant.isNotBlank() && amount.toBigDecimalOrNull() != null,
                onClick = { onSave(merchant.trim(), amount.toBigDecimal()) },
            ) { Text("Save") }
        }
    }
}
