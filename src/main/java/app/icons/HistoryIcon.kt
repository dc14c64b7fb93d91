package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Placeholder app icon (see AppIcons.kt): a clock face, one solid octagon.
object HistoryIcon {
    @JvmStatic
    val history: ImageVector = solidIcon("History") {
        moveTo(9f, 3f); lineTo(15f, 3f); lineTo(21f, 9f); lineTo(21f, 15f); lineTo(15f, 21f); lineTo(9f, 21f); lineTo(3f, 15f); lineTo(3f, 9f); close()
    }
}
