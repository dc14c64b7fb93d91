package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Placeholder app icon (see AppIcons.kt): a screen, one solid wide rectangle.
object VideoTimeIcon {
    @JvmStatic
    val icon: ImageVector = solidIcon("VideoTime") {
        moveTo(2f, 5f); lineTo(22f, 5f); lineTo(22f, 19f); lineTo(2f, 19f); close()
    }
}
