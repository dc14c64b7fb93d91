package app.vectors

import androidx.compose.ui.graphics.vector.PathBuilder

// Starts the path builders of the app's vector icons.
object PathBuilderFactory {
    /** A new path whose first node moves to ([x], [y]). */
    fun startPath(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)
}
