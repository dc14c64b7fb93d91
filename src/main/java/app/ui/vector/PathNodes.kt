package app.ui.vector

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

// Path ends of the app's vector icons.
object PathNodes {
    /** Runs straight down (or up) to [y], closes the path and gives its nodes. */
    fun finishPath(path: PathBuilder, y: Float): List<PathNode> = path.verticalLineTo(y).close().nodes
}
