package app.dates

import app.filters.Period
import java.time.LocalDate

/**
 * First and last day of a filter period, or null where the period has no fixed range (ALL, and
 * CUSTOM, whose range the caller holds). The financial year runs from 1 April to 31 March.
 */
fun getDateRangeForPeriod(period: Period): Pair<LocalDate, LocalDate>? {
    val today = LocalDate.now()
    return when (period) {
        Period.THIS_MONTH -> today.withDayOfMonth(1) to today.withDayOfMonth(today.lengthOfMonth())
        Period.LAST_MONTH -> today.minusMonths(1).let { it.withDayOfMonth(1) to it.withDayOfMonth(it.lengthOfMonth()) }
        Period.CURRENT_FY -> {
            val startYear = if (today.monthValue >= 4) today.year else today.year - 1
            LocalDate.of(startYear, 4, 1) to LocalDate.of(startYear + 1, 3, 31)
        }
        Period.ALL, Period.CUSTOM -> null
    }
}
