package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Placeholder app icon (see AppIcons.kt): a receipt, one solid upright rectangle.
object ReceiptItemIcon {
    @JvmStatic
    val icon: ImageVector = solidIcon("ReceiptItem") {
        moveTo(5f, 2f); lineTo(19f, 2f); lineTo(19f, 22f); lineTo(5f, 22f); close()
    }
}
