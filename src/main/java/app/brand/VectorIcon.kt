/*
 * Declares the sealed BankIcon result type and a variant holding a vector image with its tint
 * color.
 */
package app.brand

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

sealed class BankIcon

data class VectorIcon(val icon: ImageVector, val tint: Color) : BankIcon()
