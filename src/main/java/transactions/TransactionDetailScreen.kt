package transactions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.transactions.ReceiptTextContent
import app.transactions.TransactionDetailUpdater
import app.transactions.TransactionEditHandler
import app.transactions.TransactionViewModel
import app.util.CurrencyFormatter
import components.ContentCard
import java.time.format.DateTimeFormatter

// Glue written from its caller, the navigation graph's detail route (SharedRouteContent): the
// transaction detail screen over TransactionViewModel. The compiled pieces of the screen
// (app.transactions.TransactionDetailBody, its sheets and lambdas) call composables written
// nowhere and wait.

/** The list screen's view model under the name the navigation graph imports it by. */
typealias TransactionFilterActions = app.transactions.TransactionFilterViewModel

/**
 * One transaction: amount, merchant, category, account, date, notes, its SMS as a receipt and its
 * attachments. Edit turns the fields editable (merchant, amount, notes, category) until Save or
 * Cancel; Delete asks first, then deletes and goes back.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.TransactionDetailScreen(
    transactionId: Long,
    sharedElementKey: String?,
    onNavigateBack: () -> Unit,
    viewModel: TransactionViewModel = hiltViewModel(),
    animatedContentScope: AnimatedContentScope,
    blurEnabled: Boolean,
) {
    val uiState by viewModel.uiState.collectAsState()
    val attachments by viewModel.attachmentsState.collectAsState()
    val categories by viewModel.categoryRepository.categories.collectAsState()
    val amountDialog = remember { mutableStateOf(false) }
    val editHandler = remember(viewModel) { TransactionEditHandler(viewModel, amountDialog) }
    LaunchedEffect(transactionId) { viewModel.loadTransaction(transactionId) }
    // A finished deletion leaves the screen.
    LaunchedEffect(uiState.deleteSuccess) { if (uiState.deleteSuccess) onNavigateBack() }
    Scaffold(
        modifier = Modifier.fillMaxSize().sharedBounds(
            rememberSharedContentState(key = sharedElementKey ?: "transaction_$transactionId"),
            animatedVisibilityScope = animatedContentScope,
        ),
        topBar = {
            TopAppBar(
                title = { Text(if (uiState.isEditMode) "Edit Transaction" else "Transaction Details") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                },
                actions = {
                    if (uiState.transaction != null && !uiState.isEditMode) {
                        IconButton(onClick = viewModel::loadAttachments) { Icon(Icons.Default.Edit, contentDescription = "Edit") }
                        IconButton(onClick = viewModel::showDeleteDialog) { Icon(Icons.Default.Delete, contentDescription = "Delete") }
                    }
                },
            )
        },
    ) { padding ->
        val transaction = (if (uiState.isEditMode) uiState.editableTransaction else uiState.transaction)
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            uiState.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            if (transaction == null) return@Column
            ContentCard(Modifier.fillMaxWidth()) {
                Text(CurrencyFormatter.format(transaction.currency, transaction.amount), style = MaterialTheme.typography.headlineMedium)
                uiState.convertedAmount?.let {
                    Text("≈ " + CurrencyFormatter.format(uiState.primaryCurrency, it), color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                Text(transaction.merchantName, style = MaterialTheme.typography.titleLarge)
                Text("${transaction.transactionType.name.lowercase().replaceFirstChar(Char::uppercase)} · ${transaction.category}" +
                    (transaction.subcategory?.let { " · $it" } ?: ""))
                Text(transaction.dateTime.format(DateTimeFormatter.ofPattern("d MMM yyyy, HH:mm")), color = MaterialTheme.colorScheme.onSurfaceVariant)
                listOfNotNull(transaction.bankName, transaction.accountNumber?.let { "••$it" }).takeIf { it.isNotEmpty() }?.let {
                    Text(it.joinToString(" "), color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                uiState.subscription?.let { Text("Subscription: ${it.merchantName}", color = MaterialTheme.colorScheme.primary) }
            }
            if (uiState.isEditMode) {
                OutlinedTextField(
                    value = transaction.merchantName,
                    onValueChange = { TransactionDetailUpdater(viewModel, 4)(it) },
                    label = { Text("Merchant") },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                )
                // The typed text is kept as typed ("12." on the way to "12.5", or empty); the amount
                // follows it whenever it reads as a positive number.
                var amountText by remember(uiState.isEditMode) { mutableStateOf(transaction.amount.toPlainString()) }
                OutlinedTextField(
                    value = amountText,
                    onValueChange = { amountText = it; editHandler.updateAmount(it) },
                    label = { Text("Amount") },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                )
                OutlinedTextField(
                    value = transaction.description.orEmpty(),
                    onValueChange = { TransactionDetailUpdater(viewModel, 5)(it) },
                    label = { Text("Notes") },
                    modifier = Modifier.fillMaxWidth(),
                )
                Text("Category", style = MaterialTheme.typography.titleMedium)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    categories.forEach { category ->
                        FilterChip(
                            selected = category.name == transaction.category,
                            onClick = { viewModel.updateCategory(category.name) },
                            label = { Text(category.name) },
                        )
                    }
                }
                if (uiState.existingTransactionCount > 0) {
                    Row {
                        FilterChip(
                            selected = uiState.updateExistingTransactions,
                            onClick = { TransactionDetailUpdater(viewModel, 1)(true) },
                            label = { Text("Also recategorise ${uiState.existingTransactionCount} other transactions") },
                        )
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = viewModel::cancelEdit, modifier = Modifier.weight(1f)) { Text("Cancel") }
                    Button(onClick = viewModel::saveChanges, enabled = !uiState.isSaving, modifier = Modifier.weight(1f)) { Text("Save") }
                }
            } else {
                transaction.description?.takeIf { it.isNotBlank() }?.let {
                    ContentCard(Modifier.fillMaxWidth()) { Text("Notes", style = MaterialTheme.typography.titleSmall); Text(it) }
                }
            }
            if (!transaction.smsBody.isNullOrBlank()) {
                ContentCard(Modifier.fillMaxWidth()) {
                    Text("Receipt", style = MaterialTheme.typography.titleSmall)
                    ReceiptTextContent(transaction, 1)()
                }
            }
            if (attachments.isNotEmpty()) {
                ContentCard(Modifier.fillMaxWidth()) {
                    Text("Attachments", style = MaterialTheme.typography.titleSmall)
                    attachments.forEach { Text(it.substringAfterLast('/')) }
                }
            }
        }
    }
    if (uiState.showDeleteDialog) {
        AlertDialog(
            onDismissRequest = viewModel::hideDeleteDialog,
            title = { Text("Delete transaction?") },
            text = { Text("The transaction is removed and its amount taken back out of the account balance.") },
            confirmButton = { TextButton(onClick = viewModel::deleteTransaction) { Text("Confirm delete") } },
            dismissButton = { TextButton(onClick = viewModel::hideDeleteDialog) { Text("Cancel") } },
        )
    }
}
