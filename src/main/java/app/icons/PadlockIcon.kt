package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Placeholder app icon (see AppIcons.kt): a padlock, a shackle over a solid body.
object PadlockIcon {
    val padlockIcon: ImageVector = solidIcon("Padlock") {
        moveTo(7f, 10f); lineTo(7f, 7f); curveTo(7f, 1f, 17f, 1f, 17f, 7f); lineTo(17f, 10f); lineTo(15f, 10f)
        lineTo(15f, 7f); curveTo(15f, 3.5f, 9f, 3.5f, 9f, 7f); lineTo(9f, 10f); close()
        moveTo(4f, 10f); lineTo(20f, 10f); lineTo(20f, 22f); lineTo(4f, 22f); close()
    }
}
