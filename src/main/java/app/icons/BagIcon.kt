package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Placeholder app icon (see AppIcons.kt): a bag, one solid trapezoid.
object BagIcon {
    @JvmStatic
    val icon: ImageVector = solidIcon("Bag") {
        moveTo(5f, 7f); lineTo(19f, 7f); lineTo(21f, 22f); lineTo(3f, 22f); close()
    }
}
