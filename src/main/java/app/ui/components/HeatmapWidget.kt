/*
 * Draws a horizontally scrollable grid of daily values covering roughly the last 26 weeks, one
 * column per Monday-based week and one row per weekday, shading each cell by its value relative to
 * the largest value in data. Month labels are built once per start and end date, thinned to sit at
 * least four weeks apart, and placed in 16dp slots that match the 16dp column pitch of the canvas.
 * On first composition the row scrolls to its right end so the current week is visible. When
 * dimmed, the surface is drawn at half alpha and the account-menu modifier is applied.
 */
package app.ui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp
import app.graphics.AccountMenuState
import app.graphics.ModifierExtensions
import app.theme.SpacingTokens
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

@Composable
fun HeatmapWidget(
    modifier: Modifier = Modifier,
    data: Map<LocalDate, Double>,
    dimmed: Boolean = false,
    accountMenuState: AccountMenuState? = null
) {
    val today = LocalDate.now()
    val weeks = 26
    // Goes back 25 weeks, then to the Monday of that week; if today is a Wednesday, the grid
    // starts two days before that date, so it spans 26 columns with the last one partial.
    val startDate = today.minusWeeks(weeks.toLong() - 1).with(DayOfWeek.MONDAY)
    val scrollState = rememberScrollState()

    val monthLabels = remember(startDate, today) {
        buildList<Pair<Int, String>> {
            var currentDate = startDate
            var lastMonth = -1
            var weekIndex = 0

            // Walks one Monday per column; a label is recorded at the first column whose Monday
            // falls in a new month, keyed by that column's index.
            while (currentDate <= today) {
                if (currentDate.monthValue != lastMonth) {
                    add(weekIndex to currentDate.format(DateTimeFormatter.ofPattern("MMM")))
                }
                lastMonth = currentDate.monthValue
                currentDate = currentDate.plusWeeks(1)
                weekIndex++
            }
        }.let { allMonths ->
            // Keep only labels at least four weeks apart so they don't overlap
            buildList<Pair<Int, String>> {
                allMonths.forEachIndexed { idx, elem ->
                    val (weekIndex, monthName) = elem
                    // The first month is dropped when the second label is under four weeks later;
                    // for example, "Jan" at week 0 and "Feb" at week 1 leave only "Feb", which is
                    // kept because the list is still empty.
                    if (idx == 0 && allMonths.size > 1) {
                        val nextMonthWeekIndex = allMonths[1].first
                        if (nextMonthWeekIndex - weekIndex < 4) {
                            return@forEachIndexed
                        }
                    }

                    // Later labels survive only when they are four or more columns after the last
                    // kept one, which leaves 64dp of room for each label.
                    if (isEmpty() || weekIndex - last().first >= 4) {
                        add(weekIndex to monthName)
                    }
                }
            }
        }
    }

    // Keyed on Unit, so it runs once when the widget enters composition, not when data changes.
    LaunchedEffect(Unit) {
        scrollState.animateScrollTo(scrollState.maxValue)
    }

    val baseBackgroundColor =
        androidx.compose.material3.MaterialTheme.colorScheme.surfaceContainerLow

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(Dp(SpacingTokens.large)))
            .then(
                if (dimmed) {
                    // Applied only in the dimmed state, with a block that sets backgroundColor to
                    // the same surface colour used when the widget is not dimmed.
                    ModifierExtensions.withAccountMenu(
                        Modifier,
                        accountMenuState,
                        { backgroundColor = baseBackgroundColor }
                    )
                } else {
                    Modifier
                }
            ),
        shape = RoundedCornerShape(Dp(SpacingTokens.large)),
        color = if (dimmed) {
            val defaultBackgroundColor = androidx.compose.material3.MaterialTheme.colorScheme.surfaceContainerLow
            defaultBackgroundColor.copy(alpha = 0.5f)
        } else {
            androidx.compose.material3.MaterialTheme.colorScheme.surfaceContainerLow
        }
    ) {
        val labels = monthLabels
        // Gives the same column count as the label loop; a Monday start with today a Wednesday 177
        // days later gives 177 / 7 = 25, plus 1 = 26.
        val totalWeeks = (ChronoUnit.DAYS.between(startDate, today) / 7).toInt() + 1
        // An empty map yields 0.0, which sends every cell to emptyColor below.
        val maxValue = data.values.maxOrNull() ?: 0.0
        val cellColor = MaterialTheme.colorScheme.primary
        val emptyColor = MaterialTheme.colorScheme.surfaceVariant
        val labelColor = MaterialTheme.colorScheme.onSurfaceVariant

        Column(
            modifier = Modifier
                .horizontalScroll(scrollState)
                .padding(12.dp)
        ) {
            Row {
                for (week in 0 until totalWeeks) {
                    // Weeks without a label still get an empty slot, so later labels stay aligned
                    // with their columns.
                    val label = labels.find { it.first == week }

                    // One fixed-width slot per week so labels line up with the grid columns
                    Box(modifier = Modifier.width(16.dp)) {
                        if (label != null) {
                            // Unbounded width lets the text run past its 16dp slot to the right
                            // instead of being clipped.
                            Text(
                                text = label.second,
                                modifier = Modifier.wrapContentWidth(align = Alignment.Start, unbounded = true),
                                style = MaterialTheme.typography.labelSmall,
                                color = labelColor,
                                maxLines = 1,
                                softWrap = false
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(4.dp))

            Canvas(
                modifier = Modifier
                    .width((totalWeeks * 16).dp)
                    .height((7 * 16).dp)
            ) {
                // Each 16dp column pitch is split into a 13dp cell and a 3dp gap, matching the
                // canvas size of totalWeeks × 16 by 7 × 16.
                val cellSpacingPx = 3.dp.toPx()
                val cellSizePx = 16.dp.toPx() - cellSpacingPx
                val cornerRadiusPx = 3.dp.toPx()

                for (w in 0 until totalWeeks) {
                    for (d in 0..6) {
                        val date = startDate.plusDays((w * 7 + d).toLong())
                        // Days after today in the current week are left undrawn, so the last
                        // column can be shorter than seven cells.
                        if (date > today) continue

                        val value = data[date] ?: 0.0
                        // Zero or negative values use the empty colour; other values map linearly
                        // to alpha from 0.25 up to 1.0, so a value of 2 with a maximum of 8 gives
                        // 0.25 + 0.75 × 0.25 = 0.4375.
                        val color = if (value <= 0.0 || maxValue <= 0.0) {
                            emptyColor
                        } else {
                            cellColor.copy(alpha = (0.25f + 0.75f * (value / maxValue).toFloat()).coerceIn(0f, 1f))
                        }

                        // Column w and weekday row d are placed at multiples of the 16dp pitch, so
                        // Monday is the top row.
                        val left = w * (cellSizePx + cellSpacingPx)
                        val top = d * (cellSizePx + cellSpacingPx)

                        drawRoundRect(
                            color = color,
                            topLeft = Offset(left, top),
                            size = Size(cellSizePx, cellSizePx),
                            cornerRadius = CornerRadius(cornerRadiusPx)
                        )
                    }
                }
            }
        }
    }
}
