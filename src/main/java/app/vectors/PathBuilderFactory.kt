package app.vectors

import androidx.compose.ui.graphics.vector.PathBuilder

// Starts the path builders of the app's vector icons.
object PathBuilderFactory {
    /** A new path whose first node moves to ([x], [y]). */
    fun startPath(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    /** [startPath] under the name the data privacy icons call it by. */
    fun newPath(x: Float, y: Float): PathBuilder = startPath(x, y)

    /** A line to ([x], [y]), then straight down (or up) to [y2] and across to [x2]. */
    fun lineVerticalHorizontal(path: PathBuilder, x: Float, y: Float, y2: Float, x2: Float) {
        path.lineTo(x, y).verticalLineTo(y2).horizontalLineTo(x2)
    }
}
