package app.vectors

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

// Clip paths and path starts for the groups of the app's vector icons.
object VectorGroupFactory {
    /**
     * A rectangle clip path: from ([x], [y]) across to [right], down to [bottom], then back by
     * [dxBack] (relative) and closed.
     */
    fun rectClip(x: Float, y: Float, right: Float, bottom: Float, dxBack: Float): List<PathNode> =
        PathBuilder().moveTo(x, y).horizontalLineTo(right).verticalLineTo(bottom)
            .horizontalLineToRelative(dxBack).close().nodes

    /** A new path that moves to ([x], [y]) and runs straight down (or up) to [y2]. */
    fun startVerticalPath(x: Float, y: Float, y2: Float): PathBuilder =
        PathBuilder().moveTo(x, y).verticalLineTo(y2)

    /** [rectClip] and [startVerticalPath] under the names the data privacy icons call them by. */
    fun clipPathNodes(x: Float, y: Float, right: Float, bottom: Float, dxBack: Float): List<PathNode> =
        rectClip(x, y, right, bottom, dxBack)

    fun startPath(x: Float, y: Float, y2: Float): PathBuilder = startVerticalPath(x, y, y2)
}
