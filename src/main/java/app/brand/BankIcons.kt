package app.brand

import androidx.compose.ui.graphics.Color

/** The [BankIcon]s [resolveIcon] returns besides [VectorIcon]. */

/** A brand's logo drawable, drawn in its own colours. */
data class ContentInfo(val logoResId: Int) : BankIcon()

/** A drawable icon resource with its tint ([Color.Unspecified]: none). */
data class AppearanceState(val iconResId: Int, val tint: Color) : BankIcon()
