/*
 * Holds one category's spending total, its share, and its transaction count.
 */
package app.analytics

import java.math.BigDecimal

data class CategoryData(
    val name: String,
    val amount: BigDecimal,
    val percentage: Float,
    val transactionCount: Int
)
