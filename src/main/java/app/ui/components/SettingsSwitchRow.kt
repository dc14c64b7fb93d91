@file:JvmName("SettingsSwitchRow")

package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A settings row with a switch: the optional [icon], [title] over [subtitle], and the switch
 * showing [checked] (a small spinner in its place while [loading]). Tapping the row or the switch
 * hands the flipped value to [onCheckedChange]. [isFirst] and [isLast] round the row's outer
 * corners where it opens or closes its group. Java's restart lambda calls it as
 * SettingsSwitchRow.Row.
 */
@JvmName("Row")
@Composable
fun SettingsSwitchRow(
    enabled: Boolean = true,
    title: String,
    subtitle: String? = null,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: (@Composable () -> Unit)? = null,
    padding: PaddingValues = PaddingValues(0.dp),
    isFirst: Boolean = false,
    isLast: Boolean = false,
    loading: Boolean = false,
) {
    val style = when {
        isFirst && isLast -> CategoryStyle.Single
        isFirst -> CategoryStyle.Top
        isLast -> CategoryStyle.Bottom
        else -> CategoryStyle.Middle
    }
    CustomListItem(
        leadingContent = icon,
        modifier = Modifier.padding(padding),
        headlineContent = { Text(title) },
        supportingContent = subtitle?.let { { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant) } },
        trailingContent = {
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
            } else {
                Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
            }
        },
        enabled = enabled,
        shape = shapeFor(style),
        onClick = { onCheckedChange(!checked) },
    )
}
