/*
 * Holds one category's spending limit for editing, with a nullable id.
 */
package budget.ui

import java.math.BigDecimal

data class EditCategoryLimit(
    val id: Long?,
    val categoryName: String,
    val limitAmount: BigDecimal
)
