@file:JvmName("ListItem")

package app.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A list row on its own surface: the leading and trailing content centred in boxes, the headline in
 * bodyLarge over the supporting text in bodySmall (ListItemComposables 0 to 3). Clicks and long
 * clicks reach the row only when given and enabled. Grouped rows take their shape from [shapeFor].
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
@JvmName("listItem")
fun CustomListItem(
    leadingContent: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier,
    headlineContent: @Composable () -> Unit,
    supportingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    shape: CornerBasedShape = shapeFor(CategoryStyle.Single),
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    containerColor: Color = MaterialTheme.colorScheme.surfaceContainerLow,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
) {
    val clickable = if (onClick != null || onLongClick != null) {
        Modifier.combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick ?: {})
    } else {
        Modifier
    }
    Surface(modifier = modifier.then(clickable), shape = shape, color = containerColor, contentColor = contentColor) {
        Row(modifier = Modifier.padding(contentPadding), verticalAlignment = Alignment.CenterVertically) {
            if (leadingContent != null) {
                (ListItemComposables(0, leadingContent as Function2<*, *, *>) as @Composable () -> Unit)()
                Spacer(Modifier.width(16.dp))
            }
            Column(modifier = Modifier.weight(1f)) {
                (ListItemComposables(1, headlineContent as Function2<*, *, *>) as @Composable () -> Unit)()
                if (supportingContent != null) {
                    (ListItemComposables(2, supportingContent as Function2<*, *, *>) as @Composable () -> Unit)()
                }
            }
            if (trailingContent != null) {
                Spacer(Modifier.width(16.dp))
                (ListItemComposables(3, trailingContent as Function2<*, *, *>) as @Composable () -> Unit)()
            }
        }
    }
}

/** The corners of a row by where it stands in its group: large on the group's outer edges, small between rows. */
@Composable
fun shapeFor(style: CategoryStyle): CornerBasedShape {
    val outer = MaterialTheme.shapes.large.topStart
    val inner = MaterialTheme.shapes.extraSmall.topStart
    return when (style) {
        CategoryStyle.Single -> RoundedCornerShape(outer)
        CategoryStyle.Top -> RoundedCornerShape(outer, outer, inner, inner)
        CategoryStyle.Middle -> RoundedCornerShape(inner)
        CategoryStyle.Bottom -> RoundedCornerShape(inner, inner, outer, outer)
    }
}

/** [shapeFor] of this segment. */
@Composable
fun CategoryStyle.toShape(): CornerBasedShape = shapeFor(this)
