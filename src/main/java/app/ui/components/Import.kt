package app.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.functions.Invoke1

/**
 * DashedLine's draw callback: a line across the middle of the canvas, as thick as the canvas is
 * tall, in [color] (a packed Compose colour), dashLength on and gapLength off.
 */
class Import(val color: Long, val dashLength: Float, val gapLength: Float) : Invoke1<DrawScope, Unit> {
    override fun invoke(p1: DrawScope) {
        val y = p1.size.height / 2
        p1.drawLine(
            color = Color(color.toULong()),
            start = Offset(0f, y),
            end = Offset(p1.size.width, y),
            strokeWidth = p1.size.height,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength, gapLength), 0f),
        )
    }
}
