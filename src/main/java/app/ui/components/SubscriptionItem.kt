package app.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.util.CurrencyFormatter
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.SubscriptionEntity

/**
 * One subscription as a list row: the merchant's icon and name, its amount and, when known, its
 * billing cycle and next payment date. A tap runs [onClick], a long press [onLongClick].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SubscriptionItem(
    subscription: SubscriptionEntity,
    category: CategoryEntity? = null,
    subcategory: SubcategoryEntity? = null,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
) {
    val details = listOfNotNull(
        CurrencyFormatter.format(subscription.currency, subscription.amount),
        subscription.billingCycle,
        subscription.nextPaymentDate?.let { "Next: $it" },
    ).joinToString(" · ")
    ListItem(
        headlineContent = { Text(subscription.merchantName, style = MaterialTheme.typography.bodyLarge) },
        supportingContent = { Text(details, style = MaterialTheme.typography.bodySmall) },
        leadingContent = {
            BankNameLabel(
                localizedName = subscription.merchantName,
                iconSize = 36.dp,
                category = category,
                subcategory = subcategory,
                categoryName = subscription.category,
                subcategoryName = subscription.subcategory,
            )
        },
        modifier = Modifier.combinedClickable(onClick = onClick, onLongClick = onLongClick),
        colors = ListItemDefaults.colors(containerColor = Color.Transparent),
    )
}
