package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Placeholder app icon (see AppIcons.kt): a round close button, one solid octagon.
object CloseCircleIcon {
    @JvmStatic
    val closeCircleIcon: ImageVector = solidIcon("CloseCircle") {
        moveTo(9f, 2f); lineTo(15f, 2f); lineTo(22f, 9f); lineTo(22f, 15f); lineTo(15f, 22f); lineTo(9f, 22f); lineTo(2f, 15f); lineTo(2f, 9f); close()
    }
}
