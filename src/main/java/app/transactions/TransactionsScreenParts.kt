package app.transactions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.filters.Period
import app.filters.TransactionType2
import app.graphics.AccountMenuState
import app.ui.components.AppTopBar
import app.ui.components.CustomListItem
import app.ui.components.LoadingCircle
import app.ui.components.SearchBar
import app.util.CurrencyFormatter
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import dev.chrisbanes.haze.haze
import java.time.LocalDate
import java.time.format.DateTimeFormatter

// Glue written from its caller, TransactionsScreen: its top bar and its body in the form the
// screen calls them (the compiled body class TransactionsScreenBody takes the screen's state
// holders instead and waits).

private val dayHeaderFormat = DateTimeFormatter.ofPattern("EEE, d MMM yyyy")
private val rowTimeFormat = DateTimeFormatter.ofPattern("HH:mm")

/** The large "Transactions" bar; in selection mode a bar with the count, select-all and delete. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransactionsTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    searchBarScrollBehavior: TopAppBarScrollBehavior,
    blurState: AccountMenuState,
    isSelectionMode: Boolean,
    selectedCount: Int,
    summary: FilteredTotals,
    onBack: () -> Unit,
    onClearSelection: () -> Unit,
    onToggleSelectAll: () -> Unit,
    onDeleteSelected: () -> Unit,
) {
    if (isSelectionMode) {
        TopAppBar(
            title = { Text("$selectedCount selected") },
            navigationIcon = {
                IconButton(onClick = onClearSelection) { Icon(Icons.Default.Close, contentDescription = "Clear selection") }
            },
            actions = {
                IconButton(onClick = onToggleSelectAll) { Icon(Icons.Default.SelectAll, contentDescription = "Select all") }
                IconButton(onClick = onDeleteSelected, enabled = selectedCount > 0) {
                    Icon(Icons.Default.Delete, contentDescription = "Delete selected")
                }
            },
            scrollBehavior = scrollBehavior,
        )
    } else {
        AppTopBar(
            scrollBehavior = scrollBehavior,
            collapsingScrollBehavior = searchBarScrollBehavior,
            title = "Transactions",
            showNavigation = true,
            navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            },
            bottomContent = {
                Text(
                    "${summary.transactionCount} transactions",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            },
            hazeState = blurState,
        )
    }
}

/**
 * The search field, the period and filter chips, the totals in the chosen currency, then the
 * spinner, the empty state or the transactions grouped by day. A tap opens a transaction, or in
 * selection mode selects it; a long press starts selection mode with it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransactionsScreenBody(
    paddingValues: PaddingValues,
    blurState: AccountMenuState,
    periods: List<Period>,
    period: Period,
    dateRange: Pair<LocalDate, LocalDate>?,
    viewModel: TransactionFilterViewModel,
    dateRangeText: String,
    activeFiltersCount: Int,
    transactionListState: LazyListState,
    allTotals: Map<String, FilteredTotals>,
    currencyCode: String,
    availableCurrencies: List<String>,
    summary: FilteredTotals,
    category: String?,
    categories: List<CategoryEntity>,
    sharedTransitionScope: SharedTransitionScope,
    subcategories: List<SubcategoryEntity>,
    latestBalances: List<AccountBalanceEntity>,
    onTransactionClick: (Long, String?) -> Unit,
    animatedVisibilityScope: AnimatedVisibilityScope?,
    isSelectionMode: Boolean,
    selectedIds: Set<Long>,
    searchFocusRequester: FocusRequester,
    searchValue: TextFieldValue,
    onSearchValueChange: (TextFieldValue) -> Unit,
    showSortSheet: Boolean,
    onShowSortSheetChange: (Boolean) -> Unit,
    sortOption: SortOption,
    onShowMonthYearPicker: () -> Unit,
    showFilterSheet: Boolean,
    onShowFilterSheetChange: (Boolean) -> Unit,
    filter: TransactionType2,
    query: String,
    onShowCurrencyPicker: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    // The body is the blur source the top bar and the sheets draw frosted.
    Column(modifier = Modifier.fillMaxSize().haze(blurState).padding(top = paddingValues.calculateTopPadding())) {
        SearchBar(
            value = searchValue,
            onValueChange = onSearchValueChange,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).focusRequester(searchFocusRequester),
            placeholder = { Text("Search transactions") },
            leading = { Icon(Icons.Default.Search, contentDescription = null) },
            trailing = {
                if (query.isNotEmpty()) {
                    IconButton(onClick = { onSearchValueChange(TextFieldValue("")) }) {
                        Icon(Icons.Default.Clear, contentDescription = "Clear search")
                    }
                }
            },
        )
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(periods) { each ->
                FilterChip(
                    selected = each == period,
                    onClick = { if (each == Period.CUSTOM) onShowMonthYearPicker() else viewModel.setPeriodFilter(each) },
                    label = { Text(if (each == Period.CUSTOM && dateRangeText.isNotEmpty()) dateRangeText else each.label) },
                )
            }
            item {
                FilterChip(
                    selected = activeFiltersCount > 0,
                    onClick = { onShowFilterSheetChange(true) },
                    label = { Text(if (activeFiltersCount > 0) "Filters ($activeFiltersCount)" else "Filters") },
                )
            }
            item {
                FilterChip(selected = false, onClick = { onShowSortSheetChange(true) }, label = { Text(sortOption.label()) })
            }
            if (availableCurrencies.size > 1) {
                item { FilterChip(selected = false, onClick = onShowCurrencyPicker, label = { Text(currencyCode) }) }
            }
        }
        TotalsRow(summary, currencyCode)
        when {
            uiState.isLoading -> LoadingCircle()
            uiState.transactions.isEmpty() -> EmptyTransactionsState(query, period)
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                state = transactionListState,
                contentPadding = PaddingValues(bottom = paddingValues.calculateBottomPadding() + 16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                uiState.groupedTransactions.forEach { (day, dayTransactions) ->
                    item {
                        Text(
                            (day as LocalDate).format(dayHeaderFormat),
                            modifier = Modifier.padding(top = 12.dp, bottom = 4.dp),
                            style = MaterialTheme.typography.titleSmall,
                            color = MaterialTheme.colorScheme.primary,
                        )
                    }
                    items((dayTransactions as List<*>).map { it as TransactionEntity }) { transaction ->
                        TransactionRow(
                            transaction = transaction,
                            isSelectionMode = isSelectionMode,
                            isSelected = transaction.id in selectedIds,
                            onClick = {
                                if (isSelectionMode) viewModel.toggleSelection(transaction.id)
                                else onTransactionClick(transaction.id, "transaction_${transaction.id}")
                            },
                            onLongClick = {
                                if (!isSelectionMode) viewModel.toggleSelectionMode()
                                viewModel.toggleSelection(transaction.id)
                            },
                        )
                    }
                }
            }
        }
    }
    if (showFilterSheet) {
        ModalBottomSheet(onDismissRequest = { onShowFilterSheetChange(false) }) {
            SheetChoices("Type", TransactionType2.entries.map { it.name.lowercase().replaceFirstChar(Char::uppercase) to (it == filter) }) {
                viewModel.setTypeFilter(TransactionType2.entries[it])
            }
            SheetChoices("Category", listOf("All" to (category == null)) + categories.map { it.name to (it.name == category) }) {
                viewModel.setCategoryFilter(if (it == 0) null else categories[it - 1].name)
            }
            Spacer(Modifier.height(24.dp))
        }
    }
    if (showSortSheet) {
        ModalBottomSheet(onDismissRequest = { onShowSortSheetChange(false) }) {
            SheetChoices("Sort by", SortOption.entries.map { it.label() to (it == sortOption) }) {
                viewModel.setSortOption(SortOption.entries[it])
                onShowSortSheetChange(false)
            }
            Spacer(Modifier.height(24.dp))
        }
    }
}

private fun SortOption.label() = when (this) {
    SortOption.DATE_NEWEST -> "Newest first"
    SortOption.DATE_OLDEST -> "Oldest first"
    SortOption.AMOUNT_HIGHEST -> "Highest amount"
    SortOption.AMOUNT_LOWEST -> "Lowest amount"
}

/** A titled row of chips; tapping one hands its index on. */
@Composable
private fun ColumnScope.SheetChoices(title: String, choices: List<Pair<String, Boolean>>, onChoose: (Int) -> Unit) {
    Text(title, modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
    FlowRow(modifier = Modifier.padding(horizontal = 24.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        choices.forEachIndexed { index, (label, selected) ->
            FilterChip(selected = selected, onClick = { onChoose(index) }, label = { Text(label) })
        }
    }
}

/** Income, expenses and net of the filtered list in [currencyCode]. */
@Composable
private fun TotalsRow(summary: FilteredTotals, currencyCode: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        listOf("Income" to summary.income, "Expenses" to summary.expenses, "Net" to summary.netBalance).forEach { (label, amount) ->
            Column {
                Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Text(CurrencyFormatter.format(currencyCode, amount), style = MaterialTheme.typography.titleSmall)
            }
        }
    }
}

/** One transaction: merchant, category and time, and its signed amount; a check box in selection mode. */
@Composable
private fun TransactionRow(
    transaction: TransactionEntity,
    isSelectionMode: Boolean,
    isSelected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    CustomListItem(
        leadingContent = if (isSelectionMode) ({ Checkbox(checked = isSelected, onCheckedChange = { onClick() }) }) else null,
        headlineContent = { Text(transaction.merchantName, style = MaterialTheme.typography.bodyLarge) },
        supportingContent = {
            Text(
                "${transaction.category} · ${transaction.dateTime.format(rowTimeFormat)}",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        },
        trailingContent = {
            val sign = if (transaction.transactionType == TransactionType.INCOME) "+" else "-"
            Text(sign + CurrencyFormatter.format(transaction.currency, transaction.amount), style = MaterialTheme.typography.titleSmall)
        },
        onClick = onClick,
        onLongClick = onLongClick,
    )
}
