package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Placeholder app icon (see AppIcons.kt): a box, one solid square, the icon of a category
// without its own; read as Box2Icon.getBox2Icon().
object Box2Icon {
    private val icon: ImageVector = solidIcon("Box2") {
        moveTo(3f, 3f); lineTo(21f, 3f); lineTo(21f, 21f); lineTo(3f, 21f); close()
    }

    @JvmStatic
    fun getBox2Icon(): ImageVector = icon
}
