package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Placeholder app icon (see AppIcons.kt): AI commentary, one solid speech bubble.
val AiCommentaryIcon: ImageVector = solidIcon("AiCommentary") {
    moveTo(3f, 4f); lineTo(21f, 4f); lineTo(21f, 17f); lineTo(9f, 17f); lineTo(4f, 21f); lineTo(4f, 17f); lineTo(3f, 17f); close()
}
