// Stand-in for the charts library (compose-charts: LineChart, ColumnChart, PieChart) that no
// registry serves for Android: the three charts the analytics screen draws, under the names and
// with the parameters its callers use, drawn with Compose's own Canvas and Text.
package app.budget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.AxisLabelStyle
import app.model.AxisLabels
import app.model.AxisLines
import app.model.BarGroup
import app.model.BarStyle
import app.model.GridStyle
import app.model.LineSeries
import app.model.PointFilter
import app.model.Stroke2
import app.model.TransactionRecord
import app.model.ValueLabelStyle
import app.model.ZeroLineStyle
import app.sms2.ChartShape
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/** Value labels on a chart's left side: five, evenly spaced, from the top of the range down. */
private const val VALUE_LABELS = 5

/** The width of the value labels' column, so the x labels below start where the plot does. */
private val VALUE_LABEL_WIDTH = 48.dp

@Composable
fun BudgetLineChart(
    modifier: Modifier = Modifier,
    data: List<LineSeries>,
    pointFilter: PointFilter = PointFilter { true },
    labelStyle: AxisLines? = null,
    style: GridStyle? = null,
    zeroLine: ZeroLineStyle? = null,
    xAxis: AxisLabelStyle = AxisLabelStyle(),
    yAxis: ValueLabelStyle = ValueLabelStyle(),
    legendData: AxisLabels = AxisLabels(),
) {
    val values = data.flatMap { it.values }
    if (values.isEmpty()) return
    val maxValue = values.max()
    val minValue = min(0.0, values.min())
    // Keyed on the values, as callers build the series anew on each composition.
    val area = remember(values) { Animatable(0f) }
    LaunchedEffect(values) { area.animateTo(1f, data.first().areaAnimationSpec) }
    ChartFrame(modifier, data.map { it.label to it.color }, yAxis, xAxis, minValue, maxValue, legendData, legendData.labels) {
        drawGrid(style, labelStyle, minValue, maxValue, zeroLine, data.maxOf { it.values.size })
        for (series in data) {
            val points = series.values.mapIndexed { i, v -> Offset(xAt(i, series.values.size), yAt(v, minValue, maxValue)) }
            val line = Path().apply { points.forEachIndexed { i, p -> if (i == 0) moveTo(p.x, p.y) else lineTo(p.x, p.y) } }
            if (points.size > 1) {
                val fill = Path().apply {
                    addPath(line)
                    lineTo(points.last().x, size.height)
                    lineTo(points.first().x, size.height)
                    close()
                }
                drawPath(fill, Brush.verticalGradient(listOf(series.areaTargetColor, series.areaSourceColor)), alpha = area.value)
            }
            drawPath(line, series.color, style = Stroke(width = series.lineStroke.width.toPx()))
            val marker = series.markerStyle ?: continue
            points.forEachIndexed { i, p ->
                if (pointFilter.accept(i)) {
                    drawCircle(marker.strokeColor, marker.radius.toPx() + marker.strokeWidth.toPx() / 2, p)
                    drawCircle(marker.color, marker.radius.toPx(), p)
                }
            }
        }
    }
}

@Composable
fun BudgetBarChart(
    modifier: Modifier = Modifier,
    groups: List<BarGroup>,
    barStyle: BarStyle,
    axisLabels: AxisLabels = AxisLabels(),
    xAxisStyle: AxisLabelStyle = AxisLabelStyle(),
    labelStyle: AxisLines? = null,
    gridStyle: GridStyle? = null,
    yAxisStyle: ValueLabelStyle = ValueLabelStyle(),
    animationSpec: AnimationSpec<Float>,
    yMax: Double? = null,
) {
    val values = groups.flatMap { g -> g.entries.map { it.value } }
    if (values.isEmpty()) return
    val maxValue = yMax ?: values.max()
    val minValue = min(0.0, values.min())
    val grow = remember(groups) { Animatable(0f) }
    LaunchedEffect(groups) { grow.animateTo(1f, animationSpec) }
    val legend = groups.flatMap { it.entries }.distinctBy { it.label }.map { it.label to it.color }
    ChartFrame(modifier, legend, yAxisStyle, xAxisStyle, minValue, maxValue, axisLabels, axisLabels.labels.ifEmpty { groups.map { it.label } }) {
        drawGrid(gridStyle, labelStyle, minValue, maxValue, null, groups.size)
        val thickness = barStyle.thickness.toPx()
        val spacing = barStyle.spacing.toPx()
        val corners = barStyle.cornerRadius
        groups.forEachIndexed { gi, group ->
            val groupWidth = group.entries.size * thickness + (group.entries.size - 1) * spacing
            var left = xAt(gi, groups.size) - groupWidth / 2
            for (entry in group.entries) {
                val zero = yAt(0.0, minValue, maxValue)
                val top = zero + (yAt(entry.value, minValue, maxValue) - zero) * grow.value
                val path = Path().apply {
                    addRoundRect(
                        RoundRect(
                            left, min(top, zero), left + thickness, max(top, zero),
                            CornerRadius(corners.topLeft.dp.toPx()), CornerRadius(corners.topRight.dp.toPx()),
                            CornerRadius(corners.bottomRight.dp.toPx()), CornerRadius(corners.bottomLeft.dp.toPx())
                        )
                    )
                }
                drawPath(path, entry.color)
                left += thickness + spacing
            }
        }
    }
}

/**
 * A pie of [data], each slice's sweep its share of the total, growing in by [animationSpec]; a
 * selected slice takes its [TransactionRecord.stroke] colour and stands out by [sweepSpec]. A tap
 * on a slice reports the slice's index.
 */
@Composable
fun BudgetPieChart(
    data: List<TransactionRecord>,
    modifier: Modifier = Modifier,
    style: ChartShape,
    animationSpec: AnimationSpec<Float>,
    sweepSpec: AnimationSpec<Float>,
    onItemClick: (Int) -> Unit = {},
) {
    val total = data.sumOf { it.value }
    if (total <= 0.0) return
    val sweep = remember { Animatable(0f) }
    LaunchedEffect(Unit) { sweep.animateTo(1f, animationSpec) }
    val lift = data.map { animateFloatAsState(if (it.selected) 1f else 0f, sweepSpec, label = "slice").value }
    val angles = data.map { (it.value / total * 360).toFloat() }
    Canvas(
        modifier.pointerInput(data) {
            detectTapGestures { tap ->
                val c = Offset(size.width / 2f, size.height / 2f)
                if (hypot(tap.x - c.x, tap.y - c.y) > min(c.x, c.y)) return@detectTapGestures
                // Angles run clockwise from the top, as the slices are drawn.
                val angle = (Math.toDegrees(atan2((tap.y - c.y).toDouble(), (tap.x - c.x).toDouble())) + 450) % 360
                var start = 0f
                angles.forEachIndexed { i, a ->
                    if (angle >= start && angle < start + a) onItemClick(i)
                    start += a
                }
            }
        }
    ) {
        val ring = (style as? Stroke2)?.width?.dp?.toPx()
        val radius = min(size.width, size.height) / 2 - (ring ?: 0f) / 2
        var start = -90f
        data.forEachIndexed { i, slice ->
            val r = radius * (1 + 0.06f * lift[i])
            drawArc(
                color = if (slice.selected) slice.stroke else slice.color,
                startAngle = start,
                sweepAngle = angles[i] * sweep.value,
                useCenter = ring == null,
                topLeft = Offset(center.x - r, center.y - r),
                size = Size(r * 2, r * 2),
                style = if (ring == null) Fill else Stroke(width = ring * (1 + 0.3f * lift[i]))
            )
            start += angles[i] * sweep.value
        }
    }
}

/** The frame around a line or bar chart: legend above, value labels left, x labels below. */
@Composable
private fun ChartFrame(
    modifier: Modifier,
    legend: List<Pair<String, Brush>>,
    legendStyle: ValueLabelStyle,
    valueStyle: AxisLabelStyle,
    minValue: Double,
    maxValue: Double,
    xLabels: AxisLabels,
    labels: List<String>,
    draw: DrawScope.() -> Unit,
) {
    Column(modifier) {
        Row(Modifier.fillMaxWidth().padding(bottom = 8.dp), horizontalArrangement = Arrangement.Center) {
            for ((label, brush) in legend) {
                Box(Modifier.padding(end = 4.dp).size(8.dp).clip(CircleShape).background(brush).align(Alignment.CenterVertically))
                Text(label, style = legendStyle.textStyle, modifier = Modifier.padding(end = 12.dp))
            }
        }
        Row(Modifier.weight(1f).fillMaxWidth()) {
            Column(Modifier.fillMaxHeight().width(VALUE_LABEL_WIDTH).padding(end = 6.dp), verticalArrangement = Arrangement.SpaceBetween) {
                for (i in VALUE_LABELS - 1 downTo 0) {
                    Text(valueStyle.formatter(minValue + (maxValue - minValue) * i / (VALUE_LABELS - 1)), style = valueStyle.textStyle, modifier = Modifier.fillMaxWidth())
                }
            }
            Canvas(Modifier.weight(1f).fillMaxHeight(), onDraw = draw)
        }
        if (xLabels.enabled && labels.isNotEmpty()) {
            Row(Modifier.fillMaxWidth().padding(start = VALUE_LABEL_WIDTH, top = xLabels.padding)) {
                // At most eight labels are written, every step-th, so they stay readable.
                val step = (labels.size + 7) / 8
                labels.forEachIndexed { i, label ->
                    Text(if (i % step == 0) label else "", style = xLabels.textStyle.copy(textAlign = TextAlign.Center), softWrap = false, overflow = TextOverflow.Visible, modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/** The x of point [i] of [count]: the middle of its equal share of the width, over its x label. */
private fun DrawScope.xAt(i: Int, count: Int): Float = size.width * (i + 0.5f) / count

/** The y of [value], the range [minValue]..[maxValue] scaled to the height (top is the maximum). */
private fun DrawScope.yAt(value: Double, minValue: Double, maxValue: Double): Float {
    val range = maxValue - minValue
    return if (range <= 0.0) size.height else (size.height * (1 - (value - minValue) / range)).toFloat()
}

/** Grid lines at the value labels and at each of [columns] x positions, the axes and the zero line. */
private fun DrawScope.drawGrid(grid: GridStyle?, axes: AxisLines?, minValue: Double, maxValue: Double, zeroLine: ZeroLineStyle?, columns: Int) {
    if (grid != null) {
        for (i in 0 until VALUE_LABELS) {
            val y = size.height * i / (VALUE_LABELS - 1)
            drawLine(grid.xStyle.color, Offset(0f, y), Offset(size.width, y), grid.xStyle.thickness.toPx(), pathEffect = grid.xStyle.style.toPathEffect())
        }
        for (i in 0 until columns) {
            val x = xAt(i, columns)
            drawLine(grid.yStyle.color, Offset(x, 0f), Offset(x, size.height), grid.yStyle.thickness.toPx(), pathEffect = grid.yStyle.style.toPathEffect())
        }
    }
    if (zeroLine != null && minValue < 0.0 && maxValue > 0.0) {
        val y = yAt(0.0, minValue, maxValue)
        drawLine(zeroLine.color, Offset(0f, y), Offset(size.width, y), zeroLine.thickness.toPx(), pathEffect = zeroLine.style.toPathEffect())
    }
    if (axes != null) {
        if (axes.xStyle.thickness > 0.dp) drawLine(axes.xStyle.color, Offset(0f, size.height), Offset(size.width, size.height), axes.xStyle.thickness.toPx())
        if (axes.yStyle.thickness > 0.dp) drawLine(axes.yStyle.color, Offset.Zero, Offset(0f, size.height), axes.yStyle.thickness.toPx())
    }
}
