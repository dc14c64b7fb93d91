package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Holds the "Convertshape2" vector once app.drarino.coroutine.ComposableLambda2 has built it;
// null until then.
object ConvertShapeIconCache {
    var icon: ImageVector? = null
}
