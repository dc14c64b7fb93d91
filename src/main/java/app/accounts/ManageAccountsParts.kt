package app.accounts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.graphics.AccountMenuState
import app.graphics.ModifierExtensions
import app.util.CurrencyFormatter
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.CardEntity
import java.math.BigDecimal
import kotlinx.coroutines.launch

// Written from their calls in AccountListItems.kt (ManageAccountsScreen, AccountItem,
// CreditCardItem, LinkCardDialog, OrphanedCardItem), which name them and pass what they show: the
// manage-accounts screen's bar, list, sheets and merge dialogs.

private fun AccountBalanceEntity.key() = "${bankName}_$accountLast4"

private fun AccountBalanceEntity.label() = "$bankName ••$accountLast4"

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ManageAccountsTopBar(
    pinnedScrollBehavior: TopAppBarScrollBehavior,
    scrollBehavior: TopAppBarScrollBehavior,
    blurState: AccountMenuState,
    onNavigateBack: () -> Unit
) {
    LargeTopAppBar(
        title = { Text("Manage Accounts") },
        navigationIcon = {
            IconButton(onClick = onNavigateBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        },
        scrollBehavior = scrollBehavior
    )
}

/**
 * The shown accounts (credit cards with their usage), then the hidden ones behind their header,
 * then the cards linked to no account. An expanded account offers its balance update and history.
 */
@Composable
fun ManageAccountsContent(
    paddingValues: PaddingValues,
    blurState: AccountMenuState,
    listState: LazyListState,
    uiState: ManageAccountsUiState,
    viewModel: ManageAccountsViewModel,
    onNavigateToAccountDetail: (String, String) -> Unit,
    onUpdateBalance: (Pair<String, String>, AccountBalanceEntity) -> Unit,
    onViewHistory: (Pair<String, String>) -> Unit,
    onEditAccount: (AccountBalanceEntity) -> Unit,
    onAccountActions: (AccountBalanceEntity) -> Unit,
    onMergeAccount: (AccountBalanceEntity) -> Unit,
    onLinkCard: (CardEntity) -> Unit,
    showHiddenAccounts: Boolean,
    onShowHiddenAccountsChange: (Boolean) -> Unit
) {
    val expanded = remember { mutableStateMapOf<String, Boolean>() }
    val scope = rememberCoroutineScope()
    val (hidden, shown) = uiState.accounts.partition { it.key() in uiState.hiddenAccounts }
    val hiddenExpanded = object : MutableState<Boolean> {
        override var value: Boolean
            get() = showHiddenAccounts
            set(value) = onShowHiddenAccountsChange(value)
        override fun component1() = value
        override fun component2(): (Boolean) -> Unit = onShowHiddenAccountsChange
    }

    @Composable
    fun Account(account: AccountBalanceEntity, isHidden: Boolean) {
        val key = account.key()
        val isExpanded = expanded[key] == true
        val onToggle = { expanded[key] = !isExpanded }
        val onClick = { onNavigateToAccountDetail(account.bankName, account.accountLast4) }
        val onDelete = { viewModel.deleteAccount(account.bankName, account.accountLast4) }
        val onHide = { viewModel.toggleAccountHidden(account.bankName, account.accountLast4) }
        val onShow = if (isHidden) onHide else null
        if (account.isCreditCard) {
            CreditCardItem(account, isExpanded, onClick, { onEditAccount(account) }, onToggle, onShow, false, onDelete, onHide,
                { onMergeAccount(account) }, { onAccountActions(account) })
        } else {
            AccountItem(account, if (uiState.mainAccountKey == key) emptyList() else listOf(account), isExpanded, onClick,
                { onEditAccount(account) }, onToggle, false, onDelete,
                { viewModel.setMainAccount(it.bankName, it.accountLast4) }, onShow, onHide, { onMergeAccount(account) },
                { onAccountActions(account) })
        }
        if (isExpanded) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { onUpdateBalance(account.bankName to account.accountLast4, account) }) { Text("Update balance") }
                TextButton(onClick = { onViewHistory(account.bankName to account.accountLast4) }) { Text("Balance history") }
            }
        }
    }

    LazyColumn(
        state = listState,
        modifier = ModifierExtensions.attachState(Modifier, blurState),
        contentPadding = PaddingValues(
            start = 16.dp, end = 16.dp,
            top = paddingValues.calculateTopPadding() + 8.dp, bottom = paddingValues.calculateBottomPadding() + 88.dp
        ),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items(shown, key = { it.key() }) { Account(it, false) }
        if (hidden.isNotEmpty()) {
            item { HiddenAccountsItem(hiddenExpanded, hidden, emptyList<CardEntity>()) }
            if (showHiddenAccounts) items(hidden, key = { "hidden_" + it.key() }) { Account(it, true) }
        }
        if (uiState.orphanedCards.isNotEmpty()) {
            item { Text("Unlinked cards", style = MaterialTheme.typography.titleMedium) }
            items(uiState.orphanedCards, key = { "card_${it.id}" }) { card ->
                OrphanedCardItem(card, ArrayList(uiState.accounts), onLinkCard) { scope.launch { viewModel.deleteCard(it.id) } }
            }
        }
    }
}

/** A new balance for the account, saved over its latest balance row. */
@Composable
fun UpdateBalanceSheet(
    viewModel: ManageAccountsViewModel,
    account: AccountBalanceEntity,
    accountKey: Pair<String, String>,
    onDismiss: () -> Unit
) {
    var text by remember { mutableStateOf(account.balance.toPlainString()) }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Update balance of ${account.label()}", style = MaterialTheme.typography.titleLarge)
        OutlinedTextField(value = text, onValueChange = { text = it }, label = { Text("Balance") }, modifier = Modifier.fillMaxWidth())
        Button(
            onClick = {
                viewModel.updateBalance(account.id, BigDecimal(text), accountKey.first, accountKey.second)
                onDismiss()
            },
            enabled = text.toBigDecimalOrNull() != null,
            modifier = Modifier.fillMaxWidth()
        ) { Text("Save") }
    }
}

/** The account's balance readings, newest first as the view model loads them, in the history sheet. */
@Composable
fun BalanceHistorySheet(viewModel: ManageAccountsViewModel, accountKey: Pair<String, String>?, uiState: ManageAccountsUiState) {
    LaunchedEffect(accountKey) {
        accountKey?.let { viewModel.loadBalanceHistory(it.first, it.second) }
    }
    accountKey?.let { (bankName, accountLast4) ->
        BalanceHistorySheet(
            bankName, accountLast4, uiState.balanceHistory,
            { viewModel.deleteBalanceRecord(it, bankName, accountLast4) },
            { balanceId, balance -> viewModel.updateBalance(balanceId, balance, bankName, accountLast4) }
        )
    }
}

/** The actions of one account: edit, make main, hide or show, delete. */
@Composable
fun AccountActionsSheet(
    viewModel: ManageAccountsViewModel,
    account: AccountBalanceEntity?,
    uiState: ManageAccountsUiState,
    onDismiss: () -> Unit,
    onEdit: (AccountBalanceEntity) -> Unit
) {
    if (account == null) return
    val isHidden = account.key() in uiState.hiddenAccounts
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(account.label(), style = MaterialTheme.typography.titleLarge)
        TextButton(onClick = { onEdit(account); onDismiss() }) { Text("Edit account") }
        if (uiState.mainAccountKey != account.key()) {
            TextButton(onClick = { viewModel.setMainAccount(account.bankName, account.accountLast4); onDismiss() }) { Text("Set as main account") }
        }
        TextButton(onClick = { viewModel.toggleAccountHidden(account.bankName, account.accountLast4); onDismiss() }) {
            Text(if (isHidden) "Show account" else "Hide account")
        }
        TextButton(onClick = { viewModel.deleteAccount(account.bankName, account.accountLast4); onDismiss() }) {
            Text("Delete account", color = MaterialTheme.colorScheme.error)
        }
    }
}

/** The add-account form: name, last digits, type, balance and, for a credit card, its limit. */
@Composable
fun AddAccountSheet(viewModel: ManageAccountsViewModel, uiState: ManageAccountsUiState, onDismiss: () -> Unit) {
    val form by viewModel.formState.collectAsState()
    var bankName by remember { mutableStateOf("") }
    var last4 by remember { mutableStateOf("") }
    var balance by remember { mutableStateOf("") }
    var creditLimit by remember { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("New account", style = MaterialTheme.typography.titleLarge)
        OutlinedTextField(value = bankName, onValueChange = { bankName = it }, label = { Text("Account name") }, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(value = last4, onValueChange = { last4 = it }, label = { Text("Last 4 digits") }, modifier = Modifier.fillMaxWidth())
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            AccountType.entries.forEach { type ->
                FilterChip(
                    selected = form.accountType == type,
                    onClick = { viewModel.updateAccountType(type) },
                    label = { Text(type.name.lowercase().replaceFirstChar { it.uppercase() }) }
                )
            }
        }
        OutlinedTextField(value = balance, onValueChange = { balance = it }, label = { Text("Balance") }, modifier = Modifier.fillMaxWidth())
        if (form.accountType == AccountType.CREDIT) {
            OutlinedTextField(value = creditLimit, onValueChange = { creditLimit = it }, label = { Text("Credit limit") }, modifier = Modifier.fillMaxWidth())
        }
        Button(
            onClick = {
                viewModel.addAccount(
                    bankName.trim(), BigDecimal(balance), last4.trim(), 0, "#33B5E5",
                    form.accountType == AccountType.CREDIT, form.accountType == AccountType.WALLET,
                    creditLimit.toBigDecimalOrNull(), "INR"
                )
                onDismiss()
            },
            enabled = AccountsViewModel.isFormValid(bankName, last4, balance),
            modifier = Modifier.fillMaxWidth()
        ) { Text("Add Account") }
    }
}

/** The accounts to merge into [account]: every other account, ticked on or off. */
@Composable
fun SelectMergeAccountsDialog(
    account: AccountBalanceEntity,
    accounts: List<AccountBalanceEntity>,
    onDismiss: () -> Unit,
    onConfirm: (List<AccountBalanceEntity>) -> Unit
) {
    var selected by remember { mutableStateOf(emptyList<AccountBalanceEntity>()) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Merge into ${account.label()}") },
        text = {
            Column {
                accounts.filter { it.key() != account.key() }.forEach { other ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(
                            checked = other in selected,
                            onCheckedChange = { selected = if (it) selected + other else selected - other }
                        )
                        Text(other.label())
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = { onConfirm(selected) }, enabled = selected.isNotEmpty()) { Text("Next") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } }
    )
}

/** The merged account's balance, starting at the sum of the accounts' balances. */
@Composable
fun MergeBalanceDialog(
    account: AccountBalanceEntity,
    accounts: List<AccountBalanceEntity>,
    onDismiss: () -> Unit,
    onConfirm: (BigDecimal) -> Unit
) {
    var text by remember { mutableStateOf(accounts.fold(account.balance) { sum, it -> sum + it.balance }.toPlainString()) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Balance after merge") },
        text = { OutlinedTextField(value = text, onValueChange = { text = it }, label = { Text("Balance") }) },
        confirmButton = {
            TextButton(onClick = { onConfirm(BigDecimal(text)) }, enabled = text.toBigDecimalOrNull() != null) { Text("Next") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } }
    )
}

@Composable
fun MergePreviewSheet(account: AccountBalanceEntity?, balance: BigDecimal?, onDismiss: () -> Unit, onContinue: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Merge preview", style = MaterialTheme.typography.titleLarge)
        account?.let { Text("The selected accounts' transactions move to ${it.label()}.") }
        balance?.let { Text("New balance: ${CurrencyFormatter.format(account?.currency ?: "INR", it)}") }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onDismiss) { Text("Cancel") }
            Button(onClick = onContinue) { Text("Continue") }
        }
    }
}

@Composable
fun ConfirmMergeDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, isProtected: Boolean, blurState: AccountMenuState) {
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = AccountsComposables.mergeWarningIcon.content,
        title = AccountsComposables.finalConfirmationTitle.content,
        text = AccountsComposables.mergingAccountsText.content,
        confirmButton = { TextButton(onClick = onConfirm) { Text("Merge") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } }
    )
}

/** The accounts a card can be linked to, one radio button each. */
@Composable
fun AccountSelectionList(
    accounts: ArrayList<AccountBalanceEntity>,
    card: CardEntity,
    selectedAccount: AccountBalanceEntity?,
    onSelect: (AccountBalanceEntity) -> Unit
) {
    Column {
        Text("Link card ••${card.cardLast4} to:")
        if (accounts.isEmpty()) Text("No ${card.bankName} account")
        accounts.forEach { account ->
            Row(modifier = Modifier.clickable { onSelect(account) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = account == selectedAccount, onClick = { onSelect(account) })
                Text(account.label())
            }
        }
    }
}

/** Sub-items of an account card: each can be made the main account. */
@Composable
fun AccountSubItems(accounts: List<AccountBalanceEntity>, onSelect: (AccountBalanceEntity) -> Unit) {
    accounts.forEach { account ->
        TextButton(onClick = { onSelect(account) }) { Text("Set ${account.label()} as main account") }
    }
}

@Composable
fun CreditCardDetails(available: BigDecimal, account: AccountBalanceEntity, percentage: Int, color: Color) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("Available: ${CurrencyFormatter.format(account.currency, available)}")
        LinearProgressIndicator(progress = { percentage.coerceIn(0, 100) / 100f }, color = color, modifier = Modifier.fillMaxWidth())
        Text("$percentage% used", style = MaterialTheme.typography.bodySmall)
    }
}

/** A card linked to no account: its menu links or deletes it, deleting after a confirmation. */
@Composable
fun OrphanedCardContent(
    card: CardEntity,
    showDeleteConfirmation: Boolean,
    onShowDeleteConfirmationChange: (Boolean) -> Unit,
    onLinkCard: (CardEntity) -> Unit,
    onDeleteCard: (CardEntity) -> Unit,
    showMenu: Boolean,
    onShowMenuChange: (Boolean) -> Unit
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text("${card.bankName} card ••${card.cardLast4}", style = MaterialTheme.typography.titleMedium)
        card.lastBalance?.let { Text(CurrencyFormatter.format(card.currency, it)) }
        DropdownMenu(expanded = showMenu, onDismissRequest = { onShowMenuChange(false) }) {
            DropdownMenuItem(text = AccountsComposables.linkToAccountText.content, onClick = { onShowMenuChange(false); onLinkCard(card) }, leadingIcon = AccountsComposables.linkIcon.content)
            DropdownMenuItem(text = AccountsComposables.deleteText.content, onClick = { onShowMenuChange(false); onShowDeleteConfirmationChange(true) }, leadingIcon = AccountsComposables.deleteIcon.content)
        }
    }
    if (showDeleteConfirmation) {
        AlertDialog(
            onDismissRequest = { onShowDeleteConfirmationChange(false) },
            title = { Text("Delete card?") },
            confirmButton = { TextButton(onClick = { onShowDeleteConfirmationChange(false); onDeleteCard(card) }) { Text("Delete") } },
            dismissButton = { TextButton(onClick = { onShowDeleteConfirmationChange(false) }) { Text("Cancel") } }
        )
    }
}
