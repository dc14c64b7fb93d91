package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Placeholder app icon (see AppIcons.kt): a bin, one solid block.
object TrashIcon {
    @JvmStatic
    val icon: ImageVector = solidIcon("Trash") {
        moveTo(5f, 5f); lineTo(19f, 5f); lineTo(17f, 22f); lineTo(7f, 22f); close()
    }
}
