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
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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
// The selected type's check, the Category, Subcategory, Merchant and Notes labels and the merchant
// and notes icons are the first commit's (PreviewLambdas); the accounts are picked in its account
// sheets (BottomSheetContent).

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun render(viewModel: AddViewModel, onSaved: () -> Unit, isLoading: Boolean, isProtected: Boolean, blurState: AccountMenuState?) {
    val formState = viewModel.transactionState.collectAsState()
    val form by formState
    val categories by viewModel.categories.collectAsState()
    val subcategories by viewModel.subcategories.collectAsState()
    val accounts = viewModel.accounts.collectAsState()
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
        Form(viewModel, formState, form, categories, subcategories, accounts, showPad, showDate)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Form(
    viewModel: AddViewModel,
    formState: State<TransactionFormState>,
    form: TransactionFormState,
    categories: List<CategoryEntity>,
    subcategories: List<SubcategoryEntity>,
    accounts: State<List<AccountBalanceEntity>>,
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
    // The account sheets: the source account's, and a transfer's target account's.
    val showAccount = remember { mutableStateOf(false) }
    val showToAccount = remember { mutableStateOf(false) }
    val isIncome = form.transactionType == TransactionType.INCOME
    if (showAccount.value) {
        ModalBottomSheet(
            onDismissRequest = { showAccount.value = false },
            dragHandle = PreviewLambdas.getContentLambda25() as @Composable () -> Unit,
            content = BottomSheetContent(viewModel, isIncome, accounts, formState, showAccount, 1)
        )
    }
    if (showToAccount.value) {
        ModalBottomSheet(
            onDismissRequest = { showToAccount.value = false },
            dragHandle = PreviewLambdas.getContentLambda26() as @Composable () -> Unit,
            content = BottomSheetContent(viewModel, isIncome, accounts, formState, showToAccount, 2)
        )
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
                    label = { Text(type.name.lowercase().replaceFirstChar { it.uppercase() }) },
                    leadingIcon = if (form.transactionType == type) PreviewLambdas.contentLambda16 as @Composable () -> Unit else null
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
            (PreviewLambdas.contentLambda17 as @Composable () -> Unit)()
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
                (PreviewLambdas.contentLambda21 as @Composable () -> Unit)()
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

        AccountField(if (form.transactionType == TransactionType.TRANSFER) "From account" else "Account", form.account) { showAccount.value = true }
        if (form.transactionType == TransactionType.TRANSFER) {
            AccountField("To account", form.toAccount) { showToAccount.value = true }
        }

        OutlinedTextField(
            value = form.merchant,
            onValueChange = viewModel::updateTransactionMerchant,
            label = PreviewLambdas.getContentLambda27() as @Composable () -> Unit,
            leadingIcon = PreviewLambdas.getContentLambda28() as @Composable () -> Unit,
            isError = form.merchantError != null,
            supportingText = form.merchantError?.let { { Text(it) } },
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = form.notes,
            onValueChange = viewModel::updateTransactionNotes,
            label = PreviewLambdas.getContentLambda29() as @Composable () -> Unit,
            leadingIcon = PreviewLambdas.getContentLambda30() as @Composable () -> Unit,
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

/** An account field: [label] and the chosen account; a tap opens its sheet. */
@Composable
internal fun AccountField(label: String, account: AccountBalanceEntity?, onClick: () -> Unit) {
    Text(
        "$label: " + (account?.let { "${it.bankName} ••${it.accountLast4}" } ?: "none"),
        modifier = Modifier.clickable(onClick = onClick),
        style = MaterialTheme.typography.bodyLarge
    )
}
