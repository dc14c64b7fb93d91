/*
 * Builds a card outline with half-circle cut-ins on the left and right edges and rows of
 * half-circle bumps along the top and bottom. createOutline traces one closed path clockwise on
 * screen, starting near the bottom-left corner. Each arcTo joins its start to the current point
 * with a straight line, which bridges the gaps between edges.
 */
package app.transactions

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Ticket stub shape with semicircle notches on the left and right edges and wavy top and bottom edges
 */
class TicketStubShape(
    private val notchRadius: Float,
    private val notchCenterY: Float,
    private val cornerRadius: Float
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()
        val waveWidth = cornerRadius * 2

        // At least one wave; waves are stretched to fill the whole width
        val waveCount = (size.width / waveWidth).toInt().coerceAtLeast(1)
        // Waves are widened so that a whole number of them fills the width: width 100 and
        // cornerRadius 6 give waveWidth 12, 8 waves of 12.5 each, and a bump radius of 6.25.
        val actualWaveWidth = size.width / waveCount

        // Start from bottom-left, going up
        path.moveTo(0f, size.height - cornerRadius)
        // The arc that follows sweeps from 90° back through 0° to -90°, reaching x = notchRadius,
        // so the notch bites into the card instead of bulging out.
        path.lineTo(0f, notchCenterY + notchRadius)

        // Left edge with semicircle notch
        path.arcTo(
            rect = Rect(
                left = -notchRadius,
                top = notchCenterY - notchRadius,
                right = notchRadius,
                bottom = notchCenterY + notchRadius
            ),
            startAngleDegrees = 90f,
            sweepAngleDegrees = -180f,
            forceMoveTo = false
        )

        path.lineTo(0f, cornerRadius)

        // Top edge with semicircle waves (facing up)
        for (i in 0 until waveCount) {
            val startX = i * actualWaveWidth
            // Arcs run from 180° through 270° to 0°, so each bump peaks at y = 0, with its base
            // half a wave width below the top.
            path.arcTo(
                rect = Rect(
                    left = startX,
                    top = 0f,
                    right = startX + actualWaveWidth,
                    bottom = actualWaveWidth
                ),
                startAngleDegrees = 180f,
                sweepAngleDegrees = 180f,
                forceMoveTo = false
            )
        }

        // Right edge with semicircle notch
        path.lineTo(size.width, notchCenterY - notchRadius)
        path.arcTo(
            rect = Rect(
                left = size.width - notchRadius,
                top = notchCenterY - notchRadius,
                right = size.width + notchRadius,
                bottom = notchCenterY + notchRadius
            ),
            startAngleDegrees = 270f,
            sweepAngleDegrees = -180f,
            forceMoveTo = false
        )

        path.lineTo(size.width, size.height - cornerRadius)

        // Bottom edge with semicircle waves
        for (i in 0 until waveCount) {
            // Bottom waves run right to left to keep the path continuous; each arc goes from 0°
            // through 90° (y = height) to 180°.
            val endX = size.width - i * actualWaveWidth
            path.arcTo(
                rect = Rect(
                    left = endX - actualWaveWidth,
                    top = size.height - actualWaveWidth,
                    right = endX,
                    bottom = size.height
                ),
                startAngleDegrees = 0f,
                sweepAngleDegrees = 180f,
                forceMoveTo = false
            )
        }

        path.close()
        return Outline.Generic(path)
    }
}
