/*
 * Draws a faint, rotated lattice of tiles across a DrawScope, as a function object that takes the
 * scope as an untyped receiver. The canvas is saved and rotated about its center, and each tile is
 * translated into place, drawn at 1/20 alpha with an optional tint, then translated back. The
 * canvas state and size are restored even if drawing throws.
 */
package app.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import kotlin.math.abs

class RotatedTileDraw(
    private val tileSize: Dp,
    private val rotation: Float,
    private val scaleState: State<Number>,
    private val painters: List<Painter>,
    private val tints: ArrayList<Pair<Painter, Color>>
) : (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? {
        val drawScope = receiver as DrawScope

        val baseSizePx = with(drawScope) { tileSize.toPx() }
        // Tiles sit on a pitch of 1.4 tile widths. A 10dp tile at density 2 is 20px, which gives a
        // 28px pitch, and a scale value of 0.5 then shifts every row down by 14px.
        val spacing = 0.4f * baseSizePx + baseSizePx
        val verticalOffset = scaleState.value.toFloat() * spacing

        // Four extra columns and rows, counted from index -2, overfill the canvas so the rotated
        // grid still reaches its corners.
        val cols = (drawScope.size.width / spacing).toInt() + 4
        val rows = (drawScope.size.height / spacing).toInt() + 4

        val p = drawScope.center
        val canvasScope = drawScope.drawContext
        val originalBounds = canvasScope.size

        canvasScope.canvas.save()

        try {
            canvasScope.transform.rotate(rotation, p)

            for (column in -2..cols) {

                for (row in -2..rows) {

                    val x = column * spacing
                    val y = row * spacing + verticalOffset

                    // Diagonal pattern through the available tiles
                    val colorIndex = abs(column + row) % painters.size
                    // With column 3 and row -1 the sum is 2, so with three entries the pair at
                    // index 2 supplies the painter and tint. An empty painters list makes the
                    // modulo throw ArithmeticException.
                    val (painter, tint) = tints[colorIndex]

                    drawScope.drawContext.transform.translate(x, y)
                    try {
                        with(painter) {
                            drawScope.draw(
                                size = Size(baseSizePx, baseSizePx),
                                alpha = (1f / 20),
                                colorFilter = if (tint != Color.Unspecified) ColorFilter.tint(tint) else null
                            )
                        }
                    } finally {
                        drawScope.drawContext.transform.translate(-x, -y)
                    }
                }
            }
        } finally {
            canvasScope.canvas.restore()
            canvasScope.size = originalBounds
        }

        return Unit
    }
}
