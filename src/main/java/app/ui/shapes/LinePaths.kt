package app.ui.shapes

import androidx.compose.ui.graphics.vector.PathBuilder

// Path starts of the app's vector icons.
object LinePaths {
    /** A new path that moves to ([x], [y]) and draws a line to ([x2], [y2]). */
    fun newPathWithLine(x: Float, y: Float, x2: Float, y2: Float): PathBuilder = PathBuilder().moveTo(x, y).lineTo(x2, y2)
}
