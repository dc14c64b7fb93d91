/*
 * Draws an animated line chart of balance history: entries are sorted by date, and more than 50
 * points are averaged into day buckets. The value range gets 10% headroom above and below. A
 * canvas then draws five grid lines and a smooth curve with a gradient fill under it. Below the
 * canvas, a row of sparse date labels is shown. A single Animatable runs from 0 to 1 and drives
 * two things at once: how far the curve has drawn from left to right, and how strongly the fill
 * has faded in.
 */
@file:JvmName("BalanceChartKt")

package app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import java.math.RoundingMode

@Composable
@JvmName("BalanceChart")
fun BalanceChart(
    primaryCurrency: String,
    balanceHistory: List<CategoryTotal>,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.surfaceContainerLow,
    height: Int
) {

            // An empty history draws nothing; this also keeps the maxOf and minOf calls below from
            // running on an empty list.
            if (balanceHistory.isEmpty()) return
            val sortedHistory = remember(balanceHistory) { balanceHistory.sortedBy { it.date } }
            // Long histories are averaged into day buckets, roughly 50 of them
            val sampled = remember(sortedHistory) { if (sortedHistory.size > 50) {
                    // The bucket width in days is the date span divided by 50, and at least 1. For
                    // example, a 120-day span gives a width of 2, so keys run from 0 to 60.
                    val ds = maxOf(1, ((sortedHistory.last().date.toLocalDate().toEpochDay() - sortedHistory.first().date.toLocalDate().toEpochDay()) / 50).toInt())
                    // Each entry's key is its day offset from the first entry divided by the
                    // width. groupBy keeps first-seen order, and the result is sorted by date
                    // again.
                    sortedHistory.groupBy { (it.date.toLocalDate().toEpochDay() - sortedHistory.first().date.toLocalDate().toEpochDay()) / ds }.map { (_, g) ->
                        val avg = g.map { it.amount }.reduce { acc, item -> acc.add(item) }.divide(java.math.BigDecimal(g.size), RoundingMode.HALF_EVEN)
                        // The bucket takes the name and date of its middle entry. For four entries
                        // that is index 2.
                        CategoryTotal(g[g.size / 2].name, avg, g[g.size / 2].date)
                    }.sortedBy { it.date }
                    }
                    else {
                        // With 50 or fewer entries, every point is drawn as is.
                        sortedHistory
                    }
                }
            val lineColor = MaterialTheme.colorScheme.primary
            val gridColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.2f)

            // The Animatable is remembered across recompositions and starts at 0. Its value scales
            // the fill alpha and the drawn share of the line.
            val graphProgress = remember { Animatable(0.0f) }

            LaunchedEffect(balanceHistory) {
                graphProgress.animateTo(1.0f, animationSpec = androidx.compose.animation.core.tween(durationMillis = 1500, easing = androidx.compose.animation.core.FastOutSlowInEasing))
            }

            // Example: a minimum of 100 and a maximum of 200 give a padding of 10. The bounds
            // become 90 and 210, for a padded range of 120.
            val maxBal = sampled.maxOf { it.amount }
            val minBal = sampled.minOf { it.amount }
            // 10% of the value range as headroom above and below
            val range = maxBal.subtract(minBal)
            val padding = range.multiply(java.math.BigDecimal("0.1"))
            val paddedMax = maxBal.add(padding)
            val paddedMin = minBal.subtract(padding)
            val paddedRange = paddedMax.subtract(paddedMin)

            Surface(modifier = modifier.fillMaxWidth().height(height.dp), shape = RoundedCornerShape(12.dp), color = containerColor) {
                Column(modifier = Modifier.padding(16.dp)) {
                    androidx.compose.foundation.Canvas(modifier = Modifier.fillMaxSize().padding(bottom = 20.dp)) {
                        val ySteps = 4
                        val heightStep = size.height / ySteps
                        // The loop runs from 0 to 4 inclusive, giving five lines from the top edge
                        // to the bottom edge.
                        for (i in 0..ySteps) {
                            val y = i * heightStep
                            drawLine(color = gridColor, start = androidx.compose.ui.geometry.Offset(0f, y), end = androidx.compose.ui.geometry.Offset(size.width, y), strokeWidth = 1.dp.toPx())
                        }
                        if (sampled.size > 1) {
                            val path = androidx.compose.ui.graphics.Path()
                            val fillPath = androidx.compose.ui.graphics.Path()
                            val w = size.width
                            val h = size.height
                            val maxIndex = maxOf(1, sampled.size - 1)
                            // The first point sits at x = 0 and the last at x = w. For example, 5
                            // points on 400 px gives a step of 100.
                            val xStep = w / maxIndex

                            sampled.forEachIndexed { index, entry ->
                                val normalizedVal = if (paddedRange.compareTo(BigDecimal.ZERO) != 0) {
                                    entry.amount.subtract(paddedMin).toFloat() / paddedRange.toFloat()
                                } else {
                                    0.5f
                                }
                                val x = index * xStep
                                // Canvas y grows downward, so a normalized value of 0 maps to the
                                // bottom edge.
                                val y = h - (normalizedVal * h)
                                if (index == 0) {
                                    path.moveTo(x, y)
                                    // The fill outline starts on the bottom edge under the first
                                    // point, so the closed shape reaches the baseline.
                                    fillPath.moveTo(x, h)
                                    fillPath.lineTo(x, y)
                                } else {
                                    val prevX = (index - 1) * xStep
                                    // This recomputes the previous point's y with the same formula
                                    // as normalizedVal.
                                    val prevY = h - (((if (paddedRange.compareTo(BigDecimal.ZERO) != 0) {
                                        sampled[index - 1].amount.subtract(paddedMin).toFloat() / paddedRange.toFloat()
                                    } else {
                                        0.5f
                                    }) * h))
                                    // Both control points sit at the horizontal midpoint, one at
                                    // the previous point's height and one at the current point's
                                    // height. This makes the curve level at every data point.
                                    val controlPointX = (prevX + x) / 2f
                                    path.cubicTo(controlPointX, prevY, controlPointX, y, x, y)
                                    fillPath.cubicTo(controlPointX, prevY, controlPointX, y, x, y)
                                }
                            }

                            // The outline drops to the bottom-right corner and closes back to its
                            // bottom-left start.
                            fillPath.lineTo(w, h)
                            fillPath.close()
                            drawPath(path = fillPath, brush = Brush.verticalGradient(colors = listOf(lineColor.copy(alpha = 0.3f * graphProgress.value), Color.Transparent), startY = 0f, endY = h))

                            val pathMeasure = androidx.compose.ui.graphics.PathMeasure()
                            pathMeasure.setPath(path, false)
                            val pathLength = pathMeasure.length
                            val trimmedPath = androidx.compose.ui.graphics.Path()

                            // Only the first fraction of the path's length, equal to the progress
                            // value, is copied out. This makes the line appear to draw from left
                            // to right.
                            pathMeasure.getSegment(0f, pathLength * graphProgress.value, trimmedPath, true)

                            drawPath(path = trimmedPath, color = lineColor, style = Stroke(width = 3.dp.toPx(), cap = StrokeCap.Round))
                        } else if (sampled.size == 1) {
                            // A lone point appears only after half the animation. It is centered
                            // at mid-height, like flat data.
                            if (graphProgress.value > 0.5f) {
                                val y = size.height - 0.5f * size.height
                                drawCircle(color = lineColor, radius = 4.dp.toPx(), center = androidx.compose.ui.geometry.Offset(size.width / 2, y))
                            }
                        }
                    }
                    androidx.compose.foundation.layout.Row(modifier = Modifier.fillMaxWidth()) {
                        val maxLabels = 4
                        // Example: 20 points give a step of 5, so labels appear at indices 0, 5,
                        // 10, 15 and 19. Every other slot is an equal-weight spacer.
                        val step = maxOf(1, sampled.size / maxLabels)

                        sampled.forEachIndexed { index, entry ->
                            if (index % step == 0 || index == sampled.size - 1) {

                                androidx.compose.material3.Text(text = entry.name, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.weight(1.0f), maxLines = 1, overflow = TextOverflow.Ellipsis)
                            } else {
                                androidx.compose.foundation.layout.Spacer(modifier = Modifier.weight(1.0f))
                            }
                        }
                    }
                }
            }
        }
