package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Placeholder app icon (see AppIcons.kt): a card, one solid rectangle.
object CardIcon {
    @JvmStatic
    val icon: ImageVector = solidIcon("Card") {
        moveTo(2f, 6f); lineTo(22f, 6f); lineTo(22f, 18f); lineTo(2f, 18f); close()
    }
}
