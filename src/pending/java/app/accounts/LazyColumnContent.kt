/*
 * Builds the padded LazyColumn body for a screen scaffold, in one of two layouts picked by
 * variant. The private constructor stores arguments in loosely typed slots, and each secondary
 * constructor fixes the variant and the order in which arguments fill those slots. invoke then
 * casts the slots back to concrete types, so a slot filled out of step with its constructor fails
 * with a ClassCastException at composition. Both layouts share the same modifier chain and a
 * snapshot-driven fling behaviour, and take their top inset from the scaffold padding plus
 * CardTokens.smallPadding. Each layout's items come from a remembered ScreenListContent.
 */
package app.accounts

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.drarino.coroutine.CategoryViewModel
import app.graphics.AccountMenuState
import app.effects.withMenuState
import app.navigation.Navigator
import app.scrolling.rememberListFlingBehavior
import app.scrolling.scrollEdges
import app.theme.CardTokens
import app.theme.LayoutSpacing
import app.ui.components.ScreenListContent

// Variant 0 lays out the account detail list, variant 1 the category list.
class LazyColumnContent private constructor(
    val variant: Int,
    val scrollBinder: AccountMenuState,
    val listState: LazyListState,
    val firstState: State<*>,
    val secondState: State<*>,
    val thirdState: State<*>,
    val modelOrState: Any,
    val stateOrModel: Any,
    val scopeOrItems: Any,
    val navigatorOrIndex: Any,
    val visibilityOrState: Any
) : @Composable (PaddingValues) -> Unit {

    /**
     * Account-detail layout (variant 0). totalState, filterState and categoryState become the
     * first, second and third states. The view model goes to modelOrState, menuState to
     * stateOrModel, and the scope, navigator and visibility scope fill the last three slots.
     */
    constructor(
        scrollBinder: AccountMenuState,
        listState: LazyListState,
        totalState: State<*>,
        filterState: State<*>,
        accountDetail: AccountDetailViewModel,
        categoryState: State<*>,
        menuState: State<*>,
        sharedScope: SharedTransitionScope,
        navigator: Navigator,
        visibilityScope: AnimatedVisibilityScope
    ) : this(0, scrollBinder, listState, totalState, filterState, categoryState, accountDetail, menuState, sharedScope, navigator, visibilityScope)

    /**
     * Category layout (variant 1). Here subcategoryState goes to modelOrState and the view model
     * to stateOrModel, which is the reverse of the account-detail constructor. subcategories,
     * selectedIndex and visibleState fill the last three slots.
     */
    constructor(
        scrollBinder: AccountMenuState,
        listState: LazyListState,
        categoryViewModel: CategoryViewModel,
        totalState: State<*>,
        filterState: State<*>,
        categoryState: State<*>,
        subcategoryState: MutableState<*>,
        subcategories: List<*>,
        selectedIndex: MutableIntState,
        visibleState: MutableState<*>
    ) : this(1, scrollBinder, listState, totalState, filterState, categoryState, subcategoryState, categoryViewModel, subcategories, selectedIndex, visibleState)

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Any variant other than 0 takes the category branch.
        if (variant == 0) {
            val modifier = Modifier.fillMaxSize().scrollEdges(15).withMenuState(scrollBinder)
            // Keyed on listState, so a new snapshot reader is built only when a different list
            // state instance arrives. Selector 0 here differs from the 1 to 3 used by
            // ScrollIndexWatcher.
            val snapshot = remember(listState) { ListStateSnapshot(listState, 0) }
            val flingBehavior = rememberListFlingBehavior(snapshot)
            // For example, a scaffold top padding of 64.dp plus a smallPadding of 8.dp would start
            // the first item 72.dp down.
            val topPadding = paddingValues.calculateTopPadding() + CardTokens.smallPadding
            // All eight slots are keys, so the item lambda is rebuilt only when one of them
            // changes. The casts inside must match the slot order set by the account-detail
            // constructor.
            val content = remember(
                firstState, secondState, modelOrState, thirdState,
                stateOrModel, scopeOrItems, navigatorOrIndex, visibilityOrState
            ) {
                ScreenListContent(
                    firstState,
                    modelOrState as AccountDetailViewModel,
                    secondState,
                    scopeOrItems as SharedTransitionScope,
                    navigatorOrIndex as Navigator,
                    visibilityOrState as AnimatedVisibilityScope,
                    thirdState,
                    stateOrModel as State<*>
                )
            }
            // Only the top gets padding here, with no horizontal padding and no spacing between
            // items.
            LazyColumn(
                modifier = modifier,
                state = listState,
                contentPadding = PaddingValues(top = topPadding),
                flingBehavior = flingBehavior,
                content = content
            )
        } else {
            val modifier = Modifier.fillMaxSize().scrollEdges(15).withMenuState(scrollBinder)
            val snapshot = remember(listState) { ListStateSnapshot(listState, 0) }
            val flingBehavior = rememberListFlingBehavior(snapshot)
            // The same token serves as padding on both sides and is also added to the scaffold's
            // top inset.
            val horizontalPadding = CardTokens.smallPadding
            val topPadding = paddingValues.calculateTopPadding() + horizontalPadding
            val content = remember(stateOrModel, firstState, secondState, thirdState, modelOrState, scopeOrItems, navigatorOrIndex, visibilityOrState) {
                // These casts rely on the slot order set by the category constructor.
                ScreenListContent(
                    stateOrModel as CategoryViewModel,
                    modelOrState as MutableState<*>,
                    scopeOrItems as List<*>,
                    navigatorOrIndex as MutableIntState,
                    firstState,
                    visibilityOrState as MutableState<*>,
                    secondState,
                    thirdState
                )
            }
            // Items are separated by spacing16, and the bottom edge gets no padding.
            LazyColumn(
                modifier = modifier,
                state = listState,
                contentPadding = PaddingValues(
                    start = horizontalPadding,
                    top = topPadding,
                    end = horizontalPadding,
                    bottom = 0.dp
                ),
                verticalArrangement = Arrangement.spacedBy(LayoutSpacing.spacing16),
                flingBehavior = flingBehavior,
                content = content
            )
        }
    }
}
