/*
 * Compose UI for an analytics screen. AnalyticsScreen turns the view model's flows into Compose
 * state and keeps a few local UI toggles. It then hands all of it, along with shared scroll
 * behaviours and a coroutine scope, to a Scaffold that holds a top bar and the screen content. The
 * remaining composables are building blocks: an icon for each transaction type, a "No data
 * available" message, a horizontal row of currency chips, and a category row. That row shows an
 * icon, a percentage, a formatted amount and a progress bar, and it can join a shared-bounds
 * transition.
 */
@file:JvmName("AnalyticsScreenKt")

package app.analytics

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ShowChart
import androidx.compose.material.icons.automirrored.rounded.TrendingDown
import androidx.compose.material.icons.automirrored.rounded.TrendingUp
import androidx.compose.material.icons.rounded.CreditCard
import androidx.compose.material.icons.rounded.SwapHoriz
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import java.math.BigDecimal
import app.theme.CardTokens
import app.theme.LayoutSpacing
import app.theme.PaddingTokens
import app.brand.CategoryRegistry
import app.ui.components.BankNameLabel
import app.components.EmptyStateText
import app.util.CurrencyFormatter
import app.format.DateFormatter
import androidx.compose.ui.unit.Dp
import app.model.TransactionType2 as TransactionFilter
import app.model.TransactionType2 as TransactionType

@Composable
@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
fun SharedTransitionScope.AnalyticsScreen(
    viewModel: AnalyticsViewModel?,
    onCategoryClick: ((String, String, String, String) -> Unit)?,
    animatedContentScope: AnimatedContentScope?,
    showFilters: Boolean
) {
    // A null view model is the screen's own from Hilt.
    val viewModel = viewModel ?: hiltViewModel<AnalyticsViewModel>()
    // Each StateFlow is collected into Compose State, so a new value in any one of them recomposes
    // this function with the latest snapshot of all eight.
    val uiState by viewModel.uiState.collectAsState()
    val selectedPeriod by viewModel.selectedPeriodState.collectAsState()
    val typeFilter by viewModel.typeFilterState.collectAsState()
    val currencyFilter by viewModel.currencyFilterState.collectAsState()
    val selectedCategories by viewModel.selectedCategoriesState.collectAsState()
    val transactions by viewModel.transactions.collectAsState()
    val categories by viewModel.categories.collectAsState()
    val subcategories by viewModel.subcategories.collectAsState()
    // These toggles are held with remember, not saved state, so they reset on configuration
    // change. They are passed down as MutableState so the content composable can both read and
    // change them.
    val isCategoryFilterExpanded = remember { mutableStateOf(false) }
    val isDateRangePickerOpen = remember { mutableStateOf(false) }
    val chartViewMode = remember { mutableStateOf(ChartViewMode.LINE) }
    val showChartMenu = remember { mutableStateOf(false) }
    val selectedCurrentChart = remember { mutableStateOf(CategoryChartMode.PIE) }
    // True for every filter other than EXPENSE, including ALL.
    val isNotExpense = typeFilter != TransactionType.EXPENSE
    // The enum's entries are read once and kept in declaration order for the type options.
    val typeOptions = remember { TransactionFilter.entries }
    // The header date range is formatted again only when the transactions list changes by
    // equality, not on every recomposition.
    val headerStatsPeriod = remember(transactions) { DateFormatter.formatDateRange(transactions) }

    // Two scroll behaviours are created. The exit-until-collapsed one drives the Scaffold's nested
    // scroll connection, and both are handed to the top bar.
    val topAppBarState = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // The list state and coroutine scope are created here so the same instances outlive
    // recompositions. The same scope goes to both the top bar and the content.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Because nestedScroll sits on the whole Scaffold, scrolling in the content reaches the
    // exit-until-collapsed behaviour's connection.
    Scaffold(
        modifier = Modifier.nestedScroll(topAppBarState.nestedScrollConnection),
        topBar = {
            AnalyticsTopBar(
                scrollBehavior = scrollBehavior,
                exitUntilCollapsedScrollBehavior = topAppBarState,
                coroutineScope = coroutineScope
            )
        }
    ) { innerPadding ->
        AnalyticsScreenContent(
            innerPadding = innerPadding,
            viewModel = viewModel,
            showFilters = showFilters,
            coroutineScope = coroutineScope,
            listState = listState,
            typeOptions = typeOptions,
            selectedPeriod = selectedPeriod,
            transactions = transactions,
            headerStatsPeriod = headerStatsPeriod,
            isNotExpense = isNotExpense,
            typeFilter = typeFilter,
            selectedCategories = selectedCategories,
            currencyFilter = currencyFilter,
            uiState = uiState,
            sharedTransitionScope = this@AnalyticsScreen,
            onCategoryClick = onCategoryClick,
            animatedContentScope = animatedContentScope,
            categories = categories,
            subcategories = subcategories,
            isDateRangePickerOpen = isDateRangePickerOpen,
            isCategoryFilterExpanded = isCategoryFilterExpanded,
            showChartMenu = showChartMenu,
            chartViewMode = chartViewMode,
            selectedCurrentChart = selectedCurrentChart
        )

    }
}

@Composable
fun TypeFilterIcon(type: TransactionType) {
    // One size modifier, taken from PaddingTokens.contentPadding as a dp value, is shared by every
    // icon branch.
    val modifier = Modifier.size(Dp(PaddingTokens.contentPadding))
    // Every icon has a null contentDescription, so accessibility services treat it as decorative.
    when (type) {
        TransactionType.INCOME -> {
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.TrendingUp,
                contentDescription = null,
                modifier = modifier
            )
        }

        TransactionType.EXPENSE -> {
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.TrendingDown,
                contentDescription = null,
                modifier = modifier
            )
        }

        TransactionType.CREDIT -> {
            Icon(
                imageVector = Icons.Rounded.CreditCard,
                contentDescription = null,
                modifier = modifier
            )
        }

        TransactionType.TRANSFER -> {
            Icon(
                imageVector = Icons.Rounded.SwapHoriz,
                contentDescription = null,
                modifier = modifier
            )
        }

        // The ALL filter gets a generic chart icon rather than the icon of any single type.
        TransactionType.ALL -> {
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.ShowChart,
                contentDescription = null,
                modifier = modifier
            )
        }

        // Remaining types show no icon
        else -> {}
    }
}


/**
 * Shows a fixed message, centred. The caller's modifier is applied before full width and the small
 * card padding.
 */
@Composable
fun EmptyAnalyticsState(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(Dp(CardTokens.smallPadding)),
        contentAlignment = Alignment.Center
    )
    {
        EmptyStateText(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                text = "No data available",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}


/**
 * The whole chip list is one lazy item, so all chips are composed together and the row's spacedBy
 * gap only applies between lazy items.
 */
@Composable
fun CurrencyFilterRow(
    currencyFilter: String,
    currencyList: List<String>,
    onCurrencyFilterChanged: (String) -> Unit,
    modifier: Modifier
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dp(LayoutSpacing.spacing8))
    ) {
        item {
            CurrencyChipItems(
                currencyList = currencyList,
                currencyFilter = currencyFilter,
                onCurrencyFilterChanged = onCurrencyFilterChanged
            )
        }
    }
}

@Composable
@OptIn(ExperimentalSharedTransitionApi::class)
fun SharedTransitionScope.CategoryProgressItem(
    name: String,
    amount: BigDecimal,
    progress: Float,
    currency: String,
    onClick: () -> Unit,
    animatedContentScope: AnimatedContentScope?
) {
    // An unknown category name falls back to the "Miscellaneous" entry. The !! throws if the
    // registry has no such entry either.
    val info = CategoryRegistry.categories[name] ?: CategoryRegistry.categories["Miscellaneous"]!!
    // animateContentSize animates any size change of the row, for example when the amount text
    // gets wider.
    val modifier1 = Modifier.animateContentSize().fillMaxWidth()

    // Shared bounds only apply while an animated content scope is available
    val modifierWithShared = if (animatedContentScope != null) {
        // The key "category_$name" pairs this row with the element that uses the same key on the
        // other side of the transition. Two rows with the same name would share one key.
        val sharedContentState = rememberSharedContentState("category_$name")
        // The transform is remembered so the same instance is kept across recompositions. It uses
        // a default spring for every bounds change.
        val boundsTransform = remember {
            BoundsTransform { _, _ ->
                spring()
            }
        }
        // With ScaleToBounds and ContentScale.Fit, the row is scaled to fit the changing bounds,
        // centred, instead of being laid out again at each size.
        Modifier.sharedBounds(
            sharedContentState = sharedContentState,
            animatedVisibilityScope = animatedContentScope,
            boundsTransform = boundsTransform,
            resizeMode = SharedTransitionScope.ResizeMode.ScaleToBounds(
                contentScale = ContentScale.Fit,
                alignment = Alignment.Center
            )
        )
    } else {
        Modifier
    }
    
    // Combine all modifiers
    val modifier = modifier1.then(modifierWithShared).clickable(onClick = onClick).padding(
        horizontal = Dp(LayoutSpacing.spacing8),
        vertical = Dp(LayoutSpacing.spacing4)
    )
    
    // In the combined modifier, clickable comes after sharedBounds and before padding, so the
    // whole padded row can be tapped. Size animation is applied first of all.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Category icon and name
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Category icon
                Box(
                    modifier = Modifier
                        .size(42.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(info.color.copy(alpha = 0.2f)),
                    contentAlignment = Alignment.Center
                ) {
                    // The label sits in a 42dp rounded tile tinted with the category colour at 20%
                    // alpha.
                    BankNameLabel(
                        name, iconSize = 32.dp,
                        categoryName = name
                    )
                }
                
                Spacer(modifier = Modifier.width(Dp(LayoutSpacing.spacing8)))
                
                // Category name and percentage
                Column {
                    Text(
                        text = name,
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.Medium,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                    // The percentage is truncated, not rounded: progress 0.375 gives 37.5, and
                    // toInt makes it "37%". Progress 1.0 shows "100%".
                    Text(
                        text = "${(progress * 100).toInt()}%",
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
            // Amount
            Text(
                text = CurrencyFormatter.format(currency, amount),
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.SemiBold,
                color = MaterialTheme.colorScheme.onSurface
            )
        }
        
        // The progress bar below takes progress as a lambda. Its fill and its 20%-alpha track both
        // use the category colour, so the bar matches the icon tile.
        Spacer(modifier = Modifier.height(Dp(LayoutSpacing.spacing8)))
        
        // Progress bar
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip(CircleShape),
            color = info.color,
            trackColor = info.color.copy(alpha = 0.2f),
            strokeCap = StrokeCap.Round
        )
    }
}
