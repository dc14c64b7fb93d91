package app.analytics

import java.math.BigDecimal

/**
 * Analytics UI State
 * Comprehensive spending analysis and breakdown
 */

data class AnalyticsUiState(
    val totalSpending: BigDecimal = BigDecimal.ZERO,
    val categoryBreakdown: List<Any> = emptyList(),
    val topMerchants: List<Any> = emptyList(),
    val transactionCount: Int = 0,
    val averageAmount: BigDecimal = BigDecimal.ZERO,
    val topCategory: String? = null,
    val topCategoryPercentage: Float = 0f,
    val currency: String = "INR",
    val isLoading: Boolean = false,
    val spendingTrend: List<Any> = emptyList()
)
