package app.format

import java.time.LocalDate
import java.time.format.DateTimeFormatter

// The date-range label the analytics screen calls by this name.
object DateFormatter {
    private val dayMonth = DateTimeFormatter.ofPattern("d MMM")
    private val dayMonthYear = DateTimeFormatter.ofPattern("d MMM yyyy")

    /** "1 Dec - 31 Dec 2026" (the year on both ends when they differ); empty without a range. */
    fun formatDateRange(range: Pair<LocalDate, LocalDate>?): String {
        if (range == null) return ""
        val (start, end) = range
        val first = if (start.year == end.year) start.format(dayMonth) else start.format(dayMonthYear)
        return "$first - ${end.format(dayMonthYear)}"
    }
}
