package app.balance

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.contextmenu.f_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.u
import androidx.compose.material3.q6_2
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.compose2.MenuContent
import app.ui.lambdas.ScreenSectionLambda
import app.functions.ClickAction
import app.functions.Invoke1
import app.functions.Invoke2
import app.graphics.AccountMenuState
import app.animation.AnimatedScopeHost

/**
 * Builds the dashboard rows of a lazy list from the ordered section list. It must be invoked with
 * a LazyListScope, or the cast below throws.
 */
class DashboardLazyContent(
    val sections: State<List<HomeWidgetUiModel>>,
    val host: DashboardViewModel,
    val hideBalances: Boolean,
    val settings: AccountMenuState,
    val uiState: State<Any?>,
    val sharedTransitionScope: SharedTransitionScope,
    val onSeeAllBudgets: Invoke1,
    val onAddBudget: Invoke1,
    val animatedScope: AnimatedContentScope,
    val accountSelector: AnimatedScopeHost,
    val onSubscriptionClick: ClickAction,
    val expandedState: State<Any?>,
    val visibleState: State<Any?>,
    val onTransactionClick: ClickAction,
    val onTransactionSelect: Invoke2,
    val onMoreClick: ClickAction
) : Invoke1 {

    override fun invoke(o: Any?) {
        val listScope = o as LazyListScope
        // Rows appear in the order of sections, and hidden sections add nothing. A widget may
        // appear only once among the visible sections, because lazy list keys must be unique and a
        // repeated key such as "net_worth" throws.
        sections.value.forEach { section ->
            if (section.isVisible) {
                when (section.widget) {
                    // The net worth, recent transactions and heatmap rows are added whenever they
                    // are visible. Unlike the other cards, they have no data check here.
                    SummaryWidget.NET_WORTH -> listScope.item(
                        "net_worth",
                        contentType = null,
                        content = composableLambdaInstance(
                            -1648565032, true,
                            u(host, hideBalances, settings, uiState, 8)
                        )
                    )

                    SummaryWidget.ACCOUNTS_CARD -> {
                        // uiState must hold UserPreferences whenever this card is visible, or the
                        // cast throws. The subscriptions and budgets cards depend on the same
                        // rule.
                        val prefs = uiState.value as UserPreferences
                        // Either list being non-empty is enough to show the carousel. When both
                        // lists are empty, no row is added at all, so no empty carousel is shown.
                        if (prefs.accounts.isNotEmpty() || prefs.otherAccounts.isNotEmpty()) {
                            listScope.item(
                                "account_carousel",
                                contentType = null,
                                content = composableLambdaInstance(
                                    790992342, true,
                                    f_2(
                                        hideBalances, sharedTransitionScope, accountSelector,
                                        animatedScope, settings, uiState
                                    )
                                )
                            )
                        }
                    }

                    SummaryWidget.UPCOMING_SUBSCRIPTIONS_CARD -> {
                        val prefs = uiState.value as UserPreferences
                        // When there are no upcoming subscriptions, the row is skipped rather than
                        // shown empty.
                        if (prefs.upcomingSubscriptions.isNotEmpty()) {
                            listScope.item(
                                "upcoming_subscriptions",
                                contentType = null,
                                content = composableLambdaInstance(
                                    -976711849, true,
                                    MenuContent(
                                        animatedScope, hideBalances, sharedTransitionScope,
                                        onSubscriptionClick, settings, uiState, expandedState, visibleState
                                    )
                                )
                            )
                        }
                    }

                    SummaryWidget.RECENT_TRANSACTIONS_CARD -> listScope.item(
                        "recent_transactions",
                        contentType = null,
                        content = composableLambdaInstance(
                            -407103405, true,
                            HomeScreenItem(
                                hideBalances, settings, uiState, onTransactionClick,
                                animatedScope, sharedTransitionScope, onTransactionSelect,
                                expandedState, visibleState, onMoreClick
                            )
                        )
                    )

                    SummaryWidget.BUDGETS_CARD -> {
                        val prefs = uiState.value as UserPreferences
                        // When there are no budgets, the row is skipped rather than shown empty.
                        if (prefs.budgets.isNotEmpty()) {
                            listScope.item(
                                "budget_carousel",
                                contentType = null,
                                content = composableLambdaInstance(
                                    -1736270763, true,
                                    ScreenSectionLambda(
                                        sharedTransitionScope, onSeeAllBudgets, onAddBudget,
                                        animatedScope, uiState
                                    )
                                )
                            )
                        }
                    }

                    SummaryWidget.HEATMAP -> listScope.item(
                        "transaction_heatmap",
                        contentType = null,
                        content = composableLambdaInstance(
                            -1926221233, true,
                            q6_2(hideBalances, settings, uiState, 2)
                        )
                    )
                }
            }
        }
        // Trailing item without a key, always added after the widgets
        listScope.item(
            key = null,
            contentType = null,
            content = ScreenLambdas.footer
        )
    }
}
