/*
 * Renders the budget history screen as a Scaffold whose top bar and list body share one collected
 * ViewModel state, one HazeState and the scroll behaviours, plus the card wrapper used for each
 * period row. The screen asks the ViewModel to load history on first composition and again
 * whenever budgetId changes, and the resulting state flows down to both the bar and the content.
 */
package budget.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import dev.chrisbanes.haze.HazeState

@Composable
fun BudgetHistoryItem(
    period: BudgetPeriodHistory,
    modifier: Modifier,
    shape: Shape
) {
    // The 1.5 dp bottom padding leaves a thin gap between stacked rows, while the caller's shape
    // decides which corners are rounded.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 1.5.dp),
        shape = shape,
        color = MaterialTheme.colorScheme.surfaceContainerLow
    ) {
        BudgetHistoryItemContent(period = period)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BudgetHistoryScreen(
    budgetId: Long,
    onNavigateBack: () -> Unit,
    onTransactionClick: (Long, Long, Long) -> Unit,
    viewModel: BudgetViewModel = hiltViewModel()
) {
    // Kept as a State rather than its value, so the bar and content read it themselves when it
    // changes.
    val uiState = viewModel.uiState.collectAsState()
    // Only this collapsing behaviour is wired into the Scaffold's nested scroll below; the pinned
    // one is just handed to the top bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val topAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // One HazeState instance is shared by the top bar and the content so both refer to the same
    // object.
    val themeSettings = remember { HazeState() }
    val listState = rememberLazyListState()

    // Load budget history whenever the budget id changes
    LaunchedEffect(budgetId) {
        viewModel.loadBudgetHistory(budgetId)
    }

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            BudgetHistoryTopBar(
                scrollBehavior = topAppBarScrollBehavior,
                collapsingScrollBehavior = scrollBehavior,
                themeSettings = themeSettings,
                uiState = uiState,
                onNavigateBack = onNavigateBack
            )
        },
        content = { padding ->
            BudgetHistoryScreenContent(
                padding,
                themeSettings,
                listState,
                uiState,
                onTransactionClick,
                budgetId
            )
        }
    )
}
