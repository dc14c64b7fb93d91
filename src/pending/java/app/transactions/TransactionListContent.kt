/*
 * Turns the screen's state holders into the content of a lazy list: because it implements
 * (LazyListScope) -> Unit, an instance can be passed straight to LazyColumn as its content block.
 * invoke adds one leading item built from seven of the state holders and the view model. It then
 * reads the grouped transactions from earlierState, which it casts to TransactionsUiState. For
 * each date group present in that map, it adds a header item and one TransactionListItem per
 * transaction. Each row receives the same state holders under the row's own parameter names, for
 * example summaryState as headerState.
 */
package app.transactions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import app.currency.ComposableLambdaHolder

/**
 * Builds the LazyListScope content for the transactions list:
 * a leading item, then a header and the transaction rows for each date group.
 */
class TransactionListContent(
    val todayState: State<*>,
    val yesterdayState: State<*>,
    val thisWeekState: State<*>,
    val groupedState: MutableState<*>,
    val earlierState: State<*>,
    val headerState: State<*>,
    val summaryState: State<*>,
    val viewModel: TransactionFilterViewModel,
    val sharedTransitionScope: SharedTransitionScope,
    val onAction: f9.e_2,
    val animatedVisibilityScope: AnimatedVisibilityScope,
    val selectionState: State<*>,
    val searchState: State<*>,
    val filterState: State<*>,
    val contentState: State<*>
) : (LazyListScope) -> Unit {

    override fun invoke(they: LazyListScope) {
        they.item {
            ComposeContentLambda(todayState, yesterdayState, thisWeekState, groupedState, earlierState, headerState, summaryState, viewModel)
        }
        // This list sets the order on screen: TODAY, YESTERDAY, THIS_WEEK, EARLIER, whatever order
        // the map holds its keys in. A group key missing from this list is never rendered.
        val groups = listOf(DateGroup.TODAY, DateGroup.YESTERDAY, DateGroup.THIS_WEEK, DateGroup.EARLIER)
        groups.forEach { dateGroup ->
            val groupTransactionsList = (earlierState.value as TransactionsUiState).groupedTransactions[dateGroup]
            // A group absent from the map (null) gets no header and no rows. A group mapped to an
            // empty list still gets its header, followed by zero rows.
            if (groupTransactionsList != null) {
                they.item {
                    DispatchingComposable(dateGroup, 5)
                }
                val items = groupTransactionsList
                val transactionsList = ComposableLambdaHolder(28)
                // Under LazyListScope.items the second and third arguments fill the key and
                // contentType slots. The row count is items.size, and each row reads items[index]
                // from the same list.
                they.items(items.size, ArityLambda(4, transactionsList, groupTransactionsList), ListItemAccessor(groupTransactionsList, 5)) { index ->
                    val transaction = items[index]
                    TransactionListItem(
                        transaction = transaction,
                        sharedTransitionScope = sharedTransitionScope,
                        dateGroup = dateGroup,
                        onAction = onAction,
                        animatedVisibilityScope = animatedVisibilityScope,
                        viewModel = viewModel,
                        selectionState = selectionState,
                        headerState = summaryState,
                        totalState = searchState,
                        groupState = filterState,
                        uiState = contentState
                    )
                }
            }
        }
    }
}
