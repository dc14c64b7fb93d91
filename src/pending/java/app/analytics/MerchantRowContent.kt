/*
 * Draws one merchant row of a grouped list as a TransactionItem. The row reads the display
 * currency from settingsState and looks up the category and subcategory entities in the two map
 * states. It formats the amount and a count label, and picks the row shape from its position in
 * the list. A click passes the merchant name, its category name, the current selection value and
 * the current settings to onMerchantClick. Because these states are read during composition, the
 * row recomposes when the settings or either map changes.
 */
package app.analytics

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity

import app.ui.components.ListItem
import app.ui.components.SegmentPositionUtils
import components.TransactionItem
import formatting.CurrencyFormatter
import app.theme.CardTokens

class MerchantRowContent(
    val animatedContentScope: AnimatedContentScope,
    val sharedTransitionScope: SharedTransitionScope,
    val selectionState: State<*>,
    val settingsState: State<UserSettings>,
    val categoriesState: State<Map<String, CategoryEntity>>,
    val subcategoriesState: State<Map<String, SubcategoryEntity>>,
    val onMerchantClick: (String, String?, Any?, UserSettings) -> Unit
) {
    @Composable
    operator fun invoke(
        index: Int,
        count: Int,
        merchant: MerchantData
    ) {
        val merchantName = merchant.subcategoryName
        val categoryName = merchant.categoryName
        // index and count must describe the row's place in the same list, because the row's shape
        // comes from this segment through ListItem.toShape.
        val segment = SegmentPositionUtils.segmentFor(index, count)
        val amount = merchant.amount
        val txCount = merchant.transactionCount
        val currency = settingsState.value.currency
        // Only this formatted string carries the currency. The raw amount is passed to
        // TransactionItem separately.
        val formattedAmount = CurrencyFormatter.format(currency, amount)
        // For example, 1 gives "1 transaction", 0 gives "0 transactions", and 3 on a subscription
        // gives "3 transactions • Subscription".
        val txCountLabel = buildString {
            append("$txCount ")
            append(if (txCount == 1) "transaction" else "transactions")
            if (merchant.isSubscription) append(" • Subscription")
        }
        // A null categoryName, or a name missing from the map, leaves category null.
        val category = categoryName?.let { categoriesState.value[it] }
        // The subcategory is looked up by subcategoryName, and only when categoryName is also
        // non-null. Otherwise it stays null.
        val subcategory = merchantName?.let { name ->
            categoryName?.let { subcategoriesState.value[name] }
        }

        // The shared-bounds key comes from the merchant name alone, e.g. "merchant_Cafe".
        // transactionType is always 0 and no transaction id is given.
        TransactionItem(
            sharedTransitionScope = sharedTransitionScope,
            modifier = Modifier.padding(start = CardTokens.smallPadding, end = CardTokens.smallPadding),
            transactionId = null,
            title = merchant.name,
            amount = merchant.amount,
            category = category,
            subcategory = subcategory,
            transactionType = 0,
            note = null,
            showCategoryEmoji = false,
            shape = ListItem.toShape(segment),
            onClick = {
                onMerchantClick(merchant.name, merchant.categoryName, selectionState.value, settingsState.value)
            },
            subtitleText = txCountLabel,
            formattedAmount = formattedAmount,
            subscriptionUiState = null,
            subscriptionCallbacks = null,
            animatedContentScope = animatedContentScope,
            transactionBoundsKey = "merchant_${merchant.name}"
        )
    }
}
