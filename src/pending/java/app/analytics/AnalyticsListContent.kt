/*
 * Fills the analytics screen's lazy list by adding items to a LazyListScope in a fixed order, with
 * PluginHost slots between the sections. invoke is called with the scope and forwards the held
 * states and callbacks to each section's content. The trend, category breakdown and top-merchant
 * sections are added only when their lists in the current AnalyticsUiState are non-empty, and the
 * selector only when the spending-trend list has more than one entry. An empty-state slot is added
 * only when merchants and breakdown are both empty and loading has finished.
 */
package app.analytics

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.carousel.a_2
import androidx.compose.material3.i7_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.actions.AnalyticsActions
import app.functions.Invoke1
import app.functions.Invoke4
import app.ui.components.TopMerchantsContent
import app.ui.compose2.ScreenContentLambda
import ui.composables.ComposeLambda
import app.ui.lambdas.ScreenLambda

/**
 * Holds State objects rather than values, so each invoke reads their current values when it builds
 * the list.
 */
internal class AnalyticsListContent(
    private val callbacks: AnalyticsActions,
    private val periodState: State<Any?>,
    private val typeState: State<Any?>,
    private val viewModel: AnalyticsViewModel,
    private val currency: String,
    private val index: Int,
    private val expandedState: MutableState<Any?>,
    private val selectedItemState: MutableState<Any?>,
    private val merchantsState: State<Any?>,
    private val spendingTrendState: State<Any?>,
    private val breakdownState: State<Any?>,
    private val uiStateHolder: State<Any?>,
    private val sortState: MutableState<Any?>,
    private val filterState: MutableState<Any?>,
    private val chartState: MutableState<Any?>,
    private val sharedTransitionScope: SharedTransitionScope,
    private val onAction: Invoke4,
    private val animatedContentScope: AnimatedContentScope,
    private val summaryState: State<Any?>,
    private val trendState: State<Any?>
) : Invoke1 {
    override fun invoke(data: Any?) {
        // The argument must be a LazyListScope; any other value throws ClassCastException.
        val scope = data as LazyListScope
        // The header row is the only item that gets the callbacks, viewModel, currency, index and
        // the expanded and selected-item states.
        scope.item(content = AnalyticsRowContent(callbacks, periodState, typeState, viewModel, currency, index, expandedState, selectedItemState, merchantsState))
        scope.item(content = PluginHost.afterHeader)
        // Selector is only shown when there is more than one entry to choose from
        if ((spendingTrendState.value as List<*>).size > 1) {
            scope.item(content = a_2(viewModel, breakdownState, spendingTrendState, 13))
        }
        scope.item(content = PluginHost.afterSelector)
        // The overview item reads uiStateHolder itself, so it is added even when every list is
        // empty.
        scope.item(content = ScreenContentLambda(uiStateHolder, 18))
        scope.item(content = PluginHost.afterOverview)
        if (!(uiStateHolder.value as AnalyticsUiState).spendingTrend.isEmpty()) {
            scope.item(content = ScreenLambda(5, sortState, filterState))
            // The same filterState goes to the header above and to this content, so a filter set
            // in the header reaches the trend list.
            scope.item(content = AnalyticsItemContent(filterState, uiStateHolder, merchantsState, 1))
        }

        scope.item(content = PluginHost.afterSpendingTrend)
        // Category breakdown
        if (!(uiStateHolder.value as AnalyticsUiState).categoryBreakdown.isEmpty()) {
            scope.item(content = ComposeLambda(6, chartState))
            // chartState is passed to this item and to the one before it, so both see the same
            // value.
            scope.item(content = i7_2(chartState, uiStateHolder, sharedTransitionScope, onAction, periodState, animatedContentScope, 7))
        }

        scope.item(content = PluginHost.afterCategoryBreakdown)
        // Top Merchants section
        if (!(uiStateHolder.value as AnalyticsUiState).topMerchants.isEmpty()) {
            scope.item(content = PluginHost.topMerchantsTitle)
            scope.item(content = TopMerchantsContent(animatedContentScope, sharedTransitionScope, uiStateHolder, periodState, summaryState, trendState, onAction))
        }

        scope.item(content = PluginHost.afterTopMerchants)
        // Empty state
        if ((uiStateHolder.value as AnalyticsUiState).topMerchants.isEmpty() && (uiStateHolder.value as AnalyticsUiState).categoryBreakdown.isEmpty() && !(uiStateHolder.value as AnalyticsUiState).isLoading) {
            scope.item(content = PluginHost.emptyState)
        }

        // The footer is added last on every pass, whatever data is present.
        scope.item(content = PluginHost.footer)
    }
}
