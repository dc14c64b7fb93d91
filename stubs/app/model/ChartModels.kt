// Stand-in for the charts library (compose-charts: LineChart, ColumnChart, PieChart and their
// models) that no registry serves for Android: the model classes the analytics charts pass, under
// the names and with only the members the callers use. The first commit's own relocated classes
// (CornerRadiiDp, Stroke2, BalanceStateAction, StrokePattern, TransactionRecord) stand for the rest.
package app.model

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A plain (solid) stroke: the first commit's [BalanceStateAction], drawn with no path effect. */
typealias StrokeStyle = BalanceStateAction

/** One line of a line chart: its values in order, the line's brush and the area under it. */
class LineSeries(
    val label: String,
    val values: List<Double>,
    val color: Brush,
    val areaTargetColor: Color = Color.Transparent,
    val areaSourceColor: Color = Color.Transparent,
    val lineStroke: LineStroke = LineStroke(2.dp),
    val areaAnimationSpec: AnimationSpec<Float> = tween(500),
    val markerStyle: PointMarker? = null,
)

/** The width a line is stroked with. */
class LineStroke(val width: Dp)

/** The dot drawn on a line's points: a filled circle with a ring around it. */
class PointMarker(val radius: Dp, val color: Brush, val strokeWidth: Dp, val strokeColor: Brush)

/** Which points of a line get a marker, by the point's index. */
fun interface PointFilter {
    fun accept(index: Int): Boolean
}

/** One group of bars over one x label. */
class BarGroup(val label: String, val entries: List<BarEntry>)

/** One bar: its value and brush. */
class BarEntry(val label: String, val value: Double, val color: Brush)

/** Bar width, the gap between a group's bars and the bars' corners. */
class BarStyle(val thickness: Dp, val spacing: Dp, val cornerRadius: CornerRadiiDp)

/** The x-axis labels under the chart; [labels] empty takes the groups' labels. */
class AxisLabels(
    val enabled: Boolean = true,
    val textStyle: TextStyle = TextStyle.Default,
    val padding: Dp = 12.dp,
    val labels: List<String> = emptyList(),
)

/** The value labels beside the chart, each value written by [formatter]. */
class AxisLabelStyle(val textStyle: TextStyle = TextStyle.Default, val formatter: (Double) -> String = { it.toString() })

/** The legend above the chart: each series' or bar's label by a dot of its colour. */
class ValueLabelStyle(val textStyle: TextStyle = TextStyle.Default)

/** The x (bottom) and y (left) axis lines. */
class AxisLines(val xStyle: BorderStyle, val yStyle: BorderStyle)

/** One axis line; a zero thickness draws nothing. */
class BorderStyle(val color: Brush, val thickness: Dp)

/** The horizontal grid lines (at each value label) and the vertical ones (at each x label). */
class GridStyle(val xStyle: GridLineStyle, val yStyle: GridLineStyle)

class GridLineStyle(val style: StrokePattern, val color: Brush, val thickness: Dp = 1.dp)

/** The line across the chart at zero, drawn when zero lies inside the value range. */
class ZeroLineStyle(val style: StrokePattern, val color: Brush, val thickness: Dp = 1.dp)

/** A pie drawn as a ring of [width]: the first commit's [Stroke2], which holds the width as a raw Dp. */
fun PieStroke(width: Dp): Stroke2 = Stroke2(width.value)

/** [CornerRadiiDp] from Dp values (it holds them as raw floats). */
fun CornerRadiiDp(topLeft: Dp, topRight: Dp, bottomLeft: Dp, bottomRight: Dp): CornerRadiiDp =
    CornerRadiiDp(topLeft.value, topRight.value, bottomLeft.value, bottomRight.value)
