/*
 * Draws a day-by-day spending heatmap in Compose as a horizontally scrollable row of week columns,
 * each holding seven 16dp day cells, with a strip of month labels below. A cell's shade comes from
 * that day's amount divided by the largest amount, placed into one of four opacity steps of the
 * primary color. The caller computes the amounts, the maximum, the date bounds and the starting
 * week of each month label.
 */
package app.analytics

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mirelio.drarino.clipRounded
import java.time.LocalDate

/**
 * Horizontally scrollable heatmap grid: one column per week, one cell per day,
 * shaded by the day's spending relative to [maxAmount], with month labels below.
 */
@Composable
internal fun SpendingHeatmapGrid(
    scrollState: ScrollState,
    weeks: Int,
    startDate: LocalDate,
    amountsByDate: Map<LocalDate, Double>,
    maxAmount: Double,
    endDate: LocalDate,
    monthLabels: List<Pair<Int, String>>
) {
    // One spacing value sets the gap between columns and between cells, and also each cell's
    // corner rounding radius.
    val spacing = 4.dp
    Column(
        modifier = Modifier.horizontalScroll(scrollState)
    ) {
        // Heatmap cells
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            modifier = Modifier.padding(bottom = 8.dp)
        ) {
            for (weekIndex in 0 until weeks) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(spacing)
                ) {
                    for (dayIndex in 0 until 7) {
                        // Day 0 of week 0 is startDate, and each column moves on seven days; for
                        // example, week 2, day 3 is startDate plus 17 days. A date missing from
                        // the map counts as zero.
                        val day = startDate.plusWeeks(weekIndex.toLong()).plusDays(dayIndex.toLong())

                        val amount = amountsByDate[day] ?: 0.0
                        // This avoids dividing by zero when nothing was spent. The clamp maps any
                        // day above maxAmount to 1. For example, 30 of 120 gives 0.25, which falls
                        // into the 0.5 alpha step.
                        val normalizedAmount = if (maxAmount > 0.0) {
                            (amount / maxAmount).toFloat().coerceIn(0f, 1f)
                        } else 0f

                        val primary = MaterialTheme.colorScheme.primary
                        // The order of the checks matters. Days after endDate and zero-spend days
                        // get the neutral surface color before any ratio test, so a future day
                        // stays neutral even if it has an amount.
                        val cellColor = when {
                            day > endDate -> MaterialTheme.colorScheme.surfaceContainerHigh // Future
                            amount == 0.0 -> MaterialTheme.colorScheme.surfaceContainerHigh // No spending
                            normalizedAmount < 0.25f -> primary.copy(alpha = 0.25f)
                            normalizedAmount < 0.5f -> primary.copy(alpha = 0.5f)
                            normalizedAmount < 0.75f -> primary.copy(alpha = 0.75f)
                            else -> primary
                        }

                        Box(
                            modifier = Modifier.size(16.dp).clipRounded(spacing)
                                .background(cellColor)
                        )
                    }
                }
            }
        }

        // Month labels, offset to the week column they start in
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Each label is shifted by its week index times 20dp, which is the 16dp cell plus the
            // 4dp gap; week 5 starts at 100dp. If either size changes, this step no longer lines
            // up with the columns.
            for ((weekIndex, label) in monthLabels) {
                Text(
                    text = label,
                    modifier = Modifier.offset(x = (weekIndex * 20).dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                    fontSize = 11.sp,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}
