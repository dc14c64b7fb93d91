/*
 * Lays out an analytics list item as a horizontal lazy row of filter items, followed by a
 * full-width expandable card holding the detail content. The filter states, the custom-range flag
 * and the currency go unchanged to analyticsFilterItems. The card's open state lives in the
 * caller's expandedState, so the caller can also read or set it.
 */
package app.analytics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import i5.Period
import i5.TransactionTypeFilter
import app.theme.LayoutSpacing
import app.ui.components.ExpandableCard
import x8.AnalyticsActions

/**
 * Row of filter items followed by an expandable card whose expanded flag is
 * toggled on click.
 */
@Composable
fun LazyItemScope.AnalyticsRowContent(
    actions: AnalyticsActions,
    typeFilterState: State<TransactionTypeFilter>,
    periodState: State<Period>,
    viewModel: AnalyticsViewModel,
    currency: String,
    customRangeState: MutableState<Boolean>,
    expandedState: MutableState<Boolean>,
    detailState: State<String>
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(LayoutSpacing.itemSpacing)
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(LayoutSpacing.itemSpacing)
        ) {
            analyticsFilterItems(actions, viewModel, typeFilterState, periodState, customRangeState, currency)
        }

        // Reading the state value here makes this composable recompose whenever the flag flips.
        val expanded = expandedState.value
        ExpandableCard(
            { expandedState.value = !expandedState.value },
            expanded,
            Modifier.fillMaxWidth()
        ) {
            AnalyticsDetailContent(detailState, viewModel)
        }
    }
}
