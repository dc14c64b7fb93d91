package budget.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.BudgetSpendingRepository
import com.mirelio.drarino.data.database.entity.BudgetEntity
import com.mirelio.drarino.data.database.entity.BudgetPeriod
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * Exposes history state as a read-only StateFlow; only this class and its BudgetHistoryLoader
 * write to the mutable flow.
 */
@HiltViewModel
class BudgetViewModel @Inject constructor(
    val budgetRepository: BudgetSpendingRepository
) : ViewModel() {
    
    internal val _uiState = MutableStateFlow(BudgetHistoryUiState(false, null, emptyList(), emptyList(), null))
    val uiState: StateFlow<BudgetHistoryUiState> = _uiState.asStateFlow()

    /** Loads the budget and its spending in each of its periods. */
    fun loadBudgetHistory(budgetId: Long) {
        viewModelScope.launch { BudgetHistoryLoader(this@BudgetViewModel, budgetId).load() }
    }
    
    
    /**
     * Generates date ranges for the budget's own period followed by up to 24 earlier periods,
     * going back no further than the month the budget was created in
     */
    internal fun generatePeriods(budget: BudgetEntity): List<Pair<LocalDateTime, LocalDateTime>> {
        val ranges = mutableListOf<Pair<LocalDateTime, LocalDateTime>>()
        val now = LocalDateTime.now()
        val createdAt = budget.createdAt

        // Handle custom period type - return single period
        if (budget.periodType == BudgetPeriod.CUSTOM) {
            // A custom range has no fixed interval to step back by, so it gets no history entries.
            return listOf(Pair(budget.startDate, budget.endDate))
        }

        // Current Period (0)
        var periodStart = budget.startDate
        var periodEnd = budget.endDate
        
        // Add current period first
        ranges.add(Pair(periodStart, periodEnd))
        
        // The cut-off works at month level. A period that starts earlier in the creation month is
        // still kept, e.g. with creation on Mar 20, a week starting Mar 3 stays in.
        val startMonth = java.time.YearMonth.from(createdAt)
        
        // Loop to add history periods (Period 1, Period 2, ...)
        // We generate up to 24 periods.
        var loopCount = 0
        val maxLoops = 24
        
        // Allows up to 24 history ranges after the current one, so at most 25 entries.
        while (loopCount < maxLoops) {
            // Move back one period interval
            periodStart = when (budget.periodType) {
                BudgetPeriod.DAILY -> periodStart.minusDays(1)
                BudgetPeriod.WEEKLY -> periodStart.minusWeeks(1)
                // minusMonths clamps to the month's last valid day. Mar 31 becomes Feb 29 in 2024,
                // and later steps go back from the budget's own start, so Jan 31 follows.
                BudgetPeriod.MONTHLY -> budget.startDate.minusMonths((loopCount + 1).toLong())
                BudgetPeriod.YEARLY -> periodStart.minusYears(1)
                else -> break
            }
            
            // Calculate corresponding end date (ensure full coverage of that block)
            periodEnd = when (budget.periodType) {
                BudgetPeriod.DAILY -> periodStart.withHour(23).withMinute(59).withSecond(59) // The same day, to its last second
                // For example, a start of Mon Mar 3 00:00 gives an end of Sun Mar 9 23:59:59.
                BudgetPeriod.WEEKLY -> periodStart.plusDays(6).withHour(23).withMinute(59).withSecond(59)
                // Ends the day before the next period starts, e.g. a start of Feb 15 2024 ends
                // Mar 14 23:59:59.
                BudgetPeriod.MONTHLY -> budget.startDate.minusMonths(loopCount.toLong()).minusDays(1).withHour(23).withMinute(59).withSecond(59)
                // For example, a start of Jan 1 2023 gives an end of Dec 31 2023 23:59:59.
                BudgetPeriod.YEARLY -> periodStart.plusYears(1).minusDays(1).withHour(23).withMinute(59).withSecond(59)
                else -> break
            }
            
            // Check creation date constraint
            // If the START of this period is BEFORE the creation month, we stop adding
            if (java.time.YearMonth.from(periodStart).isBefore(startMonth)) {
                // Each later step only goes further back, so one miss ends the loop.
                break
            }

            ranges.add(Pair(periodStart, periodEnd))
            loopCount++
        }
        
        return ranges
    }
    
    /**
     * Returns the spending of a copy of the budget moved to the given period
     */
    internal suspend fun updateBudgetPeriod(
        budget: BudgetEntity,
        start: LocalDateTime,
        end: LocalDateTime
    ): BigDecimal {
        // Only the dates change on the copy, and the budget passed in is left as it is.
        val updatedBudget = budget.copy(startDate = start, endDate = end)
        return budgetRepository.loadBudgetWithSpending(updatedBudget).currentSpending
    }
    
    /**
     * Format period label for display
     */
    internal fun formatPeriodLabel(start: LocalDateTime, end: LocalDateTime, periodType: BudgetPeriod): String {
        val now = LocalDateTime.now()
        
        // If the period contains "now", label it as Current Period
        val isCurrent = (now.isAfter(start) || now.isEqual(start)) && (now.isBefore(end) || now.isEqual(end))
        if (isCurrent) {
            return "Current Period"
        }
        
        // There is no else branch, so a new BudgetPeriod value must get its own branch here.
        return when (periodType) {
            BudgetPeriod.YEARLY -> {
                start.format(DateTimeFormatter.ofPattern("yyyy"))
            }
            BudgetPeriod.MONTHLY -> {
                val currentYear = now.year
                // The year is left out only for starts in the current year.
                if (start.year == currentYear) {
                    start.format(DateTimeFormatter.ofPattern("MMMM d"))
                } else {
                    start.format(DateTimeFormatter.ofPattern("MMMM d, yyyy"))
                }
            }
            BudgetPeriod.WEEKLY -> {
                val startStr = start.format(DateTimeFormatter.ofPattern("MMM d"))
                val endStr = end.format(DateTimeFormatter.ofPattern("MMM d"))
                "$startStr - $endStr"
            }
            BudgetPeriod.DAILY -> {
                start.format(DateTimeFormatter.ofPattern("MMM d, yyyy"))
            }
            BudgetPeriod.CUSTOM -> {
                "${start.format(DateTimeFormatter.ofPattern("MMM d"))} - ${end.format(DateTimeFormatter.ofPattern("MMM d"))}"
            }
        }
    }

}
