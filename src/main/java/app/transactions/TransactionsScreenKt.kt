/*
 * Renders the transactions screen: one composable collects the view model's state flows, keeps
 * local flags for which dialog or sheet is open, and passes everything to a top bar and a body
 * composable inside a Scaffold. Navigation arguments reach the view model on first composition
 * through startup filters, and again whenever they change. Each single or bulk deletion shows an
 * undo snackbar, and the user's choice is reported back to the view model. The date range,
 * currency and bulk-delete dialogs are drawn after the Scaffold, and only while their flag is set.
 */
package app.transactions

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.graphics.AccountMenuState
import components.ContentCard
import app.components.CurrencyPickerDialog
import app.ui.components.DateRangePickerDialog
import app.components.DeleteTransactionsSheet
import app.filters.Period
import app.filters.TransactionType2 as TransactionFilter
import app.theme.CardTokens
import app.format.DateFormatter

import kotlinx.coroutines.launch

/**
 * Shows a centered card saying no transactions matched. The hint depends on the query: a blank
 * query (empty or only whitespace) suggests changing the period, and any other query suggests
 * another search or category.
 */
@Composable
fun EmptyTransactionsState(
    query: String,
    period: Period,
) {
    // The box fills the space it is given and centers the card inside it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(CardTokens.smallPadding.dp),
        contentAlignment = Alignment.Center,
    ) {
        ContentCard(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    "No transactions found",
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    if (query.isBlank()) "Try changing the selected period" else "Try another search or category",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/**
 * The SharedTransitionScope receiver is what allows sharedBounds and rememberSharedContentState to
 * be called below, and the same scope is passed to the body as sharedTransitionScope. The
 * navigation arguments are nullable strings handed to the view model as they are.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.TransactionsScreen(
    selectedCategory: String?,
    selectedMerchant: String?,
    selectedPeriod: String?,
    currency: String?,
    type: String?,
    autoFocusSearch: Boolean,
    viewModel: TransactionFilterViewModel,
    onBack: () -> Unit,
    onTransactionClick: (Long, String?) -> Unit,
    onSetupPreferences: () -> Unit,
    animatedVisibilityScope: AnimatedVisibilityScope?,
    blurEnabled: Boolean,
) {
    // Each collectAsState subscribes to a view-model flow and recomposes this function when the
    // flow emits. Values are read through delegated getters.
    val summary by viewModel.summary.collectAsState()
    val query by viewModel.query.collectAsState()
    val period by viewModel.period.collectAsState()
    val category by viewModel.category.collectAsState()
    val filter by viewModel.filter.collectAsState()
    val deletedTransaction by viewModel.deletedTransaction.collectAsState()
    val categories by viewModel.categories.collectAsState()
    val subcategories by viewModel.subcategories.collectAsState()
    val latestBalances by viewModel.latestBalances.collectAsState()
    val allTotals by viewModel.totals.collectAsState()
    viewModel.balances.collectAsState()
    val availableCurrencies by viewModel.availableCurrencies.collectAsState()
    val currencyCode by viewModel.currency.collectAsState()
    val sortOption by viewModel.sort.collectAsState()
    viewModel.userPreferences.collectAsState()
    val dateRange by viewModel.dateRange.collectAsState()
    val isSelectionMode by viewModel.selectionMode.collectAsState()
    val selectedIds by viewModel.selectedIds.collectAsState()
    val deletedTransactions by viewModel.deletedTransactions.collectAsState()
    // The snackbar host and the dialog flags survive recomposition through remember but not a
    // configuration change, unlike the list state below.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    var showFilterSheet by remember { mutableStateOf(false) }
    var showSortSheet by remember { mutableStateOf(false) }
    var showMonthYearPicker by remember { mutableStateOf(false) }
    var showCurrencyPicker by remember { mutableStateOf(false) }
    var showDeleteSelectedSheet by remember { mutableStateOf(false) }
    val blurState = remember { AccountMenuState() }
    val searchFocusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Only the search bar behavior's nestedScrollConnection is attached to the Scaffold, so list
    // scrolling collapses the search bar. Both behaviors are handed to the top bar.
    val topBarBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val searchBarBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // Holds the field's text together with its cursor. The cursor starts at the end, so a query of
    // "rent" gives TextRange(4). The query flow carries only text, which is why this local copy is
    // needed to keep the cursor while the user types.
    var searchValue by remember { mutableStateOf(TextFieldValue(query, TextRange(query.length))) }
    // When the query changes from elsewhere, such as startup filters, the field is replaced and
    // the cursor moves to the end. When the change came from typing, the text already matches, so
    // the user's cursor position is kept.
    LaunchedEffect(query) {
        if (query != searchValue.text) {
            searchValue = TextFieldValue(query, TextRange(query.length))
        }
    }
    // Counts one for a type filter other than ALL and one for a non-null category, so the result
    // is between 0 and 2. For example, an expense-only filter with no category gives 1.
    val activeFiltersCount = listOf(filter != TransactionFilter.ALL, category != null).count { it }
    // rememberSaveable with LazyListState.Saver keeps the scroll position across configuration
    // changes and saved-state restoration.
    val transactionListState = rememberSaveable(saver = LazyListState.Saver) { LazyListState() }
    val periods = remember { Period.entries }
    // The range is formatted again only when dateRange changes.
    val dateRangeText =
        remember(dateRange) {
            DateFormatter.formatDateRange(dateRange)
        }
    // Keyed on Unit, so this runs once each time the screen enters composition.
    LaunchedEffect(Unit) {
        viewModel.applyStartupFilters(
            selectedCategory = selectedCategory,
            selectedMerchant = selectedMerchant,
            selectedPeriod = selectedPeriod,
            currency = currency,
            type = type,
        )
    }
    // On first composition this runs together with applyStartupFilters with the same arguments.
    // After that it runs again only when one of the five navigation arguments changes.
    LaunchedEffect(selectedCategory, selectedMerchant, selectedPeriod, currency, type) {
        viewModel.updateNavigationFilters(
            selectedCategory = selectedCategory,
            selectedMerchant = selectedMerchant,
            selectedPeriod = selectedPeriod,
            currency = currency,
            type = type,
        )
    }
    // Offer to undo a single deletion
    LaunchedEffect(deletedTransaction) {
        // A null value shows no snackbar.
        if (deletedTransaction != null) {
            // This runs in the effect's scope. A later change of deletedTransaction restarts the
            // effect and cancels this undo decision, dismissing its snackbar. It also ends when
            // the screen leaves composition.
            launch {
                val snackbarResult =
                    snackbarHostState.showSnackbar(
                        message = "Transaction deleted",
                        actionLabel = "Undo",
                        duration = SnackbarDuration.Long,
                    )
                // showSnackbar returns ActionPerformed only when Undo is tapped; a timeout or
                // swipe returns Dismissed, which clears the pending deletion. If the effect is
                // cancelled first, showSnackbar throws a cancellation exception and neither branch
                // runs.
                if (snackbarResult == SnackbarResult.ActionPerformed) {
                    viewModel.restoreTransaction()
                } else {
                    viewModel.clearDeletedTransaction()
                }
            }
        }
    }
    // Offer to undo a deletion of the selected transactions
    LaunchedEffect(deletedTransactions) {
        // An empty list shows no snackbar.
        if (deletedTransactions.isNotEmpty()) {
            // Same pattern as the single deletion. The undo decision is cancelled when
            // deletedTransactions changes.
            launch {
                val snackbarResult =
                    snackbarHostState.showSnackbar(
                        message = "Transactions deleted",
                        actionLabel = "Undo",
                        duration = SnackbarDuration.Long,
                    )
                // Same outcomes as the single deletion: Undo restores the whole batch, and any
                // dismissal clears it.
                if (snackbarResult == SnackbarResult.ActionPerformed) {
                    viewModel.restoreTransactions()
                } else {
                    viewModel.clearDeletedTransactions()
                }
            }
        }
    }
    // Runs again when the flag changes, and only a true value acts. The focus requester is given
    // to the body below, which is composed before this effect runs, so focus can be requested
    // here. The keyboard controller can be null, in which case only focus is requested.
    LaunchedEffect(autoFocusSearch) {
        if (autoFocusSearch) {
            searchFocusRequester.requestFocus()
            keyboardController?.show()
        }
    }
    // When the screen leaves composition, any snackbar still showing is dismissed.
    DisposableEffect(Unit) {
        onDispose { snackbarHostState.currentSnackbarData?.dismiss() }
    }
    // Back presses are intercepted only in selection mode, where they clear the selection. In all
    // other cases back falls through to other handlers such as navigation.
    BackHandler(isSelectionMode) { viewModel.clearSelection() }
    Scaffold(
        modifier =
            Modifier
                .fillMaxSize()
                .nestedScroll(searchBarBehavior.nestedScrollConnection)
                .then(
                    if (animatedVisibilityScope != null) {
                        // The shared key is chosen in order of precedence: category, then
                        // merchant, then a fixed key. For example, category "Food" with a merchant
                        // also set gives "category_Food". Bounds move on a spring with no bounce,
                        // and content is scaled to fit and centered during the transition.
                        Modifier.sharedBounds(
                            sharedContentState =
                                rememberSharedContentState(
                                    key =
                                        selectedCategory?.let { "category_$it" }
                                            ?: selectedMerchant?.let { "merchant_$it" }
                                            ?: "transactions_screen",
                                ),
                            animatedVisibilityScope = animatedVisibilityScope,
                            boundsTransform = { _, _ ->
                                spring(
                                    dampingRatio = Spring.DampingRatioNoBouncy,
                                    stiffness = Spring.StiffnessMediumLow,
                                )
                            },
                            resizeMode =
                                SharedTransitionScope.ResizeMode.ScaleToBounds(
                                    contentScale = ContentScale.Fit,
                                    alignment = Alignment.Center,
                                ),
                        )
                    } else {
                        // Without an animated visibility scope, no shared-bounds modifier is
                        // added.
                        Modifier
                    },
                ),
        topBar = {
            TransactionsTopBar(
                scrollBehavior = topBarBehavior,
                searchBarScrollBehavior = searchBarBehavior,
                blurState = blurState,
                isSelectionMode = isSelectionMode,
                selectedCount = selectedIds.size,
                summary = summary,
                onBack = onBack,
                onClearSelection = viewModel::clearSelection,
                onToggleSelectAll = viewModel::selectAllFilteredStable,
                onDeleteSelected = { showDeleteSelectedSheet = true },
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
    ) { paddingValues ->
        TransactionsScreenBody(
            paddingValues = paddingValues,
            blurState = blurState,
            periods = periods,
            period = period,
            dateRange = dateRange,
            viewModel = viewModel,
            dateRangeText = dateRangeText,
            activeFiltersCount = activeFiltersCount,
            transactionListState = transactionListState,
            allTotals = allTotals,
            currencyCode = currencyCode,
            availableCurrencies = availableCurrencies,
            summary = summary,
            category = category,
            categories = categories,
            sharedTransitionScope = this@TransactionsScreen,
            subcategories = subcategories,
            latestBalances = latestBalances,
            onTransactionClick = onTransactionClick,
            animatedVisibilityScope = animatedVisibilityScope,
            isSelectionMode = isSelectionMode,
            selectedIds = selectedIds,
            searchFocusRequester = searchFocusRequester,
            searchValue = searchValue,
            onSearchValueChange = { value ->
                searchValue = value
                viewModel.setSearchQuery(value.text)
            },
            showSortSheet = showSortSheet,
            onShowSortSheetChange = { showSortSheet = it },
            sortOption = sortOption,
            onShowMonthYearPicker = { showMonthYearPicker = true },
            showFilterSheet = showFilterSheet,
            onShowFilterSheetChange = { showFilterSheet = it },
            filter = filter,
            query = query,
            onShowCurrencyPicker = { showCurrencyPicker = true },
        )
    }

    // The picker opens on the current range, or with no dates when the range is null. Choosing a
    // range sends start and end to updateRawDateRange and then closes the dialog.
    if (showMonthYearPicker) {
        DateRangePickerDialog(
            title = null,
            onDismiss = { showMonthYearPicker = false },
            onDateRangeSelected = { start, end ->
                viewModel.updateRawDateRange(start, end)
                showMonthYearPicker = false
            },
            initialStartDate = dateRange?.first,
            initialEndDate = dateRange?.second,
            blurEnabled = blurEnabled,
            blurState = blurState,
        )
    }

    // Selecting a currency sets the filter first and then closes the dialog. Dismissing leaves the
    // currency unchanged.
    if (showCurrencyPicker) {
        CurrencyPickerDialog(
            selectedCurrency = currencyCode,
            currencies = availableCurrencies,
            onCurrencySelected = { selected ->
                viewModel.setCurrencyFilter(selected)
                showCurrencyPicker = false
            },
            onDismiss = { showCurrencyPicker = false },
        )
    }

    // Confirming asks the view model to delete the selected ids and closes the sheet. If
    // deletedTransactions becomes non-empty afterwards, the undo snackbar above is shown.
    if (showDeleteSelectedSheet) {
        DeleteTransactionsSheet(
            onConfirm = {
                viewModel.deleteSelectedTransactions()
                showDeleteSelectedSheet = false
            },
            onDismiss = { showDeleteSelectedSheet = false },
            selectedIds = selectedIds,
            blurEnabled = blurEnabled,
            blurState = blurState,
        )
    }
}
