package transactions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.graphics.AccountMenuState
import app.navigation2.composableAs
import app.transactions.ConditionalContent
import app.transactions.TransactionDetailBody
import app.transactions.TransactionDetailUpdater
import app.transactions.TransactionViewModel
import components.ContentCard

// Glue written from its caller, the navigation graph's detail route (SharedRouteContent): the
// transaction detail screen over TransactionViewModel; its content is the first commit's
// app.transactions.TransactionDetailBody (its sheets and lambdas call composables written nowhere
// and wait).

/**
 * One transaction: amount, merchant, category, account, date, notes, its SMS as a receipt and its
 * attachments. Edit turns the fields editable (merchant, amount, notes, category, with the
 * categories suggested for the merchant) until Save or Cancel; Delete asks first, then deletes and
 * goes back.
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
    val subcategories by viewModel.subcategories.collectAsState()
    val suggestedCategories by viewModel.categorySuggestions.collectAsState()
    val blurState = remember { AccountMenuState() }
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
            AnimatedVisibility(transaction != null) {
                transaction?.let {
                    TransactionDetailBody(
                        categories, it, subcategories.groupBy { sub -> sub.categoryId }, viewModel, viewModel::loadAttachments,
                        uiState.isEditMode, blurState, uiState.isEditMode, uiState.isSaving, uiState.existingTransactionCount,
                        viewModel::saveChanges, viewModel::cancelEdit, { TransactionDetailUpdater(viewModel, 1)(true) },
                        uiState.updateExistingTransactions, { name -> viewModel.updateCategory(name as String) },
                        if (uiState.isEditMode) suggestedCategories.orEmpty() else emptyList(),
                        { name -> viewModel.updateCategory(name as String) }, { viewModel.updateCategory("") },
                    )(this)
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
            confirmButton = { TextButton(onClick = viewModel::deleteTransaction, content = composableAs(ConditionalContent(uiState.isDeleting, 3))) },
            dismissButton = { TextButton(onClick = viewModel::hideDeleteDialog) { Text("Cancel") } },
        )
    }
}
