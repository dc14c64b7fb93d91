package app.analytics

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.model.Period
import app.model.TransactionType2
import app.theme.CardTokens
import app.ui.components.PeriodTotal
import app.ui.components.SectionHeader
import app.util.CurrencyFormatter
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope

// What the analytics screen (AnalyticsScreenKt) calls and no file writes: its top bar, the
// currency chips, the chart modes and the body it passes its state to by name. The body lists the
// filters, the summary, the spending by day (AnalyticsCharts' heatmap and trend chart), the category
// breakdown (its pie while the category chart mode is PIE) and the top merchants.

/** How the spending trend is drawn. */
enum class ChartViewMode { LINE, PIE, LIST }

/** How the category breakdown is drawn. */
enum class CategoryChartMode { PIE, LIST }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnalyticsTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    exitUntilCollapsedScrollBehavior: TopAppBarScrollBehavior,
    coroutineScope: CoroutineScope
) {
    LargeTopAppBar(title = { Text("Analytics") }, scrollBehavior = exitUntilCollapsedScrollBehavior)
}

/** One chip per currency; the filter's currency is selected. */
@Composable
fun CurrencyChipItems(currencyList: List<String>, currencyFilter: String, onCurrencyFilterChanged: (String) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (currency in currencyList) {
            FilterChip(
                selected = currency.equals(currencyFilter, ignoreCase = true),
                onClick = { onCurrencyFilterChanged(currency) },
                label = { Text(currency) }
            )
        }
    }
}

@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun AnalyticsScreenContent(
    innerPadding: PaddingValues,
    viewModel: AnalyticsViewModel,
    showFilters: Boolean,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    typeOptions: List<TransactionType2>,
    selectedPeriod: Period,
    transactions: Pair<LocalDate, LocalDate>?,
    headerStatsPeriod: String,
    isNotExpense: Boolean,
    typeFilter: TransactionType2,
    selectedCategories: List<String>,
    currencyFilter: String,
    uiState: AnalyticsUiState,
    sharedTransitionScope: SharedTransitionScope,
    onCategoryClick: ((String, String, String, String) -> Unit)?,
    animatedContentScope: AnimatedContentScope?,
    categories: Map<String, CategoryEntity>,
    subcategories: Map<String, SubcategoryEntity>,
    isDateRangePickerOpen: MutableState<Boolean>,
    isCategoryFilterExpanded: MutableState<Boolean>,
    showChartMenu: MutableState<Boolean>,
    chartViewMode: MutableState<ChartViewMode>,
    selectedCurrentChart: MutableState<CategoryChartMode>
) {
    val currencies by viewModel.availableCurrencies.collectAsState()
    val padding = Dp(CardTokens.smallPadding)
    val categoryData = uiState.categoryBreakdown.filterIsInstance<CategoryData>()
    val merchants = uiState.topMerchants.filterIsInstance<MerchantData>()
    val trend = uiState.spendingTrend.filterIsInstance<SpendingPoint>()
    val points = trend.map { PeriodTotal(uiState.currency, it.amount, it.start.atStartOfDay()) }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(top = innerPadding.calculateTopPadding() + padding, bottom = 80.dp + padding)
    ) {
        if (showFilters) {
            item {
                Column(modifier = Modifier.padding(horizontal = padding), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // The custom chip opens the range picker; the range is set when a range is picked.
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        items(Period.entries) { period ->
                            FilterChip(
                                selected = period == selectedPeriod,
                                onClick = {
                                    if (period == Period.CUSTOM) isDateRangePickerOpen.value = true else viewModel.setPeriod(period)
                                },
                                label = { Text(period.label) }
                            )
                        }
                    }
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        items(typeOptions) { type ->
                            FilterChip(
                                selected = type == typeFilter,
                                onClick = { viewModel.setTypeFilter(type) },
                                label = { Text(type.name.lowercase().replaceFirstChar { it.uppercase() }) },
                                leadingIcon = { TypeFilterIcon(type) }
                            )
                        }
                    }
                    // Shown whenever a transaction is in another currency than the chosen one.
                    if (currencies.any { !it.equals(currencyFilter, ignoreCase = true) }) {
                        CurrencyFilterRow(currencyFilter, currencies, viewModel::setCurrency, Modifier.fillMaxWidth())
                    }
                    if (selectedPeriod == Period.CUSTOM && headerStatsPeriod.isNotEmpty()) {
                        Text(headerStatsPeriod, style = MaterialTheme.typography.labelMedium)
                    }
                }
            }
        }
        item {
            AmountField(
                Modifier.padding(start = padding, end = padding, top = padding),
                uiState.totalSpending, uiState.transactionCount, uiState.averageAmount,
                uiState.topCategory, uiState.topCategoryPercentage, uiState.currency, false
            )
        }
        if (trend.isNotEmpty()) {
            item { SectionHeader(title = "Spending Trend", modifier = Modifier.padding(padding)) }
            item { SpendingHeatmap(points, Modifier.padding(horizontal = padding)) }
            item { if (chartViewMode.value == ChartViewMode.LINE) SpendingLineChart(points, uiState.currency, typeFilter) else SpendingBarChart(points, uiState.currency, typeFilter) }
        }
        if (categoryData.isNotEmpty()) {
            item { SectionHeader(title = "Category Breakdown", modifier = Modifier.padding(padding)) }
            if (selectedCurrentChart.value == CategoryChartMode.PIE) item { CategoryPieChart(categories = categoryData, currency = uiState.currency) }
            items(categoryData, key = { "category_" + it.name }) { category ->
                sharedTransitionScope.CategoryProgressItem(
                    category.name, category.amount, category.percentage / 100f, uiState.currency,
                    { onCategoryClick?.invoke(category.name, "", selectedPeriod.name, uiState.currency) },
                    animatedContentScope
                )
            }
        }
        if (merchants.isNotEmpty()) {
            item { SectionHeader(title = "Top Merchants", modifier = Modifier.padding(padding)) }
            items(merchants, key = { "merchant_" + it.name }) { merchant ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = padding, vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Column {
                        Text(merchant.name, style = MaterialTheme.typography.bodyMedium)
                        Text(
                            "${merchant.transactionCount} " + if (merchant.transactionCount == 1) "transaction" else "transactions",
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                    Text(CurrencyFormatter.format(uiState.currency, merchant.amount), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        if (categoryData.isEmpty() && merchants.isEmpty() && !uiState.isLoading) {
            item { EmptyAnalyticsState() }
        }
    }

    if (isDateRangePickerOpen.value) {
        val state = rememberDateRangePickerState()
        DatePickerDialog(
            onDismissRequest = { isDateRangePickerOpen.value = false },
            confirmButton = {
                TextButton(onClick = {
                    val start = state.selectedStartDateMillis
                    val end = state.selectedEndDateMillis
                    if (start != null && end != null) {
                        viewModel.setCustomDateRange(
                            Instant.ofEpochMilli(start).atZone(ZoneOffset.UTC).toLocalDate(),
                            Instant.ofEpochMilli(end).atZone(ZoneOffset.UTC).toLocalDate()
                        )
                    }
                    isDateRangePickerOpen.value = false
                }) { Text("OK") }
            },
            dismissButton = { TextButton(onClick = { isDateRangePickerOpen.value = false }) { Text("Cancel") } }
        ) {
            DateRangePicker(state = state, modifier = Modifier.weight(1f))
        }
    }
}
