package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Placeholder app icon (see AppIcons.kt): a shop front, one solid house shape.
object ShopIcon {
    @JvmStatic
    val shop: ImageVector = solidIcon("Shop") {
        moveTo(3f, 9f); lineTo(12f, 3f); lineTo(21f, 9f); lineTo(21f, 21f); lineTo(3f, 21f); close()
    }
}
