/*
 * Shows a category as a row: an optional icon button tinted with the category's stored color, a
 * fixed 16dp gap, then optionally the name and a description line. The icon button appears only
 * when a click handler is passed, so a null onClick leaves just the spacer and the text.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.compose2.IconRenderer
import blur.effects.BlurredAnimatedVisibility
import com.mirelio.drarino.R
import com.mirelio.drarino.UiHelpers
import com.mirelio.drarino.data.database.entity.CategoryEntity

@Composable
fun CategoryChip(
    category: CategoryEntity,
    modifier: Modifier,
    onClick: (() -> Unit)? = null,
    showDescription: Boolean
) {
    // An iconResId of 0 is treated as missing and replaced by a fixed default drawable, since 0 is
    // never a valid Android resource id.
    val displayIcon = if (category.iconResId != 0) {
        category.iconResId
    } else {
        R.drawable.type_food_dining
    }
    
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (onClick != null) {
            val color = category.color
            // Stored colors may lack the leading '#'; fall back to grey when unparseable
            val chipColor = try {
                // A stored "4CAF50" becomes "#4CAF50" before parsing, while values already
                // starting with '#' pass through unchanged.
                Color(android.graphics.Color.parseColor(if (!color.startsWith("#")) "#$color" else color))
            } catch (e: Exception) {
                Color(0xFF757575)
            }
            // The background uses the parsed color at 20% opacity, so even the grey fallback shows
            // only as a faint tint.
            IconButton(
                onClick = onClick,
                modifier = UiHelpers.backgroundRounded(
                    16,
                    Modifier.size(44.dp),
                    chipColor.copy(alpha = 0.2f),
                ),
                content = IconRenderer(displayIcon, 2)
            )
        }
        // The spacer sits outside the onClick check, so a chip without a handler still indents its
        // text by 16dp.
        Spacer(modifier = Modifier.width(16.dp))

        if (showDescription) {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The name is kept to one line with an ellipsis, so a long name cannot make the
                // row taller.
                Text(
                    text = category.name,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = MaterialTheme.typography.titleMedium.fontWeight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // An empty description keeps this second line hidden while the name still shows.
                BlurredAnimatedVisibility(
                    visible = category.description.isNotEmpty(),
                    content = label(category),
                )
            }
        }
    }
}
