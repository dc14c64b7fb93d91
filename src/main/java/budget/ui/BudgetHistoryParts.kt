package budget.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState
import java.time.format.DateTimeFormatter

// The budget history screen's top bar, rows and list items, which its screen calls by these names.

/** The budget's name over the list, with a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BudgetHistoryTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    collapsingScrollBehavior: TopAppBarScrollBehavior,
    themeSettings: HazeState,
    uiState: State<BudgetHistoryUiState>,
    onNavigateBack: () -> Unit
) {
    LargeTopAppBar(
        title = { Text(uiState.value.budget?.name ?: "Budget History") },
        navigationIcon = {
            IconButton(onClick = onNavigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        },
        scrollBehavior = collapsingScrollBehavior
    )
}

/** One period: its label and dates, and what was spent of the budget's amount. */
@Composable
fun BudgetHistoryItemContent(period: BudgetPeriodHistory) {
    val dates = DateTimeFormatter.ofPattern("MMM d, yyyy")
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(period.name, style = MaterialTheme.typography.titleMedium)
            Text("${period.startDate.format(dates)} - ${period.endDate.format(dates)}", style = MaterialTheme.typography.bodySmall)
        }
        Text("${period.currency} ${period.spent.toPlainString()} / ${period.amount.toPlainString()}", style = MaterialTheme.typography.bodyMedium)
    }
}

/** A row per period, newest first. */
internal fun LazyListScope.budgetHistoryItems(budgetId: Long, uiState: State<BudgetHistoryUiState>, onPeriodClick: (Long, Long, Long) -> Unit) {
    val periods = uiState.value.periods
    items(periods.size) { index -> PeriodItemContent(periods, onPeriodClick, budgetId, uiState)(this, index) }
}
