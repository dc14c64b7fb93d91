package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Placeholder app icon (see AppIcons.kt): a pencil, one solid slanted bar.
object EditIcon {
    @JvmStatic
    val icon: ImageVector = solidIcon("Edit") {
        moveTo(4f, 17f); lineTo(15f, 6f); lineTo(18f, 9f); lineTo(7f, 20f); lineTo(4f, 20f); close()
    }
}
