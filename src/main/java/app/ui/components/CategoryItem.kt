/*
 * Renders one category as a section: its name, then either a placeholder card or a row per
 * subscription, then an "Add Subcategory" row. Which middle part appears depends on the
 * showBlankSubscriptionState flag and on whether the subscription list is empty. Taps are not
 * handled here but passed to the caller's callbacks, each subscription row reporting its own
 * entity.
 */
package app.ui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.SpacingTokens
import com.mirelio.drarino.data.database.entity.CategoryEntity

/**
 * A reusable category item component that can be used across different screens
 * 
 * @param category The category entity to display
 * @param subcategories List of subcategories for this category
 * @param onClick Callback when the item is clicked
 * @param onAddSubcategory Callback when add subcategory button is clicked
 * @param onEditSubcategory Callback when edit subcategory is clicked
 * @param showBlankSubscriptionState Whether to show a placeholder when there are no subcategories
 * @param modifier Modifier to apply to the component
 */
@Composable
fun showCategoryItem(
    category: CategoryEntity,
    subcategories: List<com.mirelio.drarino.data.database.entity.SubscriptionEntity>,
    onClick: (() -> Unit)?,
    onAddSubcategory: () -> Unit,
    onEditSubcategory: (com.mirelio.drarino.data.database.entity.SubscriptionEntity) -> Unit,
    showBlankSubscriptionState: Boolean = true,
    modifier: Modifier = Modifier
) {
    // True only when the caller allows the placeholder and the list is empty. With the flag false
    // and an empty list, neither the card nor any rows appear, leaving just the title and the add
    // row.
    val shouldShowBlankSubscriptionContainer =
        showBlankSubscriptionState &&
            subcategories.isEmpty()

    // animateContentSize goes on the caller's modifier, so the section's height animates when the
    // placeholder is swapped for rows or rows are added or removed.
    SectionHeader(
        modifier = modifier.animateContentSize().fillMaxWidth(),
        onClick = onClick,
        contentPadding = 0.dp,
        content = {
            Text(
                text = category.name,
                style = MaterialTheme.typography.titleMedium,
            )
            if (shouldShowBlankSubscriptionContainer) {
                // Placeholder card whose corner radius and padding come from SpacingTokens.medium,
                // passed as a raw Dp value.
                androidx.compose.material3.Card(
                    colors =
                        androidx.compose.material3.CardDefaults.cardColors(
                            containerColor = androidx.compose.material3.MaterialTheme.colorScheme.surfaceContainerLow,
                        ),
                    shape = androidx.compose.foundation.shape.RoundedCornerShape(
                        androidx.compose.ui.unit.Dp(SpacingTokens.medium),
                    ),
                ) {
                    // Fixed English text, not a string resource, so it is not localised.
                    androidx.compose.material3.Text(
                        text = "Add a subscription to start seeing this category's recurring spend here.",
                        style = androidx.compose.material3.MaterialTheme.typography.bodyMedium,
                        color =
                            androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
                        modifier =
                            Modifier.padding(
                                horizontal = androidx.compose.ui.unit.Dp(SpacingTokens.medium),
                                vertical = androidx.compose.ui.unit.Dp(SpacingTokens.medium),
                            ),
                    )
                }
            } else if (subcategories.isNotEmpty()) {
                // One SubscriptionItem per entity, in list order. Each click lambda captures its
                // own entity, so tapping a row passes exactly that subscription to
                // onEditSubcategory.
                subcategories.forEach { subCategory ->
                    SubscriptionItem(
                        subscription = subCategory,
                        onClick = { onEditSubcategory(subCategory) }
                    )
                }
            }
            ListItem(
                headlineContent = { 
                    Text(
                        text = "Add Subcategory",
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.primary
                    ) 
                },
                leadingContent = {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = "Add Subcategory",
                        tint = MaterialTheme.colorScheme.primary,
                        modifier = Modifier.size(20.dp)
                    )
                },
                modifier = Modifier.clickable { onAddSubcategory() },
                colors = androidx.compose.material3.ListItemDefaults.colors(
                    containerColor = androidx.compose.ui.graphics.Color.Transparent
                )
            )
        },
    )
}
