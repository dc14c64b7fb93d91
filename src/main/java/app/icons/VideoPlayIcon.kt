package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Placeholder app icon (see AppIcons.kt): a play button, one solid triangle.
object VideoPlayIcon {
    @JvmStatic
    val icon: ImageVector = solidIcon("VideoPlay") {
        moveTo(7f, 4f); lineTo(20f, 12f); lineTo(7f, 20f); close()
    }
}
