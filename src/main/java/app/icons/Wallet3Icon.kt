package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Placeholder app icon (see AppIcons.kt): a wallet, one solid rectangle with a clasp.
object Wallet3Icon {
    @JvmStatic
    val icon: ImageVector = solidIcon("Wallet3") {
        moveTo(2f, 6f); lineTo(22f, 6f); lineTo(22f, 10f); lineTo(17f, 12f); lineTo(22f, 14f); lineTo(22f, 20f); lineTo(2f, 20f); close()
    }
}
