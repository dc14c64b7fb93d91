package com.mirelio.drarino.data.database.entity

import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * A per-category limit inside a budget; removed with its budget.
 */
data class BudgetCategoryLimitEntity(
    val id: Long = 0,
    val budgetId: Long,
    val category: String,
    val limitAmount: BigDecimal,
    val createdAt: LocalDateTime = LocalDateTime.now(),
    val updatedAt: LocalDateTime = LocalDateTime.now()
)
