/*
 * Draws a sparkline on a Compose canvas: each value gets an evenly spaced x across the width and a
 * y scaled between minValue and minValue + range. The points are joined into a 2dp stroked line.
 * The same path is then closed down to the bottom edge and filled with a vertical gradient from
 * the line color at 30% opacity to transparent.
 */
package app.ui.components

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.functions.Invoke1
import java.math.BigDecimal

class SparklineDrawer(
    private val values: java.util.ArrayList<BigDecimal>,
    private val color: Color,
    private val minValue: Float,
    private val range: Float,
) : Invoke1<@UnsafeVariance DrawScope, Unit> {
    override fun invoke(`$this$Canvas`: DrawScope) {
            val width = `$this$Canvas`.size.width
            val height = `$this$Canvas`.size.height
            val path = Path()
            values.forEachIndexed { index, value ->
                val x = if (values.size > 1) (index / (values.size - 1).toFloat()) * width else 0f
                // Y is flipped because canvas y grows downward: with minValue 10, range 20 and
                // height 100, a value of 15 gives 100 − 0.25 × 100 = 75.
                val y = height - ((value.toFloat() - minValue) / range) * height
                
                if (index == 0) {
                    path.moveTo(x, y)
                } else {
                    path.lineTo(x, y)
                }
            }
            
            `$this$Canvas`.drawPath(
                path,
                color = color,
                style = Stroke(width = with(`$this$Canvas`) { 2.dp.toPx() })
            )
            
            // Draw line towards the bottom to close the shape (area under line)
            val fillPath = Path().apply {
                addPath(path)
                // The shape closes from the last point to the bottom-right corner, then to the
                // bottom-left, then back to the start.
                lineTo(width, height)
                lineTo(0f, height)
                close()
            }
            
            `$this$Canvas`.drawPath(
                fillPath, 
                brush = Brush.verticalGradient(
                    colors = listOf(
                        color.copy(alpha = 0.3f),
                        Color.Transparent
                    )
                )
            )
        }
}
