package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Placeholder app icon (see AppIcons.kt): an eye with a slash, for the hidden-accounts row,
// read as EyeSlashIcon.eyeSlashIcon.
object EyeSlashIcon {
    val eyeSlashIcon: ImageVector = solidIcon("EyeSlash") {
        moveTo(1f, 12f); lineTo(12f, 5f); lineTo(23f, 12f); lineTo(12f, 19f); close()
        moveTo(3f, 2f); lineTo(22f, 21f); lineTo(21f, 22f); lineTo(2f, 3f); close()
    }
}
