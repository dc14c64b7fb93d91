/*
 * Builds the dashboard's lazy-list rows from the user's ordered widget settings. The Compose list
 * builder calls invoke with its LazyListScope. Each visible widget becomes at most one keyed item,
 * and some are added only when their data is non-empty. The row content reads the shared uiState,
 * expandedState and visibleState holders, and the callbacks passed in are handed through to the
 * cards.
 */
package app.balance

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.functions.Invoke1
import app.graphics.AccountMenuState
import app.prefs.HomeWidget
import androidx.navigation.NavController
import com.mirelio.drarino.presentation.navigation.AccountDetail
import homesection.HomeSection

class DashboardLazyContent(
    val sections: State<List<HomeWidgetUiModel>>,
    val host: DashboardViewModel,
    val hideBalances: Boolean,
    val settings: AccountMenuState,
    val uiState: State<Any?>,
    val sharedTransitionScope: SharedTransitionScope,
    val onSeeAllBudgets: (Long) -> Unit,
    val onAddBudget: (Long) -> Unit,
    val animatedScope: AnimatedContentScope,
    val accountSelector: NavController,
    val onSubscriptionClick: () -> Unit,
    val expandedState: State<Any?>,
    val visibleState: State<Any?>,
    val onTransactionClick: () -> Unit,
    val onTransactionSelect: (Long, String) -> Unit,
    val onMoreClick: () -> Unit
) : Invoke1<Any?, Unit> {

    /**
     * The argument must be a LazyListScope, or the cast on the next line throws. Items appear in
     * the same order as sections.value, and a widget that is not visible adds no row.
     */
    override fun invoke(o: Any?) {
        val listScope = o as LazyListScope
        // The keys are fixed strings, so a widget listed twice and visible twice would give two
        // items the same key, which LazyList rejects.
        sections.value.forEach { section ->
            if (section.isVisible) {
                when (section.widget) {
                    // Unlike the card branches below, this row is added whenever it is visible,
                    // without any data check. The BalanceUiState cast runs only when the row is
                    // composed.
                    HomeWidget.NET_WORTH -> listScope.item(
                        "net_worth",
                        contentType = null,
                        content = { NetworthSummaryCards(uiState.value as BalanceUiState, host::setBaseCurrency, hideBalances, settings) }
                    )

                    HomeWidget.ACCOUNTS_CARD -> {
                        // uiState must hold BalanceUiState whenever this card is visible, or the
                        // cast throws. The subscriptions and budgets cards depend on the same
                        // rule.
                        val prefs = uiState.value as BalanceUiState
                        // Either list alone is enough. For example, with 0 accounts and 2
                        // otherAccounts the carousel is still added, and with both empty the row
                        // is skipped.
                        if (prefs.accounts.isNotEmpty() || prefs.otherAccounts.isNotEmpty()) {
                            listScope.item(
                                "account_carousel",
                                contentType = null,
                                content = {
                                    val state = uiState.value as BalanceUiState
                                    HomeSection(
                                        sharedTransitionScope, null, state.accounts, state.otherAccounts,
                                        { bank, last4 -> accountSelector.navigate(AccountDetail(bank, last4)) },
                                        animatedScope, true, settings
                                    )
                                }
                            )
                        }
                    }

                    HomeWidget.UPCOMING_SUBSCRIPTIONS_CARD -> {
                        val prefs = uiState.value as BalanceUiState
                        if (prefs.upcomingSubscriptions.isNotEmpty()) {
                            // This content captures prefs from invoke time. The subscription list,
                            // total and currency shown are therefore the ones seen when the rows
                            // were built.
                            listScope.item(
                                "upcoming_subscriptions",
                                contentType = null,
                                content = {
                                    @Suppress("UNCHECKED_CAST")
                                    UpcomingSubscriptionsCard(
                                        Modifier.padding(horizontal = 16.dp), prefs.upcomingSubscriptions, prefs.subscriptionsTotal,
                                        prefs.subscriptionsCurrency, expandedState.value as Map<String, String>,
                                        visibleState.value as Map<String, String>, onSubscriptionClick, hideBalances, settings
                                    )
                                }
                            )
                        }
                    }

                    // No emptiness check is made here. The State holders themselves are passed,
                    // not their values, so the card reads them when it composes.
                    HomeWidget.RECENT_TRANSACTIONS_CARD -> listScope.item(
                        "recent_transactions",
                        contentType = null,
                        content = {
                            RecentTransactionsCard(
                                hideBalances, settings, uiState, onTransactionClick,
                                animatedScope, sharedTransitionScope, onTransactionSelect,
                                expandedState, visibleState, onMoreClick
                            )
                        }
                    )

                    HomeWidget.BUDGETS_CARD -> {
                        val prefs = uiState.value as BalanceUiState
                        // The carousel is added only when budgets is non-empty. Its content
                        // receives the uiState holder rather than prefs.
                        if (prefs.budgets.isNotEmpty()) {
                            listScope.item(
                                "budget_carousel",
                                contentType = null,
                                content = {
                                    BudgetsCarousel(
                                        sharedTransitionScope, onSeeAllBudgets, onAddBudget,
                                        animatedScope, uiState
                                    )
                                }
                            )
                        }
                    }

                    // Always added when visible, reading uiState itself.
                    HomeWidget.HEATMAP -> listScope.item(
                        "transaction_heatmap",
                        contentType = null,
                        content = { HomeHeatmap(hideBalances, settings, uiState) }
                    )
                }
            }
        }
        // Trailing item without a key, always added after the widgets
        listScope.item(
            key = null,
            contentType = null,
            content = { Spacer(Modifier.height(96.dp)) }
        )
    }
}
