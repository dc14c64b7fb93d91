/*
 * Builds the home dashboard in Jetpack Compose. HomeScreen collects state flows from
 * DashboardViewModel and Holder, and ties the view model's start, dispose and deleted-transaction
 * hooks to the composition lifecycle. It then hands that state to a Scaffold made of HomeTopBar
 * and HomeScreenContent, together with the blur setting and two remembered AccountMenuState
 * objects. NetworthSummaryCards derives initials and a day-range label from BalanceUiState before
 * filling NetWorthHeaderCard. BreakdownDialog and BreakdownRow show amounts for the current and
 * previous month, with the sign and colour set by a flag rather than by the amount.
 */
@file:JvmName("HomeScreenKt")

package app.balance

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import app.util.CurrencyFormatter
import app.graphics.AccountMenuState
import app.graphics.menuEffect
import app.settingsui.Holder
import app.theme.CardTokens
import app.theme.LayoutSpacing
import app.theme.SpacingTokens
import app.ui.components.CurrencySelectionBottomSheet
import app.ui.components.NetWorthHeaderCard
import java.math.BigDecimal

/**
 * Shows the breakdown in a dialog. Assets, investments and deposits are paired with the current
 * month's label, and income, spend and labelDepositsSpent with the previous month's label. Both
 * the dialog's dismiss request and the inner dialog call onDismiss.
 */
@Composable
fun BreakdownDialog(assets: BigDecimal, investments: BigDecimal, deposits: BigDecimal, allIncome: BigDecimal, spend: BigDecimal, labelDepositsSpent: BigDecimal, onDismiss: () -> Unit) {
    // Both labels come from this single reading of today's date, so their end day always matches.
    val currentDate = java.time.LocalDate.now()
    // "<Month> 1-<today's day>" for the month that lies the given number of months back
    fun labelPeriod(weeksAgo: Long): String {
        val start = currentDate.minusMonths(weeksAgo)
        // Month.name is the English upper-case enum name, so MARCH becomes March whatever the
        // device locale.
        val monthName = start.month.name.lowercase().replaceFirstChar { it.uppercase() }
        // The end day is always today's day of month, even for the earlier month: on the 15th of
        // March, label0 is March 1-15 and label1 is February 1-15.
        return "$monthName 1-${currentDate.dayOfMonth}"
    }
    val label0 = labelPeriod(0)
    val label1 = labelPeriod(1)

    Dialog(onDismissRequest = onDismiss) {
        app.settingsui.HomeNetWorthBreakdownDialog(
            label0 = label0,
            assets0 = assets,
            investments0 = investments,
            deposits0 = deposits,
            label1 = label1,
            allIncome1 = allIncome,
            spend1 = spend,
            labelDepositsSpent1 = labelDepositsSpent,
            onDismiss = onDismiss,
        )
    }
}

/** BreakdownRow under the name and parameter names the breakdown card and its restart lambda call. */
@Composable
fun showBreakdownRow(label: String, amount: BigDecimal, isPositive: Boolean, isOverall: Boolean = false) {
    // Positional forwarding maps isPositive to isIncome and isOverall to isBold.
    BreakdownRow(label, amount, isPositive, isOverall)
}

/**
 * Puts the label at the left and a signed amount at the right, and bolds both when isBold is set.
 */
@Composable
fun BreakdownRow(label: String, amount: BigDecimal, isIncome: Boolean, isBold: Boolean = false) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal
        )
        // The sign comes from isIncome, not from the amount, because the amount is printed as its
        // absolute value. For example, -250 with isIncome true shows as + followed by 250
        // formatted with the currency code INR.
        Text(
            text = (if (isIncome) "+" else "-") + CurrencyFormatter.format("INR", amount.abs()),
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal,
            color = if (isIncome) {
                // Colour follows the system dark-mode setting and picks the income or expense pair
                // by the same flag as the sign.
                if (isSystemInDarkTheme()) app.theme.AppColors.incomeDark else app.theme.AppColors.incomeLight
            } else {
                if (isSystemInDarkTheme()) app.theme.AppColors.expenseDark else app.theme.AppColors.expenseLight
            }
        )
    }
}

/**
 * Needs a SharedTransitionScope receiver, which is passed to HomeScreenContent as this@HomeScreen
 * together with animatedContentScope.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
fun SharedTransitionScope.HomeScreen(
    viewModel: DashboardViewModel = hiltViewModel(),
    holder: Holder = hiltViewModel(),
    navController: NavController,
    onNavigateToSettings: () -> Unit,
    onNavigateToTransactionList: () -> Unit,
    onNavigateToBudget: () -> Unit,
    onNavigateToAddTransaction: () -> Unit,
    onNavigateToCategoryManagement: () -> Unit,
    onNavigateToEditTransaction: (Long) -> Unit,
    onNavigateToAccount: (Long) -> Unit,
    onNavigateToMerchantRules: (Long, String) -> Unit,
    onNavigateToTransactionSearch: () -> Unit,
    animatedContentScope: AnimatedContentScope
) {
    // Kept as a State object rather than delegated, so HomeTopBar and HomeScreenContent receive
    // the holder and read its value themselves.
    val dashboardState = viewModel.dashboardState.collectAsState()
    val balUiState by holder.uiState.collectAsState()
    // uiState holds the view model's deletedTransaction value, which keys the effect further down.
    val uiState by viewModel.deletedTransaction.collectAsState()
    // These statuses are collected only while the lifecycle is at least STARTED, unlike the
    // collectAsState calls above.
    val providerAddStatus = viewModel.providerAddStatus.collectAsStateWithLifecycle()
    val providerGmailStatus = viewModel.providerGmailStatus.collectAsStateWithLifecycle()
    val providerBotStatus = viewModel.providerBotStatus.collectAsStateWithLifecycle()
    // The cast throws if no Activity is available in the composition.
    val activity = LocalActivity.current as Activity
    // sharedMenuState goes to both the top bar and the content, while contentMenuState goes only
    // to the content.
    val sharedMenuState = remember { AccountMenuState() }
    val contentMenuState = remember { AccountMenuState() }
    val blurEffectsEnabled = balUiState.blurEffects
    val snackbarHostState = remember { SnackbarHostState() }
    // Remembered across recompositions and handed to handleBackPress on every back press.
    val refreshTap = remember { mutableLongStateOf(0L) }
    val context = LocalContext.current
    // Intercepts system back for as long as this screen is composed, so each back press goes to
    // handleBackPress instead of the default navigation.
    BackHandler {
        handleBackPress(context, refreshTap)
    }
    val coroutineScope = rememberCoroutineScope()
    val shouldShowPermissionsDialog = remember { mutableStateOf(false) }
    val accountDropdownExpanded = remember { mutableStateOf(false) }
    val view = LocalView.current

    // Runs once when the screen enters composition, giving the view model the snackbar host and a
    // scope tied to this composition.
    LaunchedEffect(Unit) {
        viewModel.onScreenStarted(activity, snackbarHostState, coroutineScope)
    }

    // Pairs with the start call above: onScreenDisposed runs when the screen leaves composition.
    DisposableEffect(Unit) {
        onDispose { viewModel.onScreenDisposed() }
    }

    // Restarts on every change of the deleted transaction value, and also runs once on first
    // composition with the initial value.
    LaunchedEffect(uiState) {
        viewModel.onDeletedTransactionChanged(uiState, snackbarHostState, coroutineScope)
    }

    // Dismisses any snackbar still showing when the screen leaves composition.
    DisposableEffect(Unit) {
        onDispose { snackbarHostState.currentSnackbarData?.dismiss() }
    }

    // Only scrollBehavior is connected to the Scaffold's nested scroll below; the pinned behavior
    // goes to the top bar alone.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val navigationBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val netWorthListState = rememberLazyListState()

    // The transparent container lets whatever lies behind the Scaffold show through.
    // HomeScreenContent returns a function, which is then called with the Scaffold's padding
    // values.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            HomeTopBar(navigationBarScrollBehavior, scrollBehavior, sharedMenuState, blurEffectsEnabled, shouldShowPermissionsDialog, onNavigateToSettings, dashboardState, navController)
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = Color.Transparent
    ) { paddingValues ->
        HomeScreenContent(sharedMenuState, netWorthListState, providerBotStatus, dashboardState, viewModel, blurEffectsEnabled, this@HomeScreen, onNavigateToEditTransaction, onNavigateToAccount, animatedContentScope, navController, providerAddStatus, providerGmailStatus, onNavigateToCategoryManagement, onNavigateToAddTransaction, onNavigateToMerchantRules, onNavigateToBudget, contentMenuState, shouldShowPermissionsDialog, onNavigateToSettings, onNavigateToTransactionList, view, onNavigateToTransactionSearch, accountDropdownExpanded)(paddingValues)
    }
}

fun updateFlagState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Shows the net-worth header and owns the currency bottom sheet, whose visibility is local to this
 * composable.
 */
@Composable
fun NetworthSummaryCards(dashboardState: BalanceUiState, onCurrencyChange: (currencyCode: String) -> Unit, showAnimations: Boolean, accountMenuState: AccountMenuState) {
    val showCurrencySheet = remember { mutableStateOf(false) }

    // Choosing a currency reports it through onCurrencyChange and then closes the sheet;
    // dismissing closes it without a change.
    if (showCurrencySheet.value) {
        CurrencySelectionBottomSheet(
            dashboardState.currencyCode,
            dashboardState.availableCurrencies,
            { currencyCode ->
                onCurrencyChange(currencyCode)
                showCurrencySheet.value = false
            },
            { showCurrencySheet.value = false }
        )
    }

    val heroName = dashboardState.userName
    val currUserCode = dashboardState.currencyCode
    // currSymbol also holds the user name, so it is the same string as heroName.
    val currSymbol = dashboardState.userName
    val totalIncomeValue = dashboardState.netWorth
    val totalSpendingValue = dashboardState.netWorthHistory

    // Initials of the first two words, or the name without vowels cut to four letters
    val heroInitials = remember(heroName) {
        if (heroName.contains(" ")) {
            // The split runs on currSymbol, which equals heroName, and blank parts from repeated
            // spaces are dropped, so anna maria lee gives AM.
            val parts = currSymbol.split(" ").filter { it.isNotBlank() }
            parts.take(2).map { it[0] }.joinToString("").uppercase()
        } else {
            if (heroName.length > 4) {
                // For names longer than four letters the vowels are removed first: Kristopher
                // becomes Krstphr and then KRST. An all-vowel name such as Aeiou leaves nothing,
                // so its first four letters, AEIO, are used.
                var initials = heroName.filterNot { it in "aeiouAEIOU" }
                initials = initials.take(4).uppercase()
                if (initials.isEmpty()) initials = heroName.take(4).uppercase()
                initials
            } else {
                // Names of four letters or fewer are only upper-cased.
                heroName.uppercase()
            }
        }
    }

    // Recomputed only when the history list changes; with fewer than two entries the label is
    // empty.
    val dateRangeLabel = remember(totalSpendingValue) {
        if (totalSpendingValue.size < 2) ""
        else {
            val startDate = totalSpendingValue.first().dateTime.toLocalDate()
            val endDate = totalSpendingValue.last().dateTime.toLocalDate()
            // Counts whole days from the first entry to the last, so the history is expected
            // oldest first. Entries on the 1st and the 31st of one month give Last 30 days.
            val dayCount = java.time.temporal.ChronoUnit.DAYS.between(startDate, endDate)
            "Last $dayCount days"
        }
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(LayoutSpacing.spacing16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // These locals take totalAssets, totalLiabilities, accountCount and netWorthHistory. They
        // are passed by position to NetWorthHeaderCard, so their order must match its parameters.
        val totalSpendingLabel = dashboardState.totalAssets
        val currencySymbol = dashboardState.totalLiabilities
        val currentCurrency = dashboardState.accountCount
        val allWeeksSpending = dashboardState.netWorthHistory

        // Both strings format netWorth with the user's currency code, so they are always equal.
        val secondTotalSpend = CurrencyFormatter.format(currUserCode, totalIncomeValue)
        val thirdTotalSpend = CurrencyFormatter.format(currUserCode, totalIncomeValue)
        val availableCurrenciesCount = dashboardState.availableCurrencies.size

        // The lambda passed here is the only way this composable opens the currency sheet.
        NetWorthHeaderCard(
            Modifier.padding(start = CardTokens.smallPadding.dp, end = CardTokens.smallPadding.dp),
            totalSpendingLabel,
            currencySymbol,
            currentCurrency,
            currUserCode,
            heroInitials,
            currSymbol,
            allWeeksSpending,
            secondTotalSpend,
            thirdTotalSpend,
            dateRangeLabel,
            availableCurrenciesCount,
            { showCurrencySheet.value = true },
            showAnimations,
            accountMenuState
        )
    }
}

/**
 * Builds a rounded card that opens subscriptions when clicked. It applies menuEffect and a
 * half-transparent surface only when showAnimations is true.
 */
@Composable
fun UpcomingSubscriptionsCard(modifier: Modifier, subscriptions: List<SubscriptionEntity>, totalDue: BigDecimal, currSymbol: String, tagMap: Map<String, String>, merchantImageOverrides: Map<String, String>, onNavigateToSubscriptions: () -> Unit, showAnimations: Boolean, accountMenuState: AccountMenuState) {
    val containerColor = MaterialTheme.colorScheme.surfaceContainerLow
    val cornerRadius = SpacingTokens.medium.dp
    // clip comes before menuEffect in the chain, so whatever that modifier draws stays inside the
    // rounded corners.
    val clickable = modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(cornerRadius))
        .then(
            if (showAnimations) {
                Modifier.menuEffect(accountMenuState) { backgroundColor = containerColor }
            } else {
                Modifier
            }
        )
    val shapeVal = RoundedCornerShape(cornerRadius)
    // With animations the card surface is at half alpha over the menuEffect layer, which is set to
    // the opaque container colour; without animations the card is opaque.
    val cardColor = if (showAnimations) {
        MaterialTheme.colorScheme.surfaceContainerLow.copy(alpha = 0.5f)
    } else {
        MaterialTheme.colorScheme.surfaceContainerLow
    }
    Card(
        onClick = onNavigateToSubscriptions,
        modifier = clickable,
        shape = shapeVal,
        colors = CardDefaults.cardColors(containerColor = cardColor)
    ) {
        // Arguments are reordered for UpcomingSubscriptionsContent: totalDue and currSymbol come
        // after the two maps.
        UpcomingSubscriptionsContent(subscriptions, tagMap, merchantImageOverrides, totalDue, currSymbol)
    }
}
