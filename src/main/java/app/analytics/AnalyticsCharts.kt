/*
 * Draws the analytics charts: a category pie with a selectable legend, bar and line charts of
 * period totals, and a week-by-weekday heatmap of daily amounts. Each composable maps its input
 * (CategoryData or PeriodTotal lists) inside remember blocks into the app.model chart types and
 * passes them to BudgetPieChart, BudgetBarChart or BudgetLineChart, while the heatmap is built
 * directly from Boxes. The pie's selection lives in one state list that both the slice click
 * handler and the legend rows replace with a new list. formatCompactCurrency is shared by the
 * legend and the axis label formatters. Every chart returns without drawing anything when its
 * input list is empty.
 */
@file:JvmName("AnalyticsCharts")

package app.analytics

import app.budget.BudgetBarChart
import app.budget.BudgetLineChart
import app.budget.BudgetPieChart
import app.brand.CategoryRegistry
import app.model.AxisLabelStyle
import app.model.AxisLabels
import app.model.AxisLines
import app.model.BarEntry
import app.model.BarGroup
import app.model.BarStyle
import app.model.BorderStyle
import app.model.CornerRadiiDp
import app.model.GridLineStyle
import app.model.GridStyle
import app.model.LineSeries
import app.model.LineStroke
import app.model.PieStroke
import app.model.PointFilter
import app.model.PointMarker
import app.model.StrokeStyle
import app.model.TransactionRecord
import app.model.ValueLabelStyle
import app.model.ZeroLineStyle
import com.mirelio.drarino.clipRounded as roundedClip
import app.theme.LayoutSpacing
import app.model.TransactionType2 as TransactionType
import app.ui.components.PeriodTotal
import app.util.CurrencyFormatter.currencySymbol as getCurrencySymbol
import blur.effects.BlurredAnimatedVisibility as blurredAnimatedVisibility
import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.time.DayOfWeek
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.abs

/**
 * Shows category amounts as a pie with a legend beside it; selecting a slice or a legend row
 * highlights it and shows its name in the pie's centre.
 */
@Composable
fun CategoryPieChart(
    modifier: Modifier = Modifier,
    categories: List<CategoryData>,
    currency: String
) {
    // Returns before any remember call, so an empty list draws nothing and keeps no state.
    if (categories.isEmpty()) return

    // The total drives legend percentages and must be nonzero, since LegendItem divides by it.
    val total = categories.sumOf { it.amount }.toDouble()
    // A zero sum, for example every category at 0, would make each percentage a division by zero,
    // so nothing is drawn.
    if (total == 0.0) return

    // Map data once, only when categories change
    val data = remember(categories) {
        // Colours come from CategoryRegistry by category name, falling back to gray for unknown
        // names; the stroke is the same colour at 80% alpha. Every record starts unselected.
        categories.map { cat ->
            TransactionRecord(
                label = cat.name,
                value = cat.amount.toDouble(),
                color = CategoryRegistry.categories[cat.name]?.color ?: Color.Gray,
                stroke = (CategoryRegistry.categories[cat.name]?.color ?: Color.Gray).copy(alpha = 0.8f),
                selected = false,
                sweepSpec = tween<Float>(500),
                animationSpec = spring<Float>(stiffness = 200f, dampingRatio = 0.5f),
            )
        }
    }

    // Keyed on data, so a new category list rebuilds the records and clears any selection made on
    // the old one.
    val targetInternalData = remember(data) { mutableStateOf(data) }

    // Layout: Chart on left, Legend on right
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(200.dp)
            .padding(Dp(LayoutSpacing.spacing8)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Chart Section
        Box(
            modifier = Modifier
                .weight(1.2f)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            // The chart reads the current state list, so each click that replaces the list
            // recomposes it with the new selection.
            BudgetPieChart(
                data = targetInternalData.value,
                modifier = Modifier.size(160.dp),
                style = PieStroke(12.dp),
                animationSpec = tween<Float>(500, delayMillis = 0),
                sweepSpec = spring<Float>(stiffness = 200f, dampingRatio = 0.5f),
                onItemClick = { index ->
                    // Toggle the clicked slice, deselect all others
                    val newData = targetInternalData.value.mapIndexed { i, item ->
                        val selected = i == index && !item.selected
                        // At most one slice stays selected: clicking the selected slice clears
                        // all, clicking another selects only it. With slice 2 selected, a click on
                        // 2 leaves none selected, and a click on 0 selects only 0.
                        item.copy(selected = selected)
                    }
                    targetInternalData.value = newData
                }
            )

            // Selected slice details in the center
            val selectedItem = targetInternalData.value.firstOrNull { it.selected }
            // Fades and scales the centre label in and out as the selection appears and
            // disappears.
            blurredAnimatedVisibility(
                visible = selectedItem != null,
                modifier = Modifier.align(Alignment.Center),
                enter = fadeIn() + scaleIn(),
                exit = fadeOut() + scaleOut()
            ) {
                // The null check is needed because the exit animation can still compose this
                // content after the selection has been cleared.
                selectedItem?.let { item ->
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Fixed 80 dp width with one line and an ellipsis keeps long names inside
                        // the pie's centre.
                        Text(
                            text = item.label,
                            style = MaterialTheme.typography.labelSmall,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.width(80.dp),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }

        // Legend Section
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(start = Dp(LayoutSpacing.spacing16))
        ) {
            // Legend rows use the same list as the pie, so the selection highlight and the slice
            // order match.
            val items = targetInternalData.value
            // The index passed to onClick is the position in this list, and it is the same
            // position the pie uses, so both handlers apply the same toggle rule.
            itemsIndexed(items) { index, item ->
                LegendItem(
                    label = item.label,
                    value = item.value,
                    color = item.color,
                    currency = currency,
                    isSelected = item.selected,
                    total = total,
                    onClick = {
                        targetInternalData.value = targetInternalData.value.mapIndexed { i, entry ->
                            entry.copy(selected = i == index && !entry.selected)
                        }
                    }
                )
            }
        }
    }
}

/**
 * One legend row: a colour dot, the label, a compact amount and the share of the total as a whole
 * percent, with a tinted background when selected.
 */
@Composable
@JvmName("LegendItem")
fun LegendItem(
    label: String,
    value: Double,
    color: Color,
    currency: String,
    isSelected: Boolean,
    total: Double,
    onClick: () -> Unit
) {
    // Truncates toward zero: a value of 1 out of a total of 3 gives 33.33, shown as 33, so the
    // shown percentages may add up to less than 100.
    val percent = (value / total * 100).toInt()
    // A selected row gets a translucent surfaceVariant background; other rows stay transparent.
    val bgColor = if (isSelected) {
        // The 30% alpha keeps the highlight faint.
        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)
    } else {
        // Transparent keeps unselected rows the same size and layout as selected ones.
        Color.Transparent
    }

    // The outer 4 dp vertical padding is applied before the clip and background, so the gap
    // between rows stays uncoloured; the 6 dp padding after them sits inside the tinted area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .roundedClip(8.dp)
            .background(bgColor)
            .padding(6.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A 10 dp circle in the category colour links the row to its slice.
        Box(
            modifier = Modifier
                .size(10.dp)
                .clip(CircleShape)
                .background(color)
        )
        // Separates the colour dot from the text column.
        Spacer(modifier = Modifier.width(8.dp))
        // The weight lets the text column take the remaining width, so the label's ellipsis
        // applies at the row's edge.
        Column(modifier = Modifier.weight(1f)) {
            // Single line with an ellipsis so long labels do not push the amount onto more rows.
            Text(
                text = label,
                style = MaterialTheme.typography.labelSmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = MaterialTheme.colorScheme.onSurface
            )
            // Places the amount and the percentage side by side with a 4 dp gap, top-aligned.
            Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Formats the amount compactly, for example 2500 becomes the symbol followed by
                // 2.5k.
                Text(
                    text = formatCompactCurrency(currency, value),
                    style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                // The percentage in brackets uses the primary colour to set it apart from the
                // amount.
                Text(
                    text = "($percent%)",
                    style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp),
                    color = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}

/**
 * Bar Chart for temporal spending/income
 */
@Composable
fun SpendingBarChart(
    data: List<PeriodTotal>,
    currency: String,
    transactionType: TransactionType
) {
    // Returns early on empty data, so the first and last lookups below always have elements.
    if (data.isEmpty()) return

    // Read once here so that the remember block below can use the colours without calling
    // composable theme accessors.
    val colorScheme = MaterialTheme.colorScheme

    // Picks the date format from the data's granularity: yearly if there are at least two points
    // and all fall on 1 January; monthly if all fall on the first of a month; otherwise daily. A
    // single point on 1 January therefore counts as monthly and shows as "Jan".
    val groups = remember(data) {
        // Requiring more than one point keeps a single first-of-year point from being treated as a
        // year series.
        val isYearly = data.size > 1 && data.all { it.date.dayOfYear == 1 }
        // Excludes yearly data explicitly, because every 1 January is also the first of its month.
        val isMonthly = !isYearly && data.all { it.date.dayOfMonth == 1 }
        // Only the first and last points are compared, so this relies on the list being in date
        // order.
        val isMultiYear = data.isNotEmpty() && data.first().date.year != data.last().date.year

        data.map { p ->
            BarGroup(
                label = when {
                    // A yearly series shows only the year.
                    isYearly -> p.date.format(DateTimeFormatter.ofPattern("yyyy"))
                    // Monthly data that spans years adds the two-digit year, so January 2023 and
                    // January 2024 show as "Jan 23" and "Jan 24".
                    isMonthly && isMultiYear -> p.date.format(DateTimeFormatter.ofPattern("MMM yy"))
                    // Monthly data within one year shows the month name alone.
                    isMonthly -> p.date.format(DateTimeFormatter.ofPattern("MMM"))
                    else -> p.date.format(DateTimeFormatter.ofPattern("dd MMM"))
                },
                entries = listOf(
                    BarEntry(
                        label = when(transactionType) {
                            // Each group holds one bar, labelled by transaction type; any type not
                            // listed falls back to "Spending".
                            TransactionType.EXPENSE -> "Spending"
                            TransactionType.INCOME -> "Income"
                            TransactionType.INVESTMENT -> "Invested"
                            TransactionType.TRANSFER -> "Transfer"
                            TransactionType.CREDIT -> "Credited"
                            else -> "Spending"
                        },
                        value = p.amount.toDouble(),
                        color = SolidColor(colorScheme.primary.copy(alpha = 0.8f))
                    )
                )
            )
        }
    }

    // Adds 20% headroom above the tallest bar: a maximum of 500 gives a y-axis maximum of 600. The
    // value is 0.0 when every amount is zero.
    val maxValue = remember(data) {
        (data.maxOfOrNull { it.amount.toDouble() } ?: 0.0) * 1.2
    }

    // Both axis lines are drawn fully transparent at zero thickness, so only the faint grid and
    // the labels show.
    BudgetBarChart(
        modifier = Modifier
            .fillMaxWidth()
            .height(280.dp)
            .padding(vertical = Dp(LayoutSpacing.spacing16)),
        groups = groups,
        barStyle = BarStyle(
            thickness = 12.dp,
            spacing = 8.dp,
            cornerRadius = CornerRadiiDp(6.dp, 6.dp, 6.dp, 6.dp)
        ),
        axisLabels = AxisLabels(
            enabled = true,
            textStyle = TextStyle.Default.copy(
                color = colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 10.sp,
                textAlign = TextAlign.End
            ),
            padding = 16.dp
        ),
        xAxisStyle = AxisLabelStyle(
            textStyle = TextStyle.Default.copy(
                color = colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                fontSize = 10.sp,
                textAlign = TextAlign.Center
            ),
            formatter = { value -> formatCompactCurrency(currency, value) }
        ),
        labelStyle = AxisLines(
            xStyle = BorderStyle(
                color = SolidColor(colorScheme.onSurface.copy(alpha = 0.0f)),
                thickness = 0.dp
            ),
            yStyle = BorderStyle(
                color = SolidColor(colorScheme.onSurface.copy(alpha = 0.0f)),
                thickness = 0.dp
            )
        ),
        gridStyle = GridStyle(
            GridLineStyle(StrokeStyle(), SolidColor(colorScheme.onSurface.copy(alpha = 0.1f))),
            GridLineStyle(StrokeStyle(), SolidColor(colorScheme.onSurface.copy(alpha = 0.1f)))
        ),
        yAxisStyle = ValueLabelStyle(
            textStyle = TextStyle.Default.copy(
                color = colorScheme.onSurface,
                fontSize = 10.sp,
                textAlign = TextAlign.End
            )
        ),
        animationSpec = spring<Float>(dampingRatio = 0.5f, stiffness = 200f),
        yMax = maxValue
    )
}

/**
 * Heatmap of daily amounts laid out in week columns.
 * Scrolls to the latest week whenever the data changes.
 */
@Composable
fun SpendingHeatmap(
    data: List<PeriodTotal>,
    modifier: Modifier = Modifier
) {
    // Returns early, so sortedDates below always has a first and a last element.
    if (data.isEmpty()) return

    // Since data is non-empty the fallback never applies. A maximum of zero or less is handled
    // when the cells are drawn.
    val maxAmount = remember(data) { data.maxOfOrNull { it.amount.toDouble() } ?: 1.0 }
    // Maps each calendar day to its amount; if two entries fall on the same day, the later one in
    // the list wins.
    val dataMap = remember(data) {
        data.associate { it.date.toLocalDate() to it.amount.toDouble() }
    }

    // Duplicate days are removed and the rest sorted, so first and last are the earliest and
    // latest days whatever the input order.
    val sortedDates = remember(data) {
        data.map { it.date.toLocalDate() }.distinct().sorted()
    }
    // Earliest day with data.
    val firstDate = sortedDates.first()
    // Latest day with data; cells after it are drawn at minimum intensity.
    val lastDate = sortedDates.last()
    // Moves back to the Monday of the first day's ISO week (a Monday stays put), so every column
    // starts on a Monday.
    val firstWeekMonday = firstDate.with(DayOfWeek.MONDAY)
    // Counts whole weeks from that Monday plus one for the last partial column. For example,
    // Monday 1 January to 15 January is 2 weeks plus 1, giving 3 columns.
    val totalWeeks = ChronoUnit.WEEKS.between(firstWeekMonday, lastDate).toInt() + 1

    // Month label anchors: one per month, deduplicated if too close
    val monthLabels = remember(firstWeekMonday, lastDate) {
        // Collects (week index, month name) pairs for each column whose Monday starts a new month.
        val labels = mutableListOf<Pair<Int, String>>()
        // Steps through the Monday of each week column.
        var cur = firstWeekMonday
        // Column index that matches the loop variable used when drawing.
        var wi = 0
        // Set to -1 so the first column always gets a label.
        var lastMonth = -1
        // Stops after the column that contains lastDate, matching totalWeeks.
        while (cur <= lastDate) {
            // Compares only the month number, so the same month in the following year still counts
            // as a change because the month in between differs.
            if (cur.monthValue != lastMonth) {
                // The month name comes from the default locale.
                labels.add(wi to cur.format(DateTimeFormatter.ofPattern("MMM")))
                lastMonth = cur.monthValue
            }
            // Moves to the next column's Monday.
            cur = cur.plusWeeks(1)
            // Keeps the column index in step with the date.
            wi++
        }
        // Keeps labels at least 4 columns apart so the 14 dp columns do not run the texts into
        // each other.
        val filtered = mutableListOf<Pair<Int, String>>()
        // Scans the labels left to right.
        for (i in 0 until labels.size) {
            // Unpacks the column index and month text.
            val (weekIndex, label) = labels[i]
            // Drop the first label when the next one follows within 4 weeks
            if (i == 0 && labels.size > 1 && labels[1].first - weekIndex < 4) continue
            // Adds a label only if it is at least 4 columns after the last label kept.
            if (filtered.isEmpty() || weekIndex - filtered.last().first >= 4) {
                // Keeps this month's label.
                filtered.add(weekIndex to label)
            }
        }
        // The result is stored until firstWeekMonday or lastDate changes.
        filtered
    }

    // Shared between the scrolling row and the effect below.
    val scrollState = rememberScrollState()
    // Runs again whenever data changes and jumps to the right-hand end, where the latest week is.
    LaunchedEffect(data) { scrollState.scrollTo(scrollState.maxValue) }

    // Square-cornered background behind the scrolling grid.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        color = MaterialTheme.colorScheme.surfaceContainerLow
    ) {
        // All cells use the primary colour, varying only in alpha.
        val cellColor = MaterialTheme.colorScheme.primary
        // The row scrolls horizontally because the number of week columns is not limited.
        Row(
            modifier = Modifier
                .horizontalScroll(scrollState)
                .padding(8.dp)
        ) {
            // One column per week, from the first Monday through the week of lastDate.
            for (week in 0 until totalWeeks) {
                // Each column is a month label slot followed by seven day cells.
                Column {
                    // A fixed-height slot keeps every column's cells aligned, labelled or not; the
                    // 14 dp width matches one 12 dp cell plus 1 dp padding on each side.
                    Box(modifier = Modifier.height(16.dp).width(14.dp)) {
                        // Only columns that kept a label in monthLabels show text; it is allowed
                        // to overflow into the neighbouring columns.
                        monthLabels.firstOrNull { it.first == week }?.let { (_, label) ->
                            Text(
                                text = label,
                                style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp),
                                maxLines = 1,
                                softWrap = false,
                                overflow = TextOverflow.Visible
                            )
                        }
                    }
                    // One cell per weekday, Monday first
                    for (day in 0 until 7) {
                        // Day offsets 0 to 6 run Monday to Sunday within the column's week.
                        val date = firstWeekMonday.plusWeeks(week.toLong()).plusDays(day.toLong())
                        // Days without an entry, including padding days before the first date,
                        // count as zero.
                        val amount = dataMap[date] ?: 0.0
                        // Days after lastDate, and any grid whose maximum is zero or less, get
                        // intensity 0, which avoids dividing by zero.
                        val intensity = if (date > lastDate || maxAmount <= 0.0) {
                            // Zero intensity gives the base 10% alpha.
                            0f
                        } else {
                            (amount / maxAmount).toFloat().coerceIn(0f, 1f)
                        }
                        // Alpha runs from 0.1 at zero intensity to 1.0 at the maximum; a day at
                        // half the maximum gets 0.55.
                        Box(
                            modifier = Modifier
                                .padding(1.dp)
                                .size(12.dp)
                                .clip(RoundedCornerShape(2.dp))
                                .background(cellColor.copy(alpha = 0.1f + 0.9f * intensity))
                        )
                    }
                }
            }
        }
    }
}


/**
 * Line Chart for temporal spending/income
 */
@Composable
fun SpendingLineChart(
    data: List<PeriodTotal>,
    currency: String,
    transactionType: TransactionType = TransactionType.EXPENSE
) {
    // Returns early, so the first and last lookups in the label logic always have elements.
    if (data.isEmpty()) return

    // Captured so that the colours can be used inside the non-composable builders below.
    val colorScheme = MaterialTheme.colorScheme

    // Values of the single series
    val values = remember(data) {
        // One point per period, in the same order as the labels.
        data.map { it.amount.toDouble() }
    }

    // X-axis labels, formatted by the granularity of the data
    val labels = remember(data) {
        // Uses the same granularity test as SpendingBarChart: yearly needs at least two points,
        // all on 1 January.
        val isYearly = data.size > 1 && data.all { it.date.dayOfYear == 1 }
        // Monthly applies when every point falls on the first of a month and the data is not
        // already yearly.
        val isMonthly = !isYearly && data.all { it.date.dayOfMonth == 1 }
        // Compares the years of the first and last points, so this relies on date order.
        val isMultiYear = data.isNotEmpty() && data.first().date.year != data.last().date.year

        // One label per point, so the labels and the values stay the same length.
        data.map { p ->
            when {
                // Yearly points show the year.
                isYearly -> p.date.format(DateTimeFormatter.ofPattern("yyyy"))
                // Monthly points across years add the two-digit year.
                isMonthly && isMultiYear -> p.date.format(DateTimeFormatter.ofPattern("MMM yy"))
                // Monthly points within one year show only the month.
                isMonthly -> p.date.format(DateTimeFormatter.ofPattern("MMM"))
                else -> p.date.format(DateTimeFormatter.ofPattern("dd MMM"))
            }
        }
    }


    // Used for the line and, at 30% alpha, for the area fill.
    val seriesColor = colorScheme.primary

    // Same size and padding as the bar chart, so switching between the two keeps the layout
    // steady.
    val modifier = Modifier
        .fillMaxWidth()
        .height(280.dp)
        .padding(vertical = Dp(LayoutSpacing.spacing16))

    // Draws a single series whose area fades from transparent to 30% primary.
    BudgetLineChart(
        modifier = modifier,
        data = listOf<LineSeries>(
            LineSeries(
                label = when(transactionType) {
                    // The series label depends on the transaction type; unlisted types fall back
                    // to "Spending".
                    TransactionType.EXPENSE -> "Spending"
                    TransactionType.INCOME -> "Income"
                    TransactionType.INVESTMENT -> "Invested"
                    TransactionType.TRANSFER -> "Transfer"
                    TransactionType.CREDIT -> "Credited"
                    else -> "Spending"
                },
                values = values,
                color = SolidColor(seriesColor),
                areaTargetColor = seriesColor.copy(alpha = 0.3f),
                areaSourceColor = Color.Transparent,
                lineStroke = LineStroke(2.dp),
                areaAnimationSpec = tween<Float>(1500, delayMillis = 0, easing = EaseInOutCubic),
                markerStyle = PointMarker(
                    radius = 4.dp,
                    color = SolidColor(colorScheme.primary),
                    strokeWidth = 3.dp,
                    strokeColor = SolidColor(colorScheme.surface)
                )
            )
        ),
        pointFilter = PointFilter { true },
        labelStyle = AxisLines(
            xStyle = BorderStyle(
                color = SolidColor(colorScheme.onSurface.copy(alpha = 0.0f)),
                thickness = 0.dp
            ),
            yStyle = BorderStyle(
                color = SolidColor(colorScheme.onSurface.copy(alpha = 0.0f)),
                thickness = 0.dp
            )
        ),
        style = GridStyle(
            GridLineStyle(StrokeStyle(), SolidColor(colorScheme.onSurface.copy(alpha = 0.1f))),
            GridLineStyle(StrokeStyle(), SolidColor(colorScheme.onSurface.copy(alpha = 0.1f)))
        ),
        zeroLine = ZeroLineStyle(StrokeStyle(), SolidColor(colorScheme.onSurface.copy(alpha = 0.1f))),
        xAxis = AxisLabelStyle(
            textStyle = TextStyle.Default.copy(
                color = colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                fontSize = 10.sp,
                textAlign = TextAlign.Center
            ),
            formatter = { value -> formatCompactCurrency(currency, value) }
        ),
        yAxis = ValueLabelStyle(
            textStyle = TextStyle.Default.copy(
                color = colorScheme.onSurface,
                fontSize = 10.sp,
                textAlign = TextAlign.End
            )
        ),
        legendData = AxisLabels(
            enabled = true,
            textStyle = TextStyle.Default.copy(
                color = colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 10.sp,
                textAlign = TextAlign.End
            ),
            padding = 16.dp,
            labels = labels
        )
    )

}

/**
 * Builds a short amount label from the currency's symbol: at least one million becomes "M" with
 * one decimal, at least one thousand becomes "k" with one decimal, and anything smaller is the
 * whole-number part.
 */
fun formatCompactCurrency(currency: String, amount: Double): String {
    // Only the size of the amount is formatted, so -2500 and 2500 both give the symbol followed by
    // 2.5k.
    val abs = abs(amount)
    // The symbol is looked up from the currency code given by the caller.
    val symbol = getCurrencySymbol(currency)
    // Example: 1,500,000 becomes the symbol followed by 1.5M.
    if (abs >= 1_000_000) {
        // String.format uses the default locale, so the decimal separator may be a comma.
        return symbol + String.format("%.1f", abs / 1_000_000) + "M"
    }
    // Example: 2500 becomes the symbol followed by 2.5k.
    if (abs >= 1000.0) {
        // One decimal place, so 1049 gives 1.0k.
        return symbol + String.format("%.1f", abs / 1000) + "k"
    }
    // Truncates toward zero: 999.9 shows as 999.
    return symbol + abs.toInt()
}
