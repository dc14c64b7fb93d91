package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Placeholder app icon (see AppIcons.kt): a sheet of paper, one solid rectangle.
object DocumentText2Icon {
    @JvmStatic
    val documentText2Icon: ImageVector = solidIcon("DocumentText2") {
        moveTo(5f, 2f); lineTo(19f, 2f); lineTo(19f, 22f); lineTo(5f, 22f); close()
    }
}
