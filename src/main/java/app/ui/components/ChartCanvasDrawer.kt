/*
 * Draws an animated line chart of PeriodTotal amounts onto a DrawScope: a dashed grid, a polyline
 * scaled between minValue and maxValue, a gradient fill under it, and a dot at each point. The
 * progress animatable drives a left-to-right reveal. The line and fill are clipped to a width
 * proportional to progress, and each dot then grows in turn. Because the class implements
 * Function1<DrawScope, Unit>, an instance can be passed wherever a draw lambda is expected.
 */
package app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import java.math.BigDecimal

class ChartCanvasDrawer(
    val lineColor: Color,
    val points: List<PeriodTotal>,
    val minValue: BigDecimal,
    val maxValue: BigDecimal,
    val accentColor: Color,
    val progress: Animatable<Float, AnimationVector1D>,
    val dotColor: Color
) : Function1<DrawScope, Unit> {

    override fun invoke(p1: DrawScope) {
        val scope: DrawScope = p1
        val width = scope.size.width
        val height = scope.size.height

        // 1. Draw Grid Lines (Visual Polish)
        val gridY = 4
        val gridX = 5
        val phase = 0f
        val pathAffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), phase)

        for (i in 0..gridY) {
            // The loop runs from 0 through gridY inclusive, so both edges get a line. With height
            // 400 px there are five lines at y = 0, 100, 200, 300 and 400. The vertical loop below
            // likewise draws six.
            val y = (height / gridY) * i
            scope.drawLine(
                color = lineColor,
                start = Offset(0f, y),
                end = Offset(width, y),
                strokeWidth = with(scope) { 1.dp.toPx() },
                pathEffect = pathAffect
            )
        }
        for (i in 0..gridX) {
            val x = (width / gridX) * i
            scope.drawLine(
                color = lineColor,
                start = Offset(x, 0f),
                end = Offset(x, height),
                strokeWidth = with(scope) { 1.dp.toPx() },
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
            )
        }

        // 2. Draw Data Line & Area
        // Heights span minValue to maxValue; a flat range counts as 1 so nothing divides by zero.
        val valueRange = (maxValue - minValue).takeIf { it.signum() != 0 } ?: BigDecimal.ONE
        if (points.size >= 2) {
            val path = Path()
            val coords = mutableListOf<Offset>()
            // Points are spread evenly across the full width. For example, 5 points on a width of
            // 400 give stepX = 100, so x runs 0, 100, 200, 300, 400 and the last point sits on the
            // right edge.
            val stepX = width / kotlin.math.max((points.size - 1), 1)

            points.forEachIndexed { index, point ->
                val normalizedY = (point.amount - minValue).toFloat() / valueRange.toFloat()
                val x = stepX * index.toFloat()
                val y = height * (1f - normalizedY)
                coords.add(Offset(x, y))
                if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }

            // With progress 0.5 on a width of 400, the clip below ends at x = 200, so only the
            // left half of the fill and line is shown.
            val progressWidth = width * progress.value

            val canvasSize = scope.drawContext.size
            // Saving before clipping lets the restore in the finally block remove the clip even if
            // drawing throws. The dots are drawn after the restore, so they are not clipped.
            scope.drawContext.canvas.save()
            try {
                scope.drawContext.transform.clipRect(
                    left = 0f,
                    top = 0f,
                    right = progressWidth,
                    bottom = height,
                    clipOp = ClipOp.Companion.Intersect
                )

                // Area Fill
                val fillPath = Path().apply {
                    // The line starts at x = 0 and ends at x = width. Dropping to the bottom-right
                    // and bottom-left corners and closing therefore outlines exactly the area
                    // under the line.
                    addPath(path, offset = Offset.Zero)
                    lineTo(width, height)
                    lineTo(0f, height)
                    close()
                }
                scope.drawPath(
                    path = fillPath,
                    brush = Brush.verticalGradient(
                        listOf(accentColor.copy(alpha = 0.3f), accentColor.copy(alpha = 0.05f)),
                        startY = 0f,
                        endY = height
                    )
                )

                // Line
                scope.drawPath(
                    path = path,
                    color = accentColor,
                    style = Stroke(width = with(scope) { 2.dp.toPx() }, cap = StrokeCap.Companion.Round, join = StrokeJoin.Companion.Round)
                )
            } finally {
                // Restore clip and size before drawing the dots
                scope.drawContext.canvas.restore()
                scope.drawContext.size = canvasSize
            }

            // 3. Draw Points Individual Animation
            coords.forEachIndexed { index, offset ->
                // Stagger: each point starts popping after the previous one
                val pointProgress = ((progress.value * coords.size) - index).coerceIn(0f, 1f)

                // Points whose turn has not come yet are skipped entirely, not drawn with zero
                // radius.
                if (pointProgress > 0f) {
                    scope.drawCircle(
                        color = accentColor,
                        radius = with(scope) { 4.dp.toPx() } * pointProgress,
                        center = offset
                    )
                    // A stroked ring in dotColor goes over the filled accent disc of the same
                    // radius, giving each dot an outline.
                    scope.drawCircle(
                        color = dotColor,
                        radius = with(scope) { 4.dp.toPx() } * pointProgress,
                        center = offset,
                        style = Stroke(width = with(scope) { 2.dp.toPx() })
                    )
                }
            }

        } else {
            // Handling Single Point (the "Flat" logic)
            val point = points.first()
            // This branch handles fewer than two points. The one point is centred horizontally and
            // drawn at full size, with no clip or progress.
            val normalizedY = (point.amount - minValue).toFloat() / valueRange.toFloat()
            val y = height * (1f - normalizedY)
            scope.drawCircle(
                color = accentColor,
                radius = with(scope) { 4.dp.toPx() },
                center = Offset(width / 2, y)
            )
        }
    }
}
