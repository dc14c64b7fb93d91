package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Placeholder app icon (see AppIcons.kt): the delete icon, the bin of AppIcons.kt.
object DeleteIcon {
    @JvmStatic
    fun imageVector(): ImageVector = icon
}
