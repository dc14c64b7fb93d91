package app.transactions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.graphics.AccountMenuState
import app.navigation2.composableAs
import app.util.CurrencyFormatter
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import components.ContentCard
import java.time.format.DateTimeFormatter

// Written from their caller, TransactionDetailBody: the parts of the transaction detail.

/**
 * The amount (and its conversion), merchant, type, category, date and account of [transaction];
 * expanded (editing), its merchant, amount and notes as fields. [onEdit] and [amountFormatter]
 * are taken as the body passes them; the header reads neither.
 */
@Composable
fun TransactionHeader(
    transaction: TransactionEntity,
    viewModel: TransactionViewModel,
    onEdit: () -> Unit,
    category: CategoryEntity?,
    subcategory: SubcategoryEntity?,
    isExpanded: Boolean,
    amountFormatter: AccountMenuState,
) {
    val uiState by viewModel.uiState.collectAsState()
    ContentCard(Modifier.fillMaxWidth()) {
        Text(CurrencyFormatter.format(transaction.currency, transaction.amount), style = MaterialTheme.typography.headlineMedium)
        uiState.convertedAmount?.let {
            Text("≈ " + CurrencyFormatter.format(uiState.primaryCurrency, it), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Text(transaction.merchantName, style = MaterialTheme.typography.titleLarge)
        Text("${transaction.transactionType.name.lowercase().replaceFirstChar(Char::uppercase)} · ${category?.name ?: transaction.category}" +
            ((subcategory?.name ?: transaction.subcategory)?.let { " · $it" } ?: ""))
        Text(transaction.dateTime.format(DateTimeFormatter.ofPattern("d MMM yyyy, HH:mm")), color = MaterialTheme.colorScheme.onSurfaceVariant)
        listOfNotNull(transaction.bankName, transaction.accountNumber?.let { "••$it" }).takeIf { it.isNotEmpty() }?.let {
            Text(it.joinToString(" "), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        uiState.subscription?.let { Text("Subscription: ${it.merchantName}", color = MaterialTheme.colorScheme.primary) }
    }
    if (!isExpanded) return
    val amountDialog = remember { mutableStateOf(false) }
    val editHandler = remember(viewModel) { TransactionEditHandler(viewModel, amountDialog) }
    OutlinedTextField(
        value = transaction.merchantName,
        onValueChange = { TransactionDetailUpdater(viewModel, 4)(it) },
        label = { Text("Merchant") },
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
    )
    // The typed text is kept as typed ("12." on the way to "12.5", or empty); the amount
    // follows it whenever it reads as a positive number.
    var amountText by remember { mutableStateOf(transaction.amount.toPlainString()) }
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
}

/** The SMS the transaction was read from, as a receipt. */
@Composable
fun SmsBodyCard(smsBody: String) {
    ContentCard(Modifier.fillMaxWidth()) {
        Text("Receipt", style = MaterialTheme.typography.titleSmall)
        Text(smsBody, Modifier.padding(8.dp), style = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace, lineHeight = 16.sp))
    }
}

/**
 * Editing: the category chips ([onCategorySelected] gets the picked name), the offer to
 * recategorise the merchant's [index] other transactions too ([isSelected], toggled by [onCopy]),
 * Cancel ([onDelete] drops the edits) and Save ([onSave]; a loading circle while [isReadOnly], the
 * save running). Otherwise the transaction's notes, when it has any.
 */
@Composable
fun TransactionFieldsSection(
    transaction: TransactionEntity,
    isEditing: Boolean,
    isReadOnly: Boolean,
    index: Int,
    onSave: () -> Unit,
    onDelete: () -> Unit,
    onCopy: () -> Unit,
    isSelected: Boolean,
    onCategorySelected: (Any?) -> Unit,
    viewModel: TransactionViewModel,
) {
    if (!isEditing) {
        if (!transaction.description.isNullOrBlank()) {
            ContentCard(Modifier.fillMaxWidth()) { Text("Notes", style = MaterialTheme.typography.titleSmall); ReceiptTextContent(transaction, 0)() }
        }
        return
    }
    val categories by viewModel.categoryRepository.categories.collectAsState()
    Text("Category", style = MaterialTheme.typography.titleMedium)
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        categories.forEach { category ->
            FilterChip(selected = category.name == transaction.category, onClick = { onCategorySelected(category.name) }, label = { Text(category.name) })
        }
    }
    if (index > 0) {
        FilterChip(selected = isSelected, onClick = onCopy, label = { Text("Also recategorise $index other transactions") })
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = onDelete, modifier = Modifier.weight(1f)) { Text("Cancel") }
        Button(onClick = onSave, enabled = !isReadOnly, modifier = Modifier.weight(1f), content = composableAs<@Composable RowScope.() -> Unit>(ConditionalContent(isReadOnly, 0)))
    }
}
