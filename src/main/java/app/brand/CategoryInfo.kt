/*
 * Bundles a category's display name, icon resource id and color, with a fallback vector that
 * defaults to the Material Category icon.
 */
package app.brand

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class CategoryInfo(
    val displayName: String,
    val iconResId: Int,
    val color: Color,
    val fallbackIcon: ImageVector = Icons.Default.Category
)
