/*
 * Lays out the analytics screen as a full-size scrolling list, with a date range dialog shown on
 * top while showDatePicker is true. The class holds the view model, list state and many state
 * holders from its caller and hands most of them to AnalyticsListContent, which supplies the list
 * items. The dialog and the list content share the same showDatePicker and dateRangeState holders.
 * Whoever sets the flag brings the dialog up. A confirmed range goes to
 * viewModel.setCustomDateRange, and closing or confirming clears the flag.
 */
package app.analytics

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import java.time.LocalDate

import app.ui.components.DateRangePickerDialog
import app.graphics.AccountMenuState
import effects.accountMenuSource
import model.AnalyticsActions
import blur.effects.LazyListConfig
import app.theme.CardTokens

/**
 * dateConfig is used twice: once as the accountMenuSource of the list and once as the dialog's
 * config. showFilters is only read to decide whether the dialog offers an all-time option.
 */
class AnalyticsScreenContent(
    val viewModel: AnalyticsViewModel,
    val showFilters: Boolean,
    val dateConfig: AccountMenuState,
    val listState: LazyListState,
    val actions: AnalyticsActions,
    val transactionsState: State<*>,
    val dateRangeState: State<Pair<LocalDate, LocalDate>?>,
    val title: String,
    val selectedTab: Int,
    val totalsState: State<*>,
    val chartState: State<*>,
    val countState: State<*>,
    val filterState: State<*>,
    val sharedTransitionScope: SharedTransitionScope,
    val onItemClick: (String, String?, Any?, UserSettings) -> Unit,
    val animatedContentScope: AnimatedContentScope,
    val loadingState: State<*>,
    val errorState: State<*>,
    val showDatePicker: MutableState<Boolean>,
    val selectedMerchant: MutableState<MerchantData?>,
    val pendingSelection: MutableState<*>,
    val rangeStart: MutableState<*>,
    val rangeEnd: MutableState<*>
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The content padding clears the top inset from the caller's paddingValues plus one
            // smallPadding. For example, 64.dp of top inset with an 8.dp smallPadding gives 72.dp.
            // The bottom gets a fixed 80.dp plus smallPadding, so the last item can scroll above
            // that space.
            LazyColumn(
                modifier = LazyListConfig.toTopAndBottomPadding(
                    innerPadding = Modifier
                        .fillMaxSize()
                        .accountMenuSource(dateConfig)
                        .background(MaterialTheme.colorScheme.background),
                    bottomPadding = 15
                ),
                state = listState,
                flingBehavior = LazyListConfig.rememberFlingBehavior { listState },
                contentPadding = PaddingValues(
                    start = 0.dp,
                    top = paddingValues.calculateTopPadding() + CardTokens.smallPadding,
                    end = 0.dp,
                    bottom = 80.dp + CardTokens.smallPadding
                ),
                content = remember(
                    actions, transactionsState, dateRangeState, viewModel, title, selectedTab,
                    totalsState, chartState, countState, filterState, sharedTransitionScope,
                    onItemClick, animatedContentScope, loadingState, errorState
                ) {
                    // The remember above rebuilds this list content only when one of its keys
                    // changes. showDatePicker, selectedMerchant, pendingSelection, rangeStart and
                    // rangeEnd are passed through but are not keys. The lambda therefore keeps the
                    // holder objects from its last build, which works only while the caller passes
                    // the same holders. Any new argument that can change must also be added to the
                    // key list.
                    AnalyticsListContent(
                        actions, transactionsState, dateRangeState, viewModel, title, selectedTab,
                        showDatePicker, selectedMerchant, totalsState, chartState, countState, filterState,
                        pendingSelection, rangeStart, rangeEnd, sharedTransitionScope, onItemClick,
                        animatedContentScope, loadingState, errorState
                    )
                }
            )
        }

        // Reading showDatePicker.value here subscribes invoke to the flag, so setting it to true
        // anywhere recomposes this and composes the dialog.
        if (showDatePicker.value) {
            // The initial dates come from the current custom range, or are null on both ends when
            // no range is set. onSelect stores the range in the view model before hiding the
            // dialog.
            DateRangePickerDialog.showDateRangePickerDialog(
                viewModel = null,
                onDismiss = { showDatePicker.value = false },
                onSelect = { start, end ->
                    viewModel.setCustomDateRange(start, end)
                    showDatePicker.value = false
                },
                initialStartDate = dateRangeState.value?.first,
                initialEndDate = dateRangeState.value?.second,
                showAllTimeOption = showFilters,
                config = dateConfig
            )
        }
    }
}
