package app.model

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * The period the analytics and transaction lists show. CUSTOM takes its dates from the range the
 * user picked; the financial year runs from 1 April to 31 March.
 */
enum class Period {
    THIS_MONTH,
    LAST_MONTH,
    CURRENT_FY,
    ALL,
    CUSTOM;

    /**
     * The first and last day the period covers on [today]; null for ALL, and for CUSTOM without a
     * [customRange].
     */
    fun dateRange(today: LocalDate, customRange: Pair<LocalDate, LocalDate>? = null): Pair<LocalDate, LocalDate>? =
        when (this) {
            THIS_MONTH -> today.withDayOfMonth(1) to today.withDayOfMonth(today.lengthOfMonth())
            LAST_MONTH -> today.minusMonths(1).let { it.withDayOfMonth(1) to it.withDayOfMonth(it.lengthOfMonth()) }
            CURRENT_FY -> {
                val startYear = if (today.monthValue >= 4) today.year else today.year - 1
                LocalDate.of(startYear, 4, 1) to LocalDate.of(startYear + 1, 3, 31)
            }
            ALL -> null
            CUSTOM -> customRange
        }

    companion object {
        /** From the start of the first day to the end of the last. */
        fun Pair<LocalDate, LocalDate>.toDateTimes(): Pair<LocalDateTime, LocalDateTime> =
            first.atStartOfDay() to second.atTime(LocalTime.MAX)
    }
}
