package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Placeholder app icons: the app's own icon set is not in the sources, so each icon here is one
// plain solid shape on a 24x24 grid (tinted by the Icon that draws it), standing in under the
// name its callers use.

internal fun solidIcon(name: String, shape: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .apply { path(fill = SolidColor(Color.Black), pathBuilder = shape) }
        .build()

/** Delete icon (placeholder: a bin, one solid block). */
val icon: ImageVector = solidIcon("Delete") {
    moveTo(6f, 6f); lineTo(18f, 6f); lineTo(17f, 21f); lineTo(7f, 21f); close()
}
