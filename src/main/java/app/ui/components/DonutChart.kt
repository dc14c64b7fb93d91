package app.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * A donut of [values] (numbers), each one's arc its share of their total, from the top clockwise,
 * in [color] fading from the first to the last; drawn with the composer of the content that calls it.
 */
@Suppress("UNCHECKED_CAST")
fun DonutChart(values: List<*>, color: Color, modifier: Modifier?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Canvas((modifier ?: Modifier).fillMaxSize()) {
            val amounts = values.map { (it as Number).toFloat().coerceAtLeast(0f) }
            val total = amounts.sum()
            val width = size.minDimension / 5
            val side = size.minDimension - width
            var start = -90f
            if (total > 0f) amounts.forEachIndexed { i, amount ->
                val sweep = 360f * amount / total
                drawArc(
                    color.copy(alpha = 1f - 0.6f * i / amounts.size), start, sweep, false,
                    Offset((size.width - side) / 2, (size.height - side) / 2), Size(side, side), style = Stroke(width),
                )
                start += sweep
            }
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
