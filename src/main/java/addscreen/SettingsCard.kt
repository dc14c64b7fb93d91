@file:JvmName("SettingsCard")

package addscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.accounts.NumberPad
import app.graphics.AccountMenuState
import app.util.CurrencyFormatter
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import java.time.ZoneOffset

// The add screen's transaction page, under the name its restart lambda (SwitchableComposable,
// `SettingsCard.render`) calls it by, with that call's arguments: the form's type, amount (typed
// on the number pad, which stands in for the form while open), category and subcategory, date,
// account (and target account of a transfer), merchant and note, saved through the view model's
// checks. onSaved runs once the transaction is stored, and the form starts anew for the next one
// (the view model outlives the route: the nav host's overlay, not the route, draws the add screen).

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun render(viewModel: AddViewModel, onSaved: () -> Unit, isLoading: Boolean, isProtected: Boolean, blurState: AccountMenuState?) {
    val form by viewModel.transactionState.collectAsState()
    val categories by viewModel.categories.collectAsState()
    val subcategories by viewModel.subcategories.collectAsState()
    val accounts by viewModel.accounts.collectAsState()
    // The handlers close a sheet when done; here the pad and the date dialog are their "sheets".
    val showPad = remember { mutableStateOf(false) }
    val showDate = remember { mutableStateOf(false) }

    LaunchedEffect(form.isSaved) {
        if (form.isSaved) {
            onSaved()
            viewModel.transactionState.value = TransactionFormState()
            viewModel.transactionAttachments.value = emptyList()
        }
    }

    if (showPad.value) {
        NumberPad(initialValue = form.amount.ifEmpty { "0" }, onDone = { AmountInputHandler(3, viewModel, showPad)(it) }, title = "Enter Amount")
    } else {
        Form(viewModel, form, categories, subcategories, accounts, showPad, showDate)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Form(
    viewModel: AddViewModel,
    form: TransactionFormState,
    categories: List<CategoryEntity>,
    subcategories: List<SubcategoryEntity>,
    accounts: List<AccountBalanceEntity>,
    showPad: MutableState<Boolean>,
    showDate: MutableState<Boolean>
) {
    if (showDate.value) {
        val dateState = rememberDatePickerState(form.time.toLocalDate().atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli())
        DatePickerDialog(
            onDismissRequest = { showDate.value = false },
            confirmButton = { TextButton(onClick = DatePickerConfirmAction(1, dateState, viewModel, showDate)) { Text("OK") } }
        ) { DatePicker(dateState) }
    }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            listOf(TransactionType.EXPENSE, TransactionType.INCOME, TransactionType.TRANSFER).forEach { type ->
                FilterChip(
                    selected = form.transactionType == type,
                    onClick = { viewModel.updateTransactionType(type) },
                    label = { Text(type.name.lowercase().replaceFirstChar { it.uppercase() }) }
                )
            }
        }
        AmountInput(
            value = form.amount,
            label = CurrencyFormatter.currencySymbol(form.currency),
            onClick = { showPad.value = true },
            modifier = Modifier.fillMaxWidth()
        )
        form.amountError?.let { Text(it, color = MaterialTheme.colorScheme.error) }

        if (form.transactionType != TransactionType.TRANSFER) {
            Text("Category", style = MaterialTheme.typography.titleSmall)
            Row(modifier = Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                categories.forEach { category ->
                    FilterChip(
                        selected = form.category == category.name,
                        onClick = { CategorySelectionHandler(1, viewModel, showPad)(category, null) },
                        label = { Text(category.name) }
                    )
                }
            }
            val selectedCategory = categories.firstOrNull { it.name == form.category }
            if (selectedCategory != null && subcategories.isNotEmpty()) {
                Row(modifier = Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    subcategories.forEach { subcategory ->
                        FilterChip(
                            selected = form.subcategory == subcategory.name,
                            onClick = { CategorySelectionHandler(1, viewModel, showPad)(selectedCategory, subcategory) },
                            label = { Text(subcategory.name) }
                        )
                    }
                }
            }
            form.categoryError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }

        Text(
            "Date: ${form.time.toLocalDate()}",
            modifier = Modifier.clickable { showDate.value = true },
            style = MaterialTheme.typography.bodyLarge
        )

        Text(if (form.transactionType == TransactionType.TRANSFER) "From account" else "Account", style = MaterialTheme.typography.titleSmall)
        Row(modifier = Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            accounts.forEach { account ->
                FilterChip(
                    selected = form.account?.id == account.id,
                    onClick = { AmountInputHandler(4, viewModel, showPad)(account) },
                    label = { Text("${account.bankName} ••${account.accountLast4}") }
                )
            }
        }
        if (form.transactionType == TransactionType.TRANSFER) {
            Text("To account", style = MaterialTheme.typography.titleSmall)
            Row(modifier = Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                accounts.filter { it.id != form.account?.id }.forEach { account ->
                    FilterChip(
                        selected = form.toAccount?.id == account.id,
                        onClick = { AmountInputHandler(2, viewModel, showPad)(account) },
                        label = { Text("To ${account.bankName} ••${account.accountLast4}") }
                    )
                }
            }
        }

        OutlinedTextField(
            value = form.merchant,
            onValueChange = viewModel::updateTransactionMerchant,
            label = { Text("Merchant") },
            isError = form.merchantError != null,
            supportingText = form.merchantError?.let { { Text(it) } },
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = form.notes,
            onValueChange = viewModel::updateTransactionNotes,
            label = { Text("Note") },
            modifier = Modifier.fillMaxWidth()
        )
        form.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(
            onClick = viewModel::saveTransaction,
            enabled = !form.isSaving,
            modifier = Modifier.fillMaxWidth()
        ) { Text("Save Transaction") }
    }
}
