/*
 * Returns an AnimatedVisibility content lambda that draws one switch row of a grouped settings
 * list, shaping the row by its position in the group. The switch holds no state and only reports
 * changes through onCheckedChange.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun PreferenceSwitchContent(
    isSingle: Boolean,
    isTop: Boolean,
    isBottom: Boolean,
    contentPadding: PaddingValues,
    title: String,
    subtitle: String,
    leadingContent: @Composable () -> Unit,
    checked: Boolean,
    onCheckedChange: (Boolean) -> kotlin.Unit,
): @Composable AnimatedVisibilityScope.() -> kotlin.Unit = {
    val shapeCategory =
        when {
            // Flags are checked in order, so isSingle beats isTop and isBottom; with none set the
            // row gets the Middle shape.
            isSingle -> CategoryStyle.Single
            isTop -> CategoryStyle.Top
            isBottom -> CategoryStyle.Bottom
            else -> CategoryStyle.Middle
        }

    CustomListItem(
        headlineContent = { Text(title) },
        supportingContent = { Text(subtitle) },
        leadingContent = leadingContent,
        trailingContent = {
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
            )
        },
        contentPadding = contentPadding,
        shape = shapeCategory.toShape(),
    )
}
