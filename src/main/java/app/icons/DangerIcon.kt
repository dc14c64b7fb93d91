@file:JvmName("DangerIcon")

package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Placeholder app icon (see AppIcons.kt): a warning triangle, read as DangerIcon.getDangerIcon()
// from Java.

val dangerIcon: ImageVector = solidIcon("Danger") {
    moveTo(12f, 2f); lineTo(23f, 21f); lineTo(1f, 21f); close()
}
