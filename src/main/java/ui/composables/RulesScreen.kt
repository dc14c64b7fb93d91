/*
 * Shows the list of transaction rules and the actions on them. The rule list and the UI state come
 * from the view model's flows, and every new value recomposes the screen. The top bar holds back,
 * run-all and history actions, the floating button opens rule creation, and each rule is drawn as
 * a RuleCard whose callbacks call the view model by rule id. Deleting takes two steps: RuleCard
 * asks for confirmation first, and then this screen stores the rule and opens
 * QuickEditTransactionDialog for it. One remembered AccountMenuState is passed to the history
 * action, every card, every menu and the dialog.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.FlashOn
import androidx.compose.material.icons.outlined.History
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.mirelio.drarino.R
import com.mirelio.drarino.domain.model.rule.TransactionRule
import components.ContentCard
import components.QuickEditTransactionDialog
import components.RuleMenu
import app.graphics.AccountMenuState

/**
 * Screen for managing transaction rules
 * @param onNavigateBack Callback to navigate back
 * @param onNavigateToCreateRule Callback to navigate to create rule screen
 * @param onEditRule Callback to navigate to edit rule screen
 * @param viewModel ViewModel for rule management
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun RulesScreen(
    onNavigateBack: () -> Unit,
    onNavigateToCreateRule: () -> Unit,
    onEditRule: (String) -> Unit,
    viewModel: CreateRuleViewModel = hiltViewModel(),
    blurEffects: Boolean
) {
    // Collected as Compose state, so each new list from the view model recomposes the screen. An
    // empty list switches the content to the empty-state branch below.
    val rules by viewModel.rules.collectAsState()
    // The loading flag and the batch-apply progress and result are read from this state again on
    // each recomposition. Cards and their menus are disabled while the flag is true.
    val uiState by viewModel.uiStateFlow.collectAsState()
    val isLoading = uiState.isLoading
    val batchApplyProgress = uiState.batchApplyProgress
    val batchApplyResult = uiState.batchApplyResult
    // These two values survive recomposition only because of remember. They are not saved, so they
    // reset when the composition is recreated, which closes the dialog.
    var showTransactionDialog by remember { mutableStateOf(false) }
    var selectedTransaction by remember { mutableStateOf<TransactionRule?>(null) }

    // Add scroll behavior for collapsing top bar
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val pinnedTopBarState = TopAppBarDefaults.pinnedScrollBehavior()
    // Remembered so every recomposition hands the same instance to the history action, the cards,
    // the menus and the dialog.
    val holder = remember { AccountMenuState() }

    // The nested scroll connection must come from the same scrollBehavior that is passed to
    // LargeTopAppBar. Scrolling the list then collapses the large bar and expanding it brings the
    // bar back.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                title = {
                    Text(
                        stringResource(R.string.transaction_rules),
                        style = MaterialTheme.typography.titleLarge,
                        fontWeight = FontWeight.Bold
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = onNavigateBack,
                        shapes = IconButtonDefaults.shapes(
                            shape = RoundedCornerShape(8.dp),
                            pressedShape = RoundedCornerShape(4.dp)
                        )
                    ) {
                        // The auto-mirrored arrow flips to point the other way in right-to-left
                        // layouts.
                        Icon(
                            Icons.AutoMirrored.Default.ArrowBack,
                            contentDescription = stringResource(R.string.back),
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                    scrolledContainerColor = MaterialTheme.colorScheme.surfaceContainerLow
                ),
                scrollBehavior = scrollBehavior,
                actions = {
                    IconButton(
                        onClick = viewModel::applyAllRules,
                        shapes = IconButtonDefaults.shapes(
                            shape = RoundedCornerShape(8.dp),
                            pressedShape = RoundedCornerShape(4.dp)
                        )
                    ) {
                        // Its onClick is a direct reference to viewModel.applyAllRules, so no
                        // screen state changes here. Progress and results only show up through
                        // uiState.
                        Icon(
                            imageVector = Icons.Outlined.FlashOn,
                            contentDescription = "Run rules on recent unprocessed 100 transactions",
                        )
                    }

                    IconButton(
                        onClick = { viewModel.loadResultsBottomSheet(holder) },
                        shapes = IconButtonDefaults.shapes(
                            shape = RoundedCornerShape(8.dp),
                            pressedShape = RoundedCornerShape(4.dp)
                        )
                    ) {
                        // Passes the shared holder to the view model so it can open the results
                        // bottom sheet.
                        Icon(
                            imageVector = Icons.Outlined.History,
                            contentDescription = "History",
                        )
                    }
                }
            )
        },
        floatingActionButton = {
            Box(
                contentAlignment = Alignment.BottomCenter
            ) {
                // Only navigates. Creating the rule happens on the screen that
                // onNavigateToCreateRule opens.
                FloatingActionButton(
                    modifier = Modifier,
                    onClick = onNavigateToCreateRule,
                    shape = RoundedCornerShape(12.dp)
                ) {
                    Icon(
                        Icons.Default.Add,
                        contentDescription = stringResource(R.string.create_rule),
                    )
                }
            }
        },
    ) { paddingValues ->
        when {
            // Checked before the list branch, so with zero rules no LazyColumn is composed at all.
            rules.isEmpty() -> {
                Box(
                    modifier = Modifier.padding(paddingValues)
                ) {
                    EmptyState(
                        message = stringResource(R.string.no_rules_created_yet),
                        supportingText = stringResource(R.string.tap_to_create_rule)
                    )
                }
            }
            else -> {
                // The contentPadding and the 4.dp spacing apply inside the Scaffold padding, so
                // the first card never sits under the top bar.
                LazyColumn(
                    modifier = Modifier.padding(paddingValues),
                    contentPadding = PaddingValues(4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Rule ids are the item keys, so each card keeps its remembered menu and
                    // confirmation flags when rules are added, removed or reordered. LazyColumn
                    // requires these keys to be unique, and a repeated id throws.
                    itemsIndexed(rules, key = { _, it -> it.id }) { index, rule ->
                        RuleCard(
                            rule = rule,
                            onEdit = onEditRule,
                            onToggle = { viewModel.toggleRuleActive(rule.id) },
                            onDuplicate = { viewModel.duplicateRule(rule.id) },
                            onDelete = {
                                selectedTransaction = rule
                                showTransactionDialog = true
                            },

                            enabled = !isLoading,
                            accountMenuState = holder
                        )
                    }
                }
            }
        }
    }

    // Dialog for the selected rule
    if (showTransactionDialog && selectedTransaction != null) {
        // These are delegated state reads, so Kotlin cannot smart-cast selectedTransaction. The
        // `!!` relies on the null check in the enclosing if. onDismiss clears the batch result and
        // resets both flags, so a reopened dialog starts empty.
        QuickEditTransactionDialog(
            transaction = selectedTransaction!!,
            batchApplyProgress = batchApplyProgress,
            batchApplyResult = batchApplyResult,
            onDismiss = {
                viewModel.clearBatchApplyResult()
                showTransactionDialog = false
                selectedTransaction = null
            },
            onSave = {
                selectedTransaction?.let { viewModel.applySpecificRule(it) }
            },
            applyRuleOnSave = { selectedTransaction?.let { viewModel.deleteRule(it) } },
            blurEffects = blurEffects,
            holder = holder
        )
    }
}

/**
 * Draws one rule as a row: the name, then edit, duplicate and delete buttons, then a more-options
 * button. The parent's callbacks are called only after a confirmation or a menu action.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun RuleCard(
    rule: TransactionRule,
    onEdit: (String) -> Unit,
    onToggle: () -> Unit,
    onDuplicate: () -> Unit,
    onDelete: () -> Unit,
    enabled: Boolean,
    accountMenuState: AccountMenuState,
) {
    // Each card keeps its own flags. The list's id keys tie them to the rule, not to its position.
    var isMenuVisible by remember { mutableStateOf(false) }
    var showDeleteConfirmation by remember { mutableStateOf(false) }

    ContentCard(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the name take all the width the buttons leave, so the buttons stay at
            // the end of the row.
            Text(
                text = rule.name,
                modifier = Modifier.weight(1f)
            )
            // Only the id is passed on, so the edit screen has to load the rule itself.
            IconButton(onClick = { onEdit(rule.id) }) {
                Icon(Icons.Default.Edit, contentDescription = "Edit")
            }
            IconButton(onClick = onDuplicate) {
                Icon(Icons.Default.ContentCopy, contentDescription = "Duplicate")
            }
            // Opens the confirmation dialog instead of calling onDelete right away.
            IconButton(onClick = { showDeleteConfirmation = true }) {
                Icon(Icons.Default.Delete, contentDescription = "Delete")
            }
            IconButton(onClick = { isMenuVisible = true } ,
                shapes = IconButtonDefaults.shapes(
                    shape = RoundedCornerShape(8.dp),
                    pressedShape = RoundedCornerShape(4.dp)
                )) {
                Icon(
                    Icons.Default.MoreVert,
                    contentDescription = stringResource(R.string.more_options),
                )
            }
        }

        // Delete confirmation dialog
        if (showDeleteConfirmation) {
            // Confirming closes this dialog before calling onDelete. Dismissing or cancelling only
            // resets the flag, so the parent never hears about it.
            AlertDialog(
                onDismissRequest = { showDeleteConfirmation = false },
                confirmButton = {
                    TextButton(onClick = {
                        showDeleteConfirmation = false
                        onDelete()
                    }) { Text("Delete") }
                },
                dismissButton = {
                    TextButton(onClick = { showDeleteConfirmation = false }) { Text("Cancel") }
                },
                text = { Text("Delete this rule?") }
            )
        }
    }

    // Context menu
    if (isMenuVisible) {
        // Every action from the menu calls onToggle and then hides the menu. The enabled value is
        // the parent's not-loading flag.
        RuleMenu(
            onDismiss = { isMenuVisible = false },
            onAction = {
                onToggle()
                isMenuVisible = false
            },
            rule = rule,
            enabled = enabled,
            holder = accountMenuState
        )
    }
}
