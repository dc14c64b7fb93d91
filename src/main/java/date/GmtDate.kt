package date

import kotlinx.serialization.Serializable

import java.time.DayOfWeek
import java.time.Month
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * In this class, all the values are expressed as UTC (that is the same as GMT but with a stricter
 * definition).
 */
@Serializable
data class GMTDate internal constructor(
    val seconds: Int,
    val minutes: Int,
    val hours: Int,
    val dayOfWeek: DayOfWeek,

    /**
     * The day index in the month, starting at 1.
     */
    val dayOfMonth: Int,

    /**
     * The day index in the year, starting at 1.
     */
    val dayOfYear: Int,
    val month: Month,
    val year: Int,

    /**
     * The number of milliseconds since the UTC epoch (January 1st 00:00:00, 1970).
     */
    val timestamp: Long
) : Comparable<GMTDate> {
    /**
     * Ordering uses only timestamp, while data-class equality compares every field.
     */
    override fun compareTo(other: GMTDate): Int = timestamp.compareTo(other.timestamp)

    companion object {
        val EPOCH: GMTDate = 0L.toGmtDate()
    }
}

private val gmtZone = TimeZone.getTimeZone("GMT")

/**
 * A null receiver keeps the calendar at the current time.
 */
fun Long?.toGmtDate(): GMTDate {
    // Locale.ROOT keeps the calendar system independent of the device locale.
    val calendar = Calendar.getInstance(gmtZone, Locale.ROOT)
    if (this !=null) calendar.timeInMillis = this

    // GMT has no zone or DST offset, so this is 0 and timestamp equals timeInMillis.
    val offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)
    val seconds = calendar.get(Calendar.SECOND)
    val minutes = calendar.get(Calendar.MINUTE)
    val hours = calendar.get(Calendar.HOUR_OF_DAY)
    // Calendar numbers days 1 (Sunday) to 7 (Saturday); (x + 5) % 7 gives Monday 2 → 0, Saturday 7
    // → 5, Sunday 1 → 6.
    val dayOfWeek = DayOfWeek.entries[(calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7]
    val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
    val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
    // Calendar.MONTH is zero-based (0 = January), so it indexes entries directly.
    val month = Month.entries[calendar.get(Calendar.MONTH)]
    val year = calendar.get(Calendar.YEAR)

    // Timestamp is in the same format as `System.currentTimeMillis()`, shifted by the zone and DST offsets.
    val timestamp = calendar.timeInMillis + offset

    return GMTDate(
        seconds,
        minutes,
        hours,
        dayOfWeek,
        dayOfMonth,
        dayOfYear,
        month,
        year,
        timestamp,
    )
}
