/*
 * Renders an account-management screen and the list rows it uses, with Jetpack Compose and
 * Material 3. ManageAccountsScreen reads the view model's UI state and keeps each sheet and dialog
 * as a remembered flag plus the account or card it acts on. Callbacks passed into
 * ManageAccountsContent set those values, and the conditional blocks after the Scaffold show the
 * matching sheet while their guards hold. Merging runs as a chain of steps: target selection,
 * balance choice, preview, then a confirm dialog that calls the view model. AccountItem and
 * CreditCardItem both wrap AccountCard and differ only in the content placed inside it, while
 * LinkCardDialog and OrphanedCardItem deal with cards.
 */
@file:JvmName("AccountListItems")

package app.accounts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.graphics.AccountMenuState
import app.graphics.ModifierExtensions
import app.ui.components.AccountCard
import app.components.EditAccountSheet
import app.theme.SpacingTokens
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.CardEntity
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * Account row. Every action callback is forwarded unchanged to AccountCard, and the card's body
 * lists the netFlow entries; picking one of them calls onSetMain with that entry.
 */
@Composable
fun AccountItem(
    account: AccountBalanceEntity,
    netFlow: List<AccountBalanceEntity>,
    isExpanded: Boolean,
    onClick: () -> Unit,
    onEdit: () -> Unit,
    onToggleExpand: () -> Unit,
    isProtected: Boolean,
    onDelete: () -> Unit,
    onSetMain: (AccountBalanceEntity) -> Unit,
    onShow: (() -> Unit)?,
    onHide: () -> Unit,
    onMove: () -> Unit,
    onDetail: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        // onShow is nullable and passed through as is, so AccountCard decides what a null means.
        AccountCard(
            account = account,
            isExpanded = isExpanded,
            onMove = onMove,
            isProtected = isProtected,
            onEdit = onEdit,
            onHide = onHide,
            onToggleExpand = onToggleExpand,
            onClick = onClick,
            onShow = onShow,
            onDelete = onDelete,
            onDetail = onDetail,
            content = {
                AccountSubItems(accounts = netFlow, onSelect = onSetMain)
            }
        )
    }
}

/**
 * Credit-card row. It derives available credit and a usage percentage from the limit and balance,
 * then shows them in CreditCardDetails inside an AccountCard that gets the same callbacks as
 * AccountItem.
 */
@Composable
fun CreditCardItem(
    account: AccountBalanceEntity,
    isExpanded: Boolean,
    onClick: () -> Unit,
    onEdit: () -> Unit,
    onToggleExpand: () -> Unit,
    onShow: (() -> Unit)?,
    isProtected: Boolean,
    onDelete: () -> Unit,
    onHide: () -> Unit,
    onMove: () -> Unit,
    onDetail: () -> Unit
) {
    // A null limit counts as zero, so available becomes the negated balance. For example, limit
    // 1000 and balance 250 give 750 available, while no limit and balance 250 give -250.
    val limit = account.creditLimit ?: BigDecimal.ZERO
    val available = limit.subtract(account.balance)
    // The percentage is computed only for a limit above zero, which avoids dividing by zero. The
    // double result is truncated toward zero, so 250 of 1000 gives 25 and 333 of 1000 gives 33. A
    // balance above the limit gives more than 100, and a negative balance gives a negative value
    // that falls into the green branch.
    val percentage = if (account.creditLimit != null && account.creditLimit!!.compareTo(
            BigDecimal.ZERO
        ) > 0
    ) {
        ((account.balance.toDouble() / account.creditLimit!!.toDouble()) * 100).toInt()
    } else 0

    // Usage colour: error above 70 %, orange above 30 %, green otherwise
    val color = when {
        // Both bounds are strict: exactly 70 % takes the orange branch and exactly 30 % takes the
        // green one.
        percentage > 70 -> MaterialTheme.colorScheme.error
        percentage > 30 -> Color(0xFFFF9800)
        else -> Color(0xFF4CAF50)
    }

    AccountCard(
        account = account,
        isExpanded = isExpanded,
        onMove = onMove,
        isProtected = isProtected,
        onEdit = onEdit,
        onHide = onHide,
        onToggleExpand = onToggleExpand,
        onClick = onClick,
        onShow = onShow,
        onDelete = onDelete,
        onDetail = onDetail,
        content = {
            CreditCardDetails(
                available = available,
                account = account,
                percentage = percentage,
                color = color
            )
        }
    )
}

/**
 * Dialog for picking one of the given accounts to link a card to. The account choice is kept
 * locally until Link is pressed, which calls onLink and then onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LinkCardDialog(
    card: CardEntity,
    accounts: ArrayList<AccountBalanceEntity>,
    onDismiss: () -> Unit,
    onLink: (AccountBalanceEntity) -> Unit,
    isProtected: Boolean,
    blurState: AccountMenuState
) {
    // Null until the user picks a row in AccountSelectionList; while it is null the Link button
    // stays disabled, so onLink never gets a null.
    var selectedAccount by remember { mutableStateOf<AccountBalanceEntity?>(null) }
    // Read here, in composable scope, so that the configuration block passed to withAccountMenu
    // gets a plain colour value.
    val containerLow = MaterialTheme.colorScheme.surfaceContainerLow

    // The dismiss button slot is empty, so the dialog closes only through Link or a dismiss
    // request such as back or an outside tap. When isProtected is true, the container is drawn at
    // half alpha and withAccountMenu is applied with the shared blurState.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    selectedAccount?.let(onLink)
                    onDismiss()
                },
                enabled = selectedAccount != null
            ) {
                Text("Link")
            }
        },
        dismissButton = {},
        icon = { Icon(Icons.Default.Info, contentDescription = null) },
        title = { Text(card.bankName) },
        text = {
            AccountSelectionList(
                accounts = accounts,
                card = card,
                selectedAccount = selectedAccount,
                onSelect = { selectedAccount = it }
            )
        },
        containerColor = if (isProtected) MaterialTheme.colorScheme.surfaceContainerLow.copy(alpha = 0.5f) else MaterialTheme.colorScheme.surfaceContainerLow,
        shape = MaterialTheme.shapes.large,
        modifier = Modifier
            .clip(RoundedCornerShape(SpacingTokens.medium))
            .then(if (isProtected) ModifierExtensions.withAccountMenu(Modifier, blurState) { backgroundColor = containerLow } else Modifier)
    )
}

/**
 * Screen entry point. It owns every transient UI state as remembered values, and renders the
 * Scaffold and then whichever sheets or dialogs their flags and non-null targets allow. Data
 * changes go through the view model only.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ManageAccountsScreen(
    onNavigateBack: () -> Unit,
    onNavigateToAccountDetail: (String, String) -> Unit,
    viewModelOrNull: ManageAccountsViewModel?,
    isProtected: Boolean
) {
    // The navigation host passes null: the route's own view model.
    val viewModel = viewModelOrNull ?: hiltViewModel<ManageAccountsViewModel>()
    // Each new uiState emission recomposes the screen, and the sheets below read uiState.accounts
    // and other fields from it.
    val uiState by viewModel.uiState.collectAsState()

    // The update-balance sheet needs all three of these values; onUpdateBalance sets the key and
    // account together before raising the flag.
    var showUpdateBalanceSheet by remember { mutableStateOf(false) }
    var updateBalanceAccountKey by remember { mutableStateOf<Pair<String, String>?>(null) }
    var updateBalanceAccount by remember { mutableStateOf<AccountBalanceEntity?>(null) }
    var showHistorySheet by remember { mutableStateOf(false) }
    var historyAccountKey by remember { mutableStateOf<Pair<String, String>?>(null) }
    var showEditSheet by remember { mutableStateOf(false) }
    var editingAccount by remember { mutableStateOf<AccountBalanceEntity?>(null) }
    var showHiddenAccounts by remember { mutableStateOf(false) }
    // Held as a MutableState object rather than by delegation alone, so that the state itself can
    // be handed to FabLambda, which can change it from inside the FAB.
    val addAccountSheetState = remember { mutableStateOf(false) }
    var showAddAccountSheet by addAccountSheetState
    var showAccountActions by remember { mutableStateOf(false) }
    var actionsAccount by remember { mutableStateOf<AccountBalanceEntity?>(null) }
    // Also passed as a state object to FabLambda and written by the scroll watcher below; it
    // starts expanded.
    val fabExpandedState = remember { mutableStateOf(true) }
    var isFabExpanded by fabExpandedState
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // The collapsing behaviour is wired to the Scaffold through nestedScroll, so list scrolling
    // drives it. The pinned behaviour goes only to the top bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val pinnedScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val blurState = remember { AccountMenuState() }
    val listState = rememberLazyListState()
    // Shared by the update-balance, actions, add-account and merge-preview sheets;
    // skipPartiallyExpanded makes them open fully. The history sheet uses its own default state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Merge-flow state. Each step lowers its own flag and raises the next one, while source,
    // targets and balance carry data between the steps.
    var showMergeSelection by remember { mutableStateOf(false) }
    var showMergeBalance by remember { mutableStateOf(false) }
    var showMergeConfirm by remember { mutableStateOf(false) }
    var showMergePreview by remember { mutableStateOf(false) }
    var mergeSourceAccount by remember { mutableStateOf<AccountBalanceEntity?>(null) }
    var mergeTargetAccounts by remember { mutableStateOf<List<AccountBalanceEntity>>(emptyList()) }
    var mergedBalance by remember { mutableStateOf<BigDecimal?>(null) }
    var linkingCard by remember { mutableStateOf<CardEntity?>(null) }

    // Collapse the FAB once the list is scrolled away from the top
    LaunchedEffect(listState) {
        // snapshotFlow emits only when the boolean changes, so the FAB state is written once per
        // crossing of the top item, not on every scroll frame.
        snapshotFlow { listState.firstVisibleItemIndex == 0 }
            .collect { isFabExpanded = it }
    }

    // Keyed on the message, so the same error text twice in a row does not start the effect again.
    // This effect never clears the error.
    LaunchedEffect(uiState.errorMessage) {
        uiState.errorMessage?.let { message ->
            scope.launch { snackbarHostState.showSnackbar(message) }
        }
    }

    // The snackbar runs in the screen's remembered scope and not in the effect's coroutine.
    // clearMessages changes the key to null right away, which cancels this effect, but the
    // snackbar keeps showing.
    LaunchedEffect(uiState.successMessage) {
        uiState.successMessage?.let { message ->
            scope.launch { snackbarHostState.showSnackbar(message) }
            viewModel.clearMessages()
        }
    }

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ManageAccountsTopBar(
                pinnedScrollBehavior = pinnedScrollBehavior,
                scrollBehavior = scrollBehavior,
                blurState = blurState,
                onNavigateBack = onNavigateBack
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = FabLambda(isProtected, blurState, fabExpandedState, addAccountSheetState, 0) as @Composable () -> Unit,
        content = { paddingValues ->
            ManageAccountsContent(
                paddingValues = paddingValues,
                blurState = blurState,
                listState = listState,
                uiState = uiState,
                viewModel = viewModel,
                onNavigateToAccountDetail = onNavigateToAccountDetail,
                onUpdateBalance = { key, account ->
                    updateBalanceAccountKey = key
                    updateBalanceAccount = account
                    showUpdateBalanceSheet = true
                },
                onViewHistory = { key ->
                    historyAccountKey = key
                    showHistorySheet = true
                },
                onEditAccount = { account ->
                    editingAccount = account
                    showEditSheet = true
                },
                onAccountActions = { account ->
                    actionsAccount = account
                    showAccountActions = true
                },
                onMergeAccount = { account ->
                    mergeSourceAccount = account
                    showMergeSelection = true
                },
                onLinkCard = { card -> linkingCard = card },
                showHiddenAccounts = showHiddenAccounts,
                onShowHiddenAccountsChange = { showHiddenAccounts = it }
            )
        }
    )

    // The guard makes the !! reads below hold for this composition.
    if (showUpdateBalanceSheet && updateBalanceAccountKey != null && updateBalanceAccount != null) {
        ModalBottomSheet(
            onDismissRequest = {
                showUpdateBalanceSheet = false
                updateBalanceAccountKey = null
                updateBalanceAccount = null
            },
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.surface,
            dragHandle = { BottomSheetDefaults.DragHandle() }
        ) {
            // The inner onDismiss only lowers the flag. The key and account stay set until the
            // next onUpdateBalance call overwrites them.
            UpdateBalanceSheet(
                viewModel = viewModel,
                account = updateBalanceAccount!!,
                accountKey = updateBalanceAccountKey!!,
                onDismiss = { showUpdateBalanceSheet = false }
            )
        }
    }

    // Closing by drag or outside tap first clears the loaded history in the view model, then drops
    // the key.
    if (showHistorySheet && historyAccountKey != null) {
        ModalBottomSheet(
            onDismissRequest = {
                viewModel.clearBalanceHistory()
                showHistorySheet = false
                historyAccountKey = null
            },
            containerColor = MaterialTheme.colorScheme.surface,
            dragHandle = { BottomSheetDefaults.DragHandle() }
        ) {
            BalanceHistorySheet(
                viewModel = viewModel,
                accountKey = historyAccountKey,
                uiState = uiState
            )
        }
    }

    // EditAccountSheet gets the account's current fields. On confirm, updateAccount receives those
    // same values with only the new name put in the third argument, and editingAccount is read
    // again through let at that moment.
    if (showEditSheet && editingAccount != null) {
        EditAccountSheet(
            bankName = editingAccount!!.bankName,
            accountLast4 = editingAccount!!.accountLast4,
            iconResId = editingAccount!!.iconResId,
            color = editingAccount!!.color,
            isCreditCard = editingAccount!!.isCreditCard,
            isWallet = editingAccount!!.isWallet,
            onDismiss = {
                showEditSheet = false
                editingAccount = null
            },
            onConfirm = { newName ->
                editingAccount?.let { viewModel.updateAccount(it.bankName, it.accountLast4, newName, it.balance, it.iconResId, it.color, it.isCreditCard, it.isWallet, it.creditLimit, it.currency) }
                showEditSheet = false
            },
            isProtected = isProtected,
            blurState = blurState
        )
    }

    // onEdit from the actions sheet reuses editingAccount and showEditSheet, so it opens the same
    // edit sheet as a row's own edit action.
    if (showAccountActions && actionsAccount != null) {
        ModalBottomSheet(
            onDismissRequest = {
                showAccountActions = false
                actionsAccount = null
            },
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.surface,
            dragHandle = { BottomSheetDefaults.DragHandle() }
        ) {
            AccountActionsSheet(
                viewModel = viewModel,
                account = actionsAccount,
                uiState = uiState,
                onDismiss = { showAccountActions = false },
                onEdit = { account ->
                    editingAccount = account
                    showEditSheet = true
                }
            )
        }
    }

    // The flag can also be raised from the FAB through addAccountSheetState.
    if (showAddAccountSheet) {
        ModalBottomSheet(
            onDismissRequest = { showAddAccountSheet = false },
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.surface,
            dragHandle = { BottomSheetDefaults.DragHandle() }
        ) {
            AddAccountSheet(
                viewModel = viewModel,
                uiState = uiState,
                onDismiss = { showAddAccountSheet = false }
            )
        }
    }

    // Merge step 1: pick targets from all accounts. Confirm stores them and moves to the balance
    // step, and dismiss resets source and targets.
    if (showMergeSelection && mergeSourceAccount != null) {
        SelectMergeAccountsDialog(
            account = mergeSourceAccount!!,
            accounts = uiState.accounts,
            onDismiss = {
                showMergeSelection = false
                mergeSourceAccount = null
                mergeTargetAccounts = emptyList()
            },
            onConfirm = { selected ->
                mergeTargetAccounts = selected
                showMergeSelection = false
                showMergeBalance = true
            }
        )
    }

    // Merge step 2: needs a source and at least one target. Confirm stores the chosen balance and
    // opens the preview.
    if (showMergeBalance && mergeSourceAccount != null && mergeTargetAccounts.isNotEmpty()) {
        MergeBalanceDialog(
            account = mergeSourceAccount!!,
            accounts = mergeTargetAccounts,
            onDismiss = {
                showMergeBalance = false
                mergeSourceAccount = null
                mergeTargetAccounts = emptyList()
            },
            onConfirm = { balance ->
                mergedBalance = balance
                showMergeBalance = false
                showMergePreview = true
            }
        )
    }

    // Merge step 3: a drag or outside dismiss resets source and targets. The sheet's own onDismiss
    // only lowers the flag, which leaves them set.
    if (showMergePreview && mergeSourceAccount != null && mergeTargetAccounts.isNotEmpty()) {
        ModalBottomSheet(
            onDismissRequest = {
                showMergePreview = false
                mergeSourceAccount = null
                mergeTargetAccounts = emptyList()
            },
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.surface,
            dragHandle = { BottomSheetDefaults.DragHandle() }
        ) {
            MergePreviewSheet(
                account = mergeSourceAccount,
                balance = mergedBalance,
                onDismiss = { showMergePreview = false },
                onContinue = {
                    showMergePreview = false
                    showMergeConfirm = true
                }
            )
        }
    }

    // Final step: it needs all of source, targets and balance. Confirm calls mergeAccounts and
    // only lowers the flag; dismiss resets every merge value.
    if (showMergeConfirm && mergeSourceAccount != null && mergeTargetAccounts.isNotEmpty() && mergedBalance != null) {
        ConfirmMergeDialog(
            onConfirm = {
                viewModel.mergeAccounts(mergeTargetAccounts, mergedBalance!!, mergeSourceAccount!!)
                showMergeConfirm = false
            },
            onDismiss = {
                showMergeConfirm = false
                mergeSourceAccount = null
                mergeTargetAccounts = emptyList()
                mergedBalance = null
            },
            isProtected = isProtected,
            blurState = blurState
        )
    }

    // A non-null linkingCard opens the dialog; onLinkCard from the content sets it.
    if (linkingCard != null) {
        val card = linkingCard!!
        // Candidates are the accounts whose bankName equals the card's bankName exactly. With no
        // match, the list is empty and Link can never be enabled.
        val matchingAccounts = uiState.accounts.filterTo(ArrayList()) { it.bankName == card.bankName }
        LinkCardDialog(
            card = card,
            accounts = matchingAccounts,
            onDismiss = { linkingCard = null },
            onLink = { account ->
                scope.launch {
                    // Runs in a coroutine from the remembered scope. LinkCardDialog calls
                    // onDismiss right after onLink, so linkingCard is already null, and the dialog
                    // already gone, by the time this call returns.
                    viewModel.linkCardToAccount(card, account)
                    linkingCard = null
                }
            },
            isProtected = isProtected,
            blurState = blurState
        )
    }
}

/**
 * Card row whose local state holds the menu and delete-confirmation flags. It passes them with
 * change callbacks to OrphanedCardContent, which shows them and calls onLinkCard or onDeleteCard.
 */
@Composable
fun OrphanedCardItem(
    card: CardEntity,
    accounts: ArrayList<AccountBalanceEntity>,
    onLinkCard: (CardEntity) -> Unit,
    onDeleteCard: (CardEntity) -> Unit
) {
    var showMenu by remember { mutableStateOf(false) }
    var showDeleteConfirmation by remember { mutableStateOf(false) }

    // A tap anywhere on the card only opens the menu. indication is null, so there is no ripple,
    // and the interaction source is remembered so it survives recomposition.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { showMenu = true }
            ),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerLow),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        OrphanedCardContent(
            card = card,
            showDeleteConfirmation = showDeleteConfirmation,
            onShowDeleteConfirmationChange = { showDeleteConfirmation = it },
            onLinkCard = onLinkCard,
            onDeleteCard = onDeleteCard,
            showMenu = showMenu,
            onShowMenuChange = { showMenu = it }
        )
    }
}
