package budget.ui

import com.mirelio.drarino.data.database.entity.BudgetPeriod
import com.mirelio.drarino.data.database.entity.BudgetTrackType
import com.mirelio.drarino.data.database.entity.BudgetType
import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * The budget form, under the name its first-commit callers use (SegmentedRowContent): a new
 * budget while [id] is 0, else the budget being edited. [categoryLimits] maps a category to its
 * own limit inside the budget.
 */
data class BalanceEntityAction(
    val id: Long = 0,
    val name: String = "",
    val amount: BigDecimal = BigDecimal.ZERO,
    val year: Int,
    val month: Int,
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
    val currency: String = "INR",
    val period: BudgetPeriod = BudgetPeriod.MONTHLY,
    val trackType: BudgetTrackType = BudgetTrackType.ALL_TRANSACTIONS,
    val budgetType: BudgetType = BudgetType.EXPENSE,
    val accountIds: List<String> = emptyList(),
    val color: String = "#4CAF50",
    val categoryLimits: Map<String, BigDecimal> = emptyMap(),
    val nameError: String? = null,
    val amountError: String? = null
)
