/*
 * Pairs a budget category limit with the amount currently spent against it.
 */
package app.repository

import com.mirelio.drarino.data.database.entity.BudgetCategoryLimitEntity
import java.math.BigDecimal

data class CategoryLimitWithSpending(
	val limit: BudgetCategoryLimitEntity,
	val currentSpending: BigDecimal
)
