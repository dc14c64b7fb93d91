/*
 * Draws a budget's history as one of three exclusive states: a centred spinner while loading,
 * centred error text, or a scrolling list filled by budgetHistoryItems. The whole box is
 * registered as a haze source through the shared hazeState. The list is padded below the
 * scaffold's top bar, and it scrolls with the shared listState using a custom fling and
 * overscroll.
 */
package budget.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LayoutSpacing
import androidx.compose.material3.CircularProgressIndicator
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze
import scroll.rememberScrollFlingBehavior
import scroll.verticalOverscroll

@Composable
internal fun BudgetHistoryScreenContent(
    paddingValues: PaddingValues,
    hazeState: HazeState,
    listState: LazyListState,
    uiState: State<BudgetHistoryUiState>,
    onPeriodClick: (Long, Long, Long) -> Unit,
    budgetId: Long
) {
    // The haze modifier makes this box the content that the shared hazeState draws from.
    Box(modifier = Modifier.fillMaxSize().haze(hazeState)) {
        // Loading is checked first, so an error is not shown while isLoading is true.
        if (uiState.value.isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        } else if (uiState.value.error != null) {
            // The non-null assertion relies on the error check just above, which reads the same
            // state value within this composition.
            Text(
                text = uiState.value.error!!,
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colorScheme.error
            )
        } else {
            // Created only in the list branch, so it is not remembered while the spinner or error
            // text is shown.
            val flingBehavior = rememberScrollFlingBehavior { listState }
            // Top padding is the scaffold's top inset plus spacing16. For example, a 64.dp inset
            // gives 64.dp + spacing16. The bottom is a fixed 100.dp and the sides get no padding.
            LazyColumn(
                modifier = Modifier.fillMaxSize().verticalOverscroll(),
                state = listState,
                contentPadding = PaddingValues(
                    top = paddingValues.calculateTopPadding() + Dp(LayoutSpacing.spacing16),
                    bottom = 100.dp
                ),
                flingBehavior = flingBehavior
            ) {
                // The State object itself is passed, not its value, so the items read the current
                // value themselves.
                budgetHistoryItems(budgetId, uiState, onPeriodClick)
            }
        }
    }
}
