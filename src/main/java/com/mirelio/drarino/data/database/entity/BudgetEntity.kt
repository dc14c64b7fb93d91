package com.mirelio.drarino.data.database.entity

import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * A budget over [startDate, endDate]. accountIds lists the accounts it tracks (empty: all).
 */
data class BudgetEntity(
    val id: Long = 0,
    val name: String,
    val amount: BigDecimal,
    val year: Int,
    val month: Int,
    val currency: String = "INR",
    val isActive: Boolean = true,
    val createdAt: LocalDateTime = LocalDateTime.now(),
    val updatedAt: LocalDateTime = LocalDateTime.now(),
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
    val periodType: BudgetPeriod = BudgetPeriod.MONTHLY,
    val trackType: BudgetTrackType = BudgetTrackType.ALL_TRANSACTIONS,
    val budgetType: BudgetType = BudgetType.EXPENSE,
    val accountIds: List<String> = emptyList(),
    val color: String = "#4CAF50",
    val isSample: Boolean = false
)
