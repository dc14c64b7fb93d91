@file:JvmName("SubscriptionTabContent")

package addscreen

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.graphics.AccountMenuState

// The add screen's subscription page, under the name its restart lambda (SwitchableComposable,
// `SubscriptionTabContent.renderContent`) calls it by, with that call's arguments: service,
// amount, category, account (picked in the account sheet, BottomSheetContent) and note, saved
// through the view model's checks. Once saved, the form starts anew for the next one, as the
// transaction page's does.

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderContent(viewModel: AddViewModel, onSaved: () -> Unit, isLoading: Boolean, isProtected: Boolean, blurState: AccountMenuState?) {
    val formState = viewModel.subscriptionState.collectAsState()
    val form by formState
    val categories by viewModel.categories.collectAsState()
    val accounts = viewModel.accounts.collectAsState()
    val closed = remember { mutableStateOf(false) }
    val showAccount = remember { mutableStateOf(false) }

    LaunchedEffect(form.isSaved) {
        if (form.isSaved) {
            onSaved()
            viewModel.subscriptionState.value = SubscriptionFormState()
            viewModel.subscriptionAttachments.value = emptyList()
        }
    }

    if (showAccount.value) {
        ModalBottomSheet(
            onDismissRequest = { showAccount.value = false },
            content = BottomSheetContent(viewModel, false, accounts, formState, showAccount, 0)
        )
    }

    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedTextField(
            value = form.serviceName,
            onValueChange = viewModel::updateSubscriptionService,
            label = { Text("Service") },
            isError = form.serviceNameError != null,
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = form.amount,
            onValueChange = { AmountInputHandler(0, viewModel, closed)(it) },
            label = { Text("Amount") },
            isError = form.amountError != null,
            supportingText = form.amountError?.let { { Text(it) } },
            modifier = Modifier.fillMaxWidth()
        )
        Text("Category", style = MaterialTheme.typography.titleSmall)
        Row(modifier = Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            categories.forEach { category ->
                FilterChip(
                    selected = form.category == category.name,
                    onClick = { CategorySelectionHandler(0, viewModel, closed)(category, null) },
                    label = { Text(category.name) }
                )
            }
        }
        AccountField("Account", form.account) { showAccount.value = true }
        Text("Next payment: ${form.date} · ${form.billingCycle}")
        OutlinedTextField(value = form.notes, onValueChange = viewModel::updateSubscriptionNotes, label = { Text("Note") }, modifier = Modifier.fillMaxWidth())
        form.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(onClick = viewModel::saveSubscription, enabled = !form.isSaving, modifier = Modifier.fillMaxWidth()) {
            Text("Save Subscription")
        }
    }
}
