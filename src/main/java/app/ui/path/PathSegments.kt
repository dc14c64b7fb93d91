package app.ui.path

import androidx.compose.ui.graphics.vector.PathBuilder

// Steps between the subpaths of the app's vector icons.
object PathSegments {
    /** Closes the current subpath, starts the next at ([x], [y]) and runs across to [x2]. */
    fun startNextSegment(path: PathBuilder, x: Float, y: Float, x2: Float) {
        path.close().moveTo(x, y).horizontalLineTo(x2)
    }
}
