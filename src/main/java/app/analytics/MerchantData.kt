/*
 * Holds one merchant's spending total and transaction count, a subscription flag, and optional
 * category and subcategory names.
 */
package app.analytics

import java.math.BigDecimal

data class MerchantData(
    val name: String,
    val amount: BigDecimal,
    val transactionCount: Int,
    val isSubscription: Boolean,
    val categoryName: String?,
    val subcategoryName: String?
)
