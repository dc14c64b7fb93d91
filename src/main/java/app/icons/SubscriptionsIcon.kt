package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Placeholder app icon (see AppIcons.kt): subscriptions, one solid box with a tab.
object SubscriptionsIcon {
    private val icon: ImageVector = solidIcon("Subscriptions") {
        moveTo(7f, 3f); lineTo(17f, 3f); lineTo(17f, 6f); lineTo(20f, 6f); lineTo(20f, 21f); lineTo(4f, 21f); lineTo(4f, 6f); lineTo(7f, 6f); close()
    }

    @JvmStatic
    fun imageVector(): ImageVector = icon
}
