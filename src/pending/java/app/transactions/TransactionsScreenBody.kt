/*
 * Draws the transactions screen body from the padding it is given, implementing @Composable
 * (PaddingValues) -> Unit. A Column stacks a search row, a horizontally scrolling filter chip row
 * and a dialog host. Below them, a three-way switch on uiState shows a spinner, an empty state, or
 * a LazyColumn. The LazyColumn's content is a remembered TransactionListContent built from this
 * class's state holders. searchFieldState is shared between the SearchBar value, its change
 * handler and the leading slot, while showDialog controls whether the dialog host is visible.
 */
package app.transactions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.actions.TransactionFilterActions
import app.filters.Period
import app.graphics.AccountMenuState
import app.palette.fillWithPalette
import app.theme.CardTokens
import app.theme.LayoutSpacing
import app.ui.composables.CurrencySelectLambda
import app.ui.components.LoadingCircle
import app.ui.components.SearchBar
import app.ui.scroll.rememberListFlingBehavior
import app.ui.scroll.scrollEffect

/**
 * Content lambda receiving the padding values. Holds the search row, the
 * filter chip row, a dialog host, and the loading/empty/list switch.
 */
class TransactionsScreenBody(
    val palette: AccountMenuState,
    val actions: TransactionFilterActions,
    val selectedItem: State<*>,
    val filterState: State<*>,
    val viewModel: TransactionFilterViewModel,
    val searchQuery: String,
    val changedMask: Int,
    val listState: LazyListState,
    val headerState: State<*>,
    val totalState: State<*>,
    val groupState: State<*>,
    val uiState: State<TransactionsUiState>,
    val visibilityState: State<*>,
    val summaryState: State<*>,
    val sharedTransitionScope: SharedTransitionScope,
    val scrollState: State<*>,
    val contentState: State<*>,
    val onAction: f9.e_2,
    val animatedVisibilityScope: AnimatedVisibilityScope,
    val selectionState: State<*>,
    val searchState: State<*>,
    val searchFocusRequester: FocusRequester,
    val searchFieldState: MutableState<TextFieldValue>,
    val amountState: MutableState<*>,
    val currencyState: State<*>,
    val dialogState: MutableState<*>,
    val showDialog: MutableState<Boolean>,
    val emptyMessageState: State<*>,
    val titleState: State<*>,
    val footerState: MutableState<*>
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(padding: PaddingValues) {
        // Only the top value of the incoming padding is applied; the start, end and bottom insets
        // are not used anywhere in this body.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .fillWithPalette(palette)
                .padding(top = padding.calculateTopPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The SearchBar is this row's only child and uses weight(1f), so it takes the full
            // width left after the row's horizontal padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = CardTokens.smallPadding)
                    .padding(top = LayoutSpacing.spacing16),
                horizontalArrangement = Arrangement.spacedBy(LayoutSpacing.spacing8),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The field shows whatever searchFieldState holds, and the handler from invokeFor
                // gets both the view model and that same state. focusRequester attaches
                // searchFocusRequester. Compose throws IllegalStateException if requestFocus is
                // called on it before this modifier is in the composition.
                SearchBar(
                    value = searchFieldState.value,
                    onValueChange = invokeFor(viewModel, searchFieldState),
                    placeholder = MenuContent.placeholder,
                    leading = {
                        SearchLeading(searchFieldState, viewModel, amountState, currencyState, 6)
                    },
                    trailing = {
                        SearchTrailing(visibilityState)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(searchFocusRequester)
                )
            }

            // The horizontal inset is given as contentPadding rather than as a modifier, so chips
            // can scroll into the padded edge instead of being cut off at it.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = LayoutSpacing.spacing8),
                contentPadding = PaddingValues(horizontal = CardTokens.smallPadding),
                horizontalArrangement = Arrangement.spacedBy(LayoutSpacing.spacing8)
            ) {
                // filterChips runs inside the LazyRow's LazyListScope, so it adds the chips as
                // lazy items. It also receives the selected period, the filter state, the dialog
                // state and the current search query.
                filterChips(actions, viewModel, selectedItem, filterState, dialogState, searchQuery)
            }

            // Visibility follows showDialog.value. Dismissing sets it to false, which hides the
            // host on the next recomposition; nothing in this body sets it back to true.
            CurrencySelectLambda(
                visible = showDialog.value,
                onDismiss = { showDialog.value = false },
                modifier = Modifier.fillMaxWidth(),
                content = {
                    DialogContent(emptyMessageState, viewModel)
                }
            )

            // The branches are checked in order, so loading wins. For example, with isLoading true
            // and an empty transactions list, the spinner is shown and the empty state is not.
            when {
                uiState.value.isLoading -> {
                    Box(
                        modifier = Modifier.fillMaxSize().padding(CardTokens.smallPadding),
                        contentAlignment = Alignment.Center
                    ) {
                        LoadingCircle()
                    }
                }

                // Emptiness is judged on uiState's transactions list, but the list branch draws
                // from groupedTransactions. A non-empty list whose groups hold none of the four
                // date keys therefore shows only the leading item.
                uiState.value.transactions.isEmpty() -> {
                    // titleState.value and selectedItem.value are cast to String and Period. A
                    // value of any other type throws ClassCastException here.
                    EmptyTransactionsState(
                        message = titleState.value as String,
                        filter = selectedItem.value as Period
                    )
                }

                else -> {
                    // clip with a 20.dp rounded shape makes rows scroll inside rounded corners.
                    // The fling behavior gets listState through a lambda, so it works on the same
                    // state that is passed as state.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = CardTokens.smallPadding)
                            .padding(top = LayoutSpacing.spacing8)
                            .clip(RoundedCornerShape(20.dp))
                            .scrollEffect(),
                        state = listState,
                        flingBehavior = rememberListFlingBehavior { listState },
                        content = remember(
                            headerState, totalState, groupState, uiState, visibilityState, summaryState,
                            viewModel, sharedTransitionScope, scrollState, contentState, onAction,
                            animatedVisibilityScope, selectionState, searchState
                        ) {
                            // remember compares the State holders themselves, not their values, so
                            // a value change keeps this instance and the list reads .value again.
                            // In the list, uiState becomes earlierState, the source of the groups.
                            // scrollState fills searchState, and searchState fills contentState.
                            TransactionListContent(
                                todayState = headerState,
                                yesterdayState = totalState,
                                thisWeekState = groupState,
                                groupedState = footerState,
                                earlierState = uiState,
                                headerState = visibilityState,
                                summaryState = summaryState,
                                viewModel = viewModel,
                                sharedTransitionScope = sharedTransitionScope,
                                onAction = onAction,
                                animatedVisibilityScope = animatedVisibilityScope,
                                selectionState = selectionState,
                                searchState = scrollState,
                                filterState = contentState,
                                contentState = searchState
                            )
                        }
                    )
                }
            }
        }
    }
}
