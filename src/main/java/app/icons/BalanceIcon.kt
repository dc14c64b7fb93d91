@file:JvmName("BalanceIcon")

package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Placeholder app icon (see AppIcons.kt): an account's balance, a wallet as one solid rectangle.

val balanceIcon: ImageVector = solidIcon("Balance") {
    moveTo(3f, 6f); lineTo(21f, 6f); lineTo(21f, 19f); lineTo(3f, 19f); close()
}
