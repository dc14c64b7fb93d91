package com.mirelio.drarino.data.model

import com.mirelio.drarino.data.database.entity.TransactionType
import java.math.BigDecimal
import java.time.LocalDateTime

/** Income, spending and day counts of one calendar month, as StatsRepository.getMonthSummary gives them. */
data class MonthSummary(
    val totalIncome: BigDecimal,
    val totalExpenses: BigDecimal,
    val transactionCount: Int,
    val totalDaysInMonth: Int,
    val currentDay: Int
)

/** Daily average, biggest expense and most frequent merchant of the current month. */
data class QuickStats(
    val averageDailySpend: BigDecimal,
    val biggestExpense: TransactionSummary?,
    val mostFrequentMerchant: String?,
    val mostFrequentCount: Int
)

/** Spending of one category and its share of the month's spending, in percent. */
data class CategorySpending(
    val category: String,
    val amount: BigDecimal,
    val percentage: Float,
    val transactionCount: Int
)

/** An active subscription and the days left until it renews. */
data class SubscriptionSummary(
    val name: String,
    val amount: BigDecimal,
    val daysUntilRenewal: Int
) {
    /** The same count under the name the sorting code reads. */
    val nextPaymentDays: Int get() = daysUntilRenewal
}

/** One transaction as the stats show it; dateTime and type are set for the recent list. */
data class TransactionSummary(
    val merchantName: String,
    val amount: BigDecimal,
    val category: String,
    val daysAgo: Int,
    val dateTime: LocalDateTime? = null,
    val transactionType: TransactionType? = null
)
