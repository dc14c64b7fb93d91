package app.balance

// The home screen's pieces that HomeScreen, HomeScreenContent and DashboardLazyContent call and
// that were written nowhere: the top bar, the banner header, the widget sheet, the list rows.

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.accounts.withMenuState
import app.graphics.AccountMenuState
import app.graphics.menuEffect
import app.ui.action.UiAction
import app.prefs.HomeWidget
import app.ui.components.HeatmapWidget
import app.ui.components.budgetCard
import app.util.CurrencyFormatter
import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import java.math.BigDecimal
import java.time.format.DateTimeFormatter

/** Home's back press: UiAction's kind 19 (a second press within two seconds leaves the app). */
fun handleBackPress(context: Context, lastPress: MutableLongState) {
    UiAction(19, context, lastPress).invoke()
}

/** The greeting bar: the user's name, the menu sheet and settings; frosted over the list when blur is on. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTopBar(
    pinnedScrollBehavior: TopAppBarScrollBehavior,
    scrollBehavior: TopAppBarScrollBehavior,
    menuState: AccountMenuState,
    blurEffectsEnabled: Boolean,
    showMenuSheet: MutableState<Boolean>,
    onNavigateToSettings: () -> Unit,
    dashboardState: State<BalanceUiState>,
    navController: NavController
) {
    val name = dashboardState.value.userName
    val containerColor = MaterialTheme.colorScheme.surface
    TopAppBar(
        title = { Text(if (name.isBlank()) "Home" else "Hi, $name", fontWeight = FontWeight.SemiBold) },
        modifier = if (blurEffectsEnabled) Modifier.menuEffect(menuState) { backgroundColor = containerColor } else Modifier,
        actions = {
            IconButton(onClick = { showMenuSheet.value = true }) { Icon(Icons.Filled.Menu, contentDescription = "Menu") }
            IconButton(onClick = onNavigateToSettings) { Icon(Icons.Filled.Settings, contentDescription = "Settings") }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = if (blurEffectsEnabled) Color.Transparent else containerColor,
            scrolledContainerColor = if (blurEffectsEnabled) Color.Transparent else MaterialTheme.colorScheme.surfaceContainer
        ),
        scrollBehavior = scrollBehavior
    )
}

/** The banner behind the top of the list, in the profile's colour; it is the source the cards blur. */
@Composable
fun HomeHeader(scope: BoxScope, menuState: AccountMenuState, uiState: State<BalanceUiState>) {
    val color = uiState.value.profileBackgroundColor
    with(scope) {
        Box(
            Modifier.align(Alignment.TopCenter).fillMaxWidth().height(220.dp).withMenuState(menuState)
                .background(if (color == 0L) MaterialTheme.colorScheme.primaryContainer else Color(color.toULong()))
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetDragHandle() {
    BottomSheetDefaults.DragHandle()
}

/** The dashboard rows (DashboardLazyContent) added to this list. */
@OptIn(ExperimentalSharedTransitionApi::class)
fun LazyListScope.homeScreenItems(
    sections: State<List<HomeWidgetUiModel>>,
    viewModel: DashboardViewModel,
    blurEffects: Boolean,
    menuState: AccountMenuState,
    uiState: State<Any?>,
    sharedTransitionScope: SharedTransitionScope,
    onBudgetClick: (Long) -> Unit,
    onBudgetEdit: (Long) -> Unit,
    animatedScope: AnimatedContentScope,
    navController: NavController,
    onSubscriptionsClick: () -> Unit,
    tagMap: State<Any?>,
    imageOverrides: State<Any?>,
    onSeeAllTransactions: () -> Unit,
    onTransactionSelect: (Long, String) -> Unit,
    onMoreClick: () -> Unit
) {
    DashboardLazyContent(
        sections, viewModel, blurEffects, menuState, uiState, sharedTransitionScope, onBudgetClick, onBudgetEdit,
        animatedScope, navController, onSubscriptionsClick, tagMap, imageOverrides, onSeeAllTransactions,
        onTransactionSelect, onMoreClick
    ).invoke(this)
}

private val widgetLabels = mapOf(
    HomeWidget.NET_WORTH to "Net worth",
    HomeWidget.ACCOUNTS_CARD to "Accounts",
    HomeWidget.UPCOMING_SUBSCRIPTIONS_CARD to "Upcoming subscriptions",
    HomeWidget.RECENT_TRANSACTIONS_CARD to "Recent transactions",
    HomeWidget.BUDGETS_CARD to "Budgets",
    HomeWidget.HEATMAP to "Activity"
)

/** The widget sheet: each home card with its switch, moved up or down by its arrows. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomizeWidgetsSheet(
    onDismiss: () -> Unit,
    sheetState: SheetState,
    widgets: List<HomeWidgetUiModel>,
    onToggle: (HomeWidget) -> Unit,
    onReorder: (List<HomeWidget>) -> Unit
) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState, dragHandle = { SheetDragHandle() }) {
        Text("Home widgets", style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp))
        val order = widgets.map { it.widget }
        widgets.forEachIndexed { index, model ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(widgetLabels.getValue(model.widget), Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                IconButton(onClick = { onReorder(order.toMutableList().apply { add(index - 1, removeAt(index)) }) }, enabled = index > 0) {
                    Icon(Icons.Filled.KeyboardArrowUp, contentDescription = "Move up")
                }
                IconButton(onClick = { onReorder(order.toMutableList().apply { add(index + 1, removeAt(index)) }) }, enabled = index < order.lastIndex) {
                    Icon(Icons.Filled.KeyboardArrowDown, contentDescription = "Move down")
                }
                Switch(checked = model.isVisible, onCheckedChange = { onToggle(model.widget) })
            }
        }
        Box(Modifier.height(24.dp))
    }
}

/** The subscriptions card's body: what falls due in total, then each subscription with its next date. */
@Composable
fun UpcomingSubscriptionsContent(
    subscriptions: List<SubscriptionEntity>,
    tagMap: Map<String, String>,
    merchantImageOverrides: Map<String, String>,
    totalDue: BigDecimal,
    currencyCode: String
) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("Upcoming subscriptions", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            Text(CurrencyFormatter.format(currencyCode, totalDue), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        }
        subscriptions.take(3).forEach { sub ->
            Row(Modifier.fillMaxWidth()) {
                Text(sub.merchantName, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                Text(
                    listOfNotNull(CurrencyFormatter.format(sub.currency, sub.amount), sub.nextPaymentDate?.let { "on $it" }).joinToString(" "),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

private val recentDateFormat = DateTimeFormatter.ofPattern("MMM d, h:mm a")

/** The recent transactions card: each opens its detail; the header leads to the whole list. */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun RecentTransactionsCard(
    blurEffects: Boolean,
    menuState: AccountMenuState,
    uiState: State<Any?>,
    onSeeAll: () -> Unit,
    animatedScope: AnimatedContentScope,
    sharedTransitionScope: SharedTransitionScope,
    onTransactionSelect: (Long, String) -> Unit,
    tagMap: State<Any?>,
    imageOverrides: State<Any?>,
    onMoreClick: () -> Unit
) {
    val transactions = (uiState.value as BalanceUiState).recentTransactions
    val containerColor = MaterialTheme.colorScheme.surfaceContainerLow
    Card(
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().clip(RoundedCornerShape(16.dp))
            .then(if (blurEffects) Modifier.menuEffect(menuState) { backgroundColor = containerColor } else Modifier),
        colors = CardDefaults.cardColors(containerColor = if (blurEffects) containerColor.copy(alpha = 0.5f) else containerColor)
    ) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onMoreClick).padding(start = 16.dp, end = 8.dp, top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Recent transactions", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = onSeeAll) { Text("See all") }
        }
        if (transactions.isEmpty()) {
            Text("No transactions yet", Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
        }
        transactions.forEachIndexed { index, tx ->
            if (index > 0) HorizontalDivider(Modifier.padding(horizontal = 16.dp))
            RecentTransactionRow(tx) { onTransactionSelect(tx.id, "recent_transaction_${tx.id}") }
        }
        Box(Modifier.height(8.dp))
    }
}

@Composable
private fun RecentTransactionRow(tx: TransactionEntity, onClick: () -> Unit) {
    val income = tx.transactionType == TransactionType.INCOME
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(tx.merchantName, style = MaterialTheme.typography.bodyLarge)
            Text("${tx.category} · ${tx.dateTime.format(recentDateFormat)}", style = MaterialTheme.typography.bodySmall)
        }
        Text(
            (if (income) "+" else "-") + CurrencyFormatter.format(tx.currency, tx.amount.abs()),
            color = if (income) app.theme.AppColors.incomeLight else MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/** The budgets carousel: one card per budget; a tap opens the budget, its item action edits it. */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun BudgetsCarousel(
    sharedTransitionScope: SharedTransitionScope,
    onBudgetClick: (Long) -> Unit,
    onBudgetEdit: (Long) -> Unit,
    animatedScope: AnimatedContentScope,
    uiState: State<Any?>
) {
    val budgets = (uiState.value as BalanceUiState).budgets
    val pagerState = rememberPagerState { budgets.size }
    HorizontalPager(pagerState, contentPadding = PaddingValues(horizontal = 16.dp), pageSpacing = 8.dp) { page ->
        val budget = budgets[page]
        sharedTransitionScope.budgetCard(
            modifier = Modifier.fillMaxWidth(),
            budgetWithSpending = budget,
            onClick = { onBudgetClick(budget.budget.id) },
            onItemClick = { onBudgetEdit(it.id) },
            animatedVisibilityScope = animatedScope,
            sharedKey = "budget_card_${budget.budget.id}"
        )
    }
}

/** The activity heatmap of the last 26 weeks' transaction counts; dimmed under the blur when it is on. */
@Composable
fun HomeHeatmap(blurEffects: Boolean, menuState: AccountMenuState, uiState: State<Any?>) {
    val counts = (uiState.value as BalanceUiState).dailyCounts
    HeatmapWidget(
        Modifier.padding(horizontal = 16.dp),
        counts.mapValues { it.value.toDouble() },
        blurEffects,
        if (blurEffects) menuState else null
    )
}
