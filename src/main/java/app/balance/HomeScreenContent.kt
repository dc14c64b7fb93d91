/*
 * Builds the balance home screen as one layered composable. A Box stacks, in drawing order, an
 * animated header, the scrolling list of home widgets, an optional menu bottom sheet, an optional
 * balance breakdown dialog and an optional widget customization sheet. Screen state arrives as
 * State objects and callbacks fixed at construction. Only invoke reads them, so reading a State's
 * value there makes the screen recompose when it changes. The two MutableState flags are shared
 * with the menu content, and the sheets open and close by writing those flags.
 */
package app.balance

import android.view.View
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.graphics.AccountMenuState
import app.accounts.withMenuState
import app.scroll.ListStateProvider
import androidx.navigation.NavController
import app.theme.CardTokens
import app.theme.LayoutSpacing
import app.ui.compose.MenuContent
import app.util.listStyle
import app.util.rememberListFlingBehavior
import app.prefs.HomeWidget

/**
 * Holds everything the screen needs as constructor values, so one instance can be built once and
 * then called as a composable. listPadding and contentModifier share the type AccountMenuState but
 * go to different places: listPadding only styles the LazyColumn, while contentModifier goes to
 * the header and to homeScreenItems.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
class HomeScreenContent(
    val listPadding: AccountMenuState,
    val listState: LazyListState,
    val widgetOrder: State<List<HomeWidgetUiModel>>,
    val uiState: State<BalanceUiState>,
    val viewModel: DashboardViewModel,
    val isEditMode: Boolean,
    val sharedTransitionScope: SharedTransitionScope,
    val onTransactionClick: (Long) -> Unit,
    val onCardClick: (Long) -> Unit,
    val animatedContentScope: AnimatedContentScope,
    val navController: NavController,
    val balanceState: State<*>,
    val summaryState: State<*>,
    val onSettingsClick: () -> Unit,
    val onAddClick: () -> Unit,
    val onItemAction: (Long, String) -> Unit,
    val onSearchClick: () -> Unit,
    val contentModifier: AccountMenuState,
    val showSheet: MutableState<Boolean>,
    val onDismissRequest: () -> Unit,
    val onEditClick: () -> Unit,
    val rootView: View,
    val onDeleteClick: () -> Unit,
    val showWidgetSheet: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Box children are drawn in declaration order, so the list is drawn over the header box,
        // and each sheet or dialog is drawn over the list.
        Box(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                // Both enter and exit offsets equal the header's own height, so the header slides
                // fully out above the top edge and back in from there while it fades.
                AnimatedVisibility(
                    visible = uiState.value.isHeaderVisible,
                    modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
                    enter = fadeIn() + slideInVertically(initialOffsetY = { -it }),
                    exit = fadeOut() + slideOutVertically(targetOffsetY = { -it }),
                ) {
                    HomeHeader(this@Box, contentModifier, uiState)
                }
            }
            // The list's top padding is the scaffold's top inset plus CardTokens.smallPadding, and
            // the bottom padding is zero, so the last item can scroll down to the bottom edge.
            // remember(listState) keeps one ListStateProvider for the whole life of a given
            // listState and builds a new one only if a different list state is passed.
            LazyColumn(
                modifier = Modifier.fillMaxSize().withMenuState(listPadding).listStyle(15),
                state = listState,
                contentPadding = PaddingValues(
                    top = paddingValues.calculateTopPadding() + CardTokens.smallPadding.dp,
                    bottom = 0.dp,
                ),
                verticalArrangement = Arrangement.spacedBy(LayoutSpacing.spacing16.dp),
                flingBehavior = rememberListFlingBehavior(remember(listState) { ListStateProvider(listState, 0) }),
            ) {
                // Adds the widget items in the order given by widgetOrder; isEditMode and the
                // click callbacks are passed through unchanged.
                homeScreenItems(
                    widgetOrder,
                    viewModel,
                    isEditMode,
                    contentModifier,
                    uiState,
                    sharedTransitionScope,
                    onTransactionClick,
                    onCardClick,
                    animatedContentScope,
                    navController,
                    onSettingsClick,
                    balanceState,
                    summaryState,
                    onAddClick,
                    onItemAction,
                    onSearchClick,
                )
            }
            // Dismissing the sheet clears showSheet directly. MenuContent also receives showSheet
            // and showWidgetSheet, so the menu can change which sheet is open.
            if (showSheet.value) {
                ModalBottomSheet(
                    onDismissRequest = { showSheet.value = false },
                    sheetState = rememberModalBottomSheetState(),
                    containerColor = MaterialTheme.colorScheme.surface,
                    dragHandle = { SheetDragHandle() },
                ) {
                    MenuContent(
                        onDismissRequest,
                        onEditClick,
                        rootView,
                        onDeleteClick,
                        viewModel,
                        showSheet,
                        showWidgetSheet,
                        uiState,
                    )
                }
            }
            // The dialog's visibility comes from uiState, not from local state, so closing it goes
            // through viewModel.dismissBalanceBreakdown instead of writing a flag here.
            if (uiState.value.showBalanceBreakdown) {
                BreakdownDialog(
                    uiState.value.incomeAmount,
                    uiState.value.expenseAmount,
                    uiState.value.totalAmount,
                    uiState.value.creditAmount,
                    uiState.value.debitAmount,
                    uiState.value.savingsAmount,
                ) { viewModel.dismissBalanceBreakdown() }
            }
            // The sheet state is remembered inside this if block. When the flag turns false it
            // leaves the composition, so each opening starts with a new sheet state.
            if (showWidgetSheet.value) {
                CustomizeWidgetsSheet(
                    { showWidgetSheet.value = false },
                    rememberModalBottomSheetState(),
                    widgetOrder.value,
                    viewModel::toggleHomeWidgetVisibility,
                    viewModel::updateWidgetsOrder,
                )
            }
        }
    }
}
