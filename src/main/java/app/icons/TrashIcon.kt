package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Placeholder app icon (see AppIcons.kt): the trash icon, the bin of AppIcons.kt.
object TrashIcon {
    @JvmStatic
    val icon: ImageVector = app.icons.icon
}
