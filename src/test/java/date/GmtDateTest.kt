package date

import java.time.DayOfWeek
import java.time.Instant
import java.time.Month
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GmtDateTest {
    @Test
    fun epochIsThursdayFirstOfJanuary1970() {
        val epoch = GMTDate.EPOCH
        assertEquals(DayOfWeek.THURSDAY, epoch.dayOfWeek)
        assertEquals(Month.JANUARY, epoch.month)
        assertEquals(1970, epoch.year)
        assertEquals(1, epoch.dayOfMonth)
        assertEquals(1, epoch.dayOfYear)
        assertEquals(0L, epoch.timestamp)
    }

    @Test
    fun fieldsAreReadInUtcWithMondayFirstWeekAndZeroBasedMonths() {
        val date = Instant.parse("2024-02-29T13:45:30Z").toEpochMilli().toGmtDate()
        assertEquals(listOf(30, 45, 13), listOf(date.seconds, date.minutes, date.hours))
        assertEquals(DayOfWeek.THURSDAY, date.dayOfWeek)
        assertEquals(Month.FEBRUARY, date.month)
        assertEquals(29, date.dayOfMonth)
        assertEquals(60, date.dayOfYear)
        // Calendar's Sunday (1) and Saturday (7) land at the end of the Monday-first week.
        assertEquals(DayOfWeek.SUNDAY, Instant.parse("2024-03-03T00:00:00Z").toEpochMilli().toGmtDate().dayOfWeek)
        assertEquals(DayOfWeek.SATURDAY, Instant.parse("2024-03-02T23:59:59Z").toEpochMilli().toGmtDate().dayOfWeek)
        assertEquals(Month.DECEMBER, Instant.parse("2023-12-31T00:00:00Z").toEpochMilli().toGmtDate().month)
    }

    @Test
    fun orderingFollowsTimestampOnly() {
        val earlier = 1_000L.toGmtDate()
        val later = 2_000L.toGmtDate()
        assertTrue(earlier < later)
        assertEquals(0, earlier.compareTo(earlier.copy(seconds = 59)))
    }
}
