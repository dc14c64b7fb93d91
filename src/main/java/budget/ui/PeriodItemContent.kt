/*
 * Draws one row of a lazy period list, looking up the period by index and wrapping it in a
 * clickable BudgetHistoryItem.
 */
package budget.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme.LayoutSpacing
import app.ui.components.ColorArgbAction
import app.ui.components.SegmentPositionUtils
import app.ui.components.toShape

internal class PeriodItemContent(
    private val periods: List<BudgetPeriodHistory>,
    private val onPeriodClick: (Long, Long, Long) -> Unit,
    private val budgetId: Long,
    private val uiState: State<BudgetHistoryUiState>
) {
    /**
     * The LazyItemScope argument is accepted to fit the items lambda signature but is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        val period = periods[index]
        // Position of this row within the list decides its corner shape
        val position = SegmentPositionUtils.segmentFor(index, uiState.value.periods.size)
        // The click action is remembered per callback, budget id and period, so a recomposition
        // with the same inputs reuses it instead of building a new ColorArgbAction.
        BudgetHistoryItem(
            period = period,
            modifier = Modifier
                .padding(horizontal = Dp(LayoutSpacing.spacing16))
                .clickable(onClick = remember(onPeriodClick, budgetId, period) { ColorArgbAction(onPeriodClick, budgetId, period) as () -> Unit }),
            shape = position.toShape()
        )
    }
}
