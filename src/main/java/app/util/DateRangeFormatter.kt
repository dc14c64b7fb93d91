package app.util

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Glue written from its caller (the transaction list's date-range label): the picked days as text. */
object DateRangeFormatter {
    private val dayFormat = DateTimeFormatter.ofPattern("d MMM yyyy")

    /** "1 Dec 2026 - 15 Dec 2026"; empty while no range is picked. */
    fun formatDateRange(dateRange: Pair<LocalDate, LocalDate>?): String =
        dateRange?.let { (start, end) -> "${start.format(dayFormat)} - ${end.format(dayFormat)}" } ?: ""
}
