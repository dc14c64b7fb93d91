/*
 * Lays out up to maxIcons subscriptions as a horizontal stack of overlapping circular badges. Each
 * badge is shifted right by 55% of the icon size per position and sits on a background circle 4dp
 * wider than the icon. Its category and subcategory are looked up by key in the supplied maps
 * before BankNameLabel draws it.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.compose.foundation.shape.CircleShape
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.SubscriptionEntity

@JvmName("SubscriptionIconsStack")
@Composable
fun SubscriptionIconsStack(
    subscriptions: List<SubscriptionEntity>,
    modifier: Modifier,
    iconSize: Dp,
    maxIcons: Int,
    backgroundColor: Color,
    categories: Map<String, CategoryEntity>,
    subcategories: Map<String, SubcategoryEntity>
) {
    // A negative maxIcons makes take throw IllegalArgumentException. Zero, or an empty list, emits
    // nothing because of the early return below.
    val displayedSubs = subscriptions.take(maxIcons)
    val circleSize = 4.dp + iconSize
    if (displayedSubs.isEmpty()) return

    // Calculate total width needed
    val totalWidth = if (displayedSubs.size > 1) iconSize * (displayedSubs.size - 1) * 0.55f + circleSize else circleSize

    // The width is the last badge's offset plus one circle. With a 24dp icon and three badges, 24
    // × 2 × 0.55 = 26.4dp, plus a 28dp circle, gives 54.4dp.
    Box(
        modifier = modifier
            .width(totalWidth),
        contentAlignment = Alignment.TopStart
    ) {
        displayedSubs.forEachIndexed { index, sub ->
            val offsetX = iconSize * index * 0.55f
            
            val category = categories[sub.category]
            // A subcategory is resolved only when the category key is found and the subscription
            // names a subcategory; otherwise null is passed on.
            val subcategory = category?.let { cat ->
                if (sub.subcategory != null) subcategories[sub.subcategory] else null
            }

            Box(
                modifier = Modifier
                    .offset(x = offsetX)
                    .zIndex(index.toFloat()) // Later icons draw over earlier ones
                    .size(circleSize)
                    .background(backgroundColor, CircleShape)
                    .clip(CircleShape),
                contentAlignment = Alignment.Center
            ) {
                BankNameLabel(
                    localizedName = sub.merchantName,
                    iconSize = iconSize,
                    isSubscription = true,
                    category = category,
                    subcategory = subcategory
                )
            }
        }
    }
}
