/*
 * Packs fourteen single-argument callbacks into one Function1, chosen by caseIndex. Each case
 * casts captured1, captured2 and its argument to the types it expects. Several cases fill a
 * LazyListScope or LazyGridScope with rows built from a fixed list, sometimes framed by leading
 * and trailing items. Others react to gestures, selections or text edits by updating MutableState
 * values or launching work in a view-model or coroutine scope, and one places a Placeable. A wrong
 * type for any of the three values throws ClassCastException when that case runs.
 */
package app.transactions

import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.accounts.AccountListItem
import app.accounts.AccountListSingletons
import app.accounts.AccountsViewModel
import app.accounts.CurrencySettings
import app.accounts.CurrencySettingsSingletons
import app.analytics.AnalyticsSingletons
import app.analytics.AnalyticsViewModel
import app.balance.AccountRepository
import app.balance.updateFlagState
import app.budget.BudgetOperation
import app.drarino.coroutine.ActionCoroutine
import app.drarino.coroutine.CategoryViewModel
import app.grid.GridContentType
import app.griditems.GridItemContent
import app.lists.ItemContentType
import app.model.TransactionType
import app.pager.ScrollToPageLambda
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Single-argument callbacks sharing one class; [caseIndex] selects the behaviour and
 * [captured1] / [captured2] hold the values each one needs.
 */
class ListContent(val caseIndex: Int, val captured1: Any?, val captured2: Any?) : Function1<Any?, Any?> {
    /**
     * Any caseIndex outside 0 to 12 runs the else branch. Every case returns Unit except case 9,
     * which returns a Boolean.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val filterActions = captured1 as TransactionFilterActions
            val selected = captured2 as State<*>
            val scope = p1 as LazyListScope
            val values = TransactionType.options
            // Items get no keys, so rows are identified by position. ItemContentType, built from
            // the same list, is passed as the content-type function, and each row lambda receives
            // the list, the filter actions and the selected state.
            scope.items(values.size, null, ItemContentType(values, 4), composableLambdaInstance(802480018, true, RowItemContent(values, filterActions, selected, 0)))
            Unit
        }
        1 -> {
            // Case 1 ignores the offset. Each call performs haptic feedback on the captured view
            // and sets the captured flag to true, so repeated calls leave it true.
            p1 as Offset
            (captured1 as View).performHapticFeedback(0)
            (captured2 as MutableState<Boolean>).value = true
            Unit
        }
        2 -> {
            val scope = p1 as LazyGridScope
            val items = captured1 as ArrayList<*>
            scope.items(items.size, null, null, GridContentType(items, 4), composableLambdaInstance(699646206, true, GridItemContent(items, captured2 as TextStyle)))
            Unit
        }
        3 -> {
            val placeable = captured1 as Placeable
            val offset = captured2 as State<*>
            val scope = p1 as Placeable.PlacementScope
            with(scope) {
                // The x position is the state's number truncated toward zero, so 12.7 places at 12
                // and -3.9 at -3; y stays 0. placeRelative mirrors x in right-to-left layouts. The
                // state is read inside the placement block, so changes to it re-run placement.
                placeable.placeRelative((offset.value as Number).toFloat().toInt(), 0)
            }
            Unit
        }
        4 -> {
            val selected = captured1 as CurrencySettings
            val onSelect = captured2 as Function1<*, *>
            val scope = p1 as LazyListScope
            // The currency rows, one per CurrencySettings constant, sit between a leading and a
            // trailing fixed item, added in that order.
            scope.item(null, null, CurrencySettingsSingletons.leadingItem)
            val values = CurrencySettings.values().toList()
            scope.items(values.size, null, ItemContentType(values, 11), composableLambdaInstance(802480018, true, RowItemContent(values, selected, onSelect, 3)))
            scope.item(null, null, CurrencySettingsSingletons.trailingItem)
            Unit
        }
        5 -> {
            val viewModel = captured1 as AccountsViewModel
            val selectedAccount = captured2 as MutableState<*>
            val millis = p1 as Long
            // Both parts come from the pair held in the selected-account state at call time. If
            // the state holds null, the !! throws before anything is launched.
            val bankName = (selectedAccount.value as Pair<*, *>?)!!.first as String
            val accountLast4 = (selectedAccount.value as Pair<*, *>?)!!.second as String
            // The budget work runs later in viewModelScope, using the two pair values and the
            // picked millis captured now.
            viewModel.viewModelScope.launch(block = BudgetOperation(viewModel, bankName, accountLast4, millis, null))
            Unit
        }
        6 -> {
            val scope = p1 as LazyListScope
            val linkedEntries = captured1 as List<*>
            scope.items(linkedEntries.size, null, ItemContentType(linkedEntries, 14), composableLambdaInstance(802480018, true, AccountListItem(linkedEntries, captured2 as MutableState<*>, 0)))
            // One row per linked entry, then a single trailing item, which is added even when the
            // list is empty.
            scope.item(null, null, AccountListSingletons.trailingItem)
            Unit
        }
        7 -> {
            val coroutineScope = captured1 as CoroutineScope
            val pagerState = captured2 as PagerState
            val page = p1 as Int
            // The page change runs as a coroutine in the captured scope, so this call returns
            // before the pager has moved.
            coroutineScope.launch(block = ScrollToPageLambda(pagerState, page, null, 0))
            Unit
        }
        8 -> {
            val viewModel = captured1 as AnalyticsViewModel
            val selected = captured2 as State<*>
            val scope = p1 as LazyListScope
            // Same frame-and-rows layout as case 4, here over TransactionType.options with the
            // analytics view model passed to each row.
            scope.item(null, null, AnalyticsSingletons.leadingItem)
            val values = TransactionType.options
            scope.items(values.size, null, ItemContentType(values, 18), composableLambdaInstance(802480018, true, RowItemContent(values, viewModel, selected, 5)))
            scope.item(null, null, AnalyticsSingletons.trailingItem)
            Unit
        }
        9 -> {
            val category = captured1 as CategoryEntity
            val onDelete = captured2 as () -> Unit
            val dismissValue = p1 as SwipeToDismissBoxValue
            // Only an end-to-start swipe on a non-system category calls onDelete. Other directions
            // and system categories do nothing.
            when (dismissValue) {
                SwipeToDismissBoxValue.EndToStart -> {
                    if (!category.isSystem) {
                        onDelete.invoke()
                    }
                }
                else -> {}
            }
            // The box never settles in the dismissed state itself.
            false
        }
        10 -> {
            val viewModel = captured1 as CategoryViewModel
            val subcategoryState = captured2 as State<*>
            p1 as Long
            // Deleting a system subcategory is refused with a message; any other subcategory is
            // deleted through a job launched in viewModelScope. A null subcategory leads to
            // neither.
            val subcategory = subcategoryState.value as SubcategoryEntity?
            if (subcategory != null) {
                if (subcategory.isSystem) {
                    viewModel.message.value = "System subcategories cannot be deleted"
                } else {
                    viewModel.viewModelScope.launch(block = ActionCoroutine(viewModel, subcategory, null, 0))
                }
            }
            // The edit sheet is dismissed on every path, including the null and refused ones, and
            // before any launched deletion finishes.
            viewModel.dismissSubcategoryEditSheet()
            Unit
        }
        11 -> {
            val viewModel = captured1 as CategoryViewModel
            val queryState = captured2 as MutableState<TextFieldValue>
            val it = p1 as TextFieldValue
            // The local state is updated first and keeps the whole TextFieldValue, selection
            // included; only its text goes to the view model's search query.
            queryState.value = it
            val text = it.text
            viewModel.searchQuery.value = text
            Unit
        }
        12 -> {
            val context = captured1 as r9.d_2
            val task = captured2 as androidx.room.j1_2
            // The throwable is only cast, so null passes. The call then passes the captured task
            // to removeCallbacks on context.b.
            p1 as Throwable?
            context.b.removeCallbacks(task)
            Unit
        }
        else -> {
            val repository = captured1 as AccountRepository
            val flagState = captured2 as MutableState<*>
            p1 as Offset
            // The else case ignores the offset and clears the flag in two places, first in the UI
            // state and then in the repository.
            updateFlagState(flagState, false)
            repository.updateFlag(false)
            Unit
        }
    }
}
