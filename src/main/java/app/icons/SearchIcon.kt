package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Placeholder app icon (see AppIcons.kt): a magnifier, one solid diamond with a handle.
object SearchIcon {
    @JvmStatic
    val icon: ImageVector = solidIcon("Search") {
        moveTo(10f, 2f); lineTo(18f, 10f); lineTo(15f, 13f); lineTo(22f, 20f); lineTo(20f, 22f); lineTo(13f, 15f); lineTo(10f, 18f); lineTo(2f, 10f); close()
    }
}
