/*
 * Converts Room column text to and from dates, date-times, decimals, string lists and enums.
 * Writes use ISO forms. Reads of date-times also accept a space-separated form, and the three
 * budget enums fall back to a default when the stored name is unknown.
 */
package app.converters

import androidx.room.TypeConverter
import com.mirelio.drarino.data.database.entity.BudgetPeriod
import com.mirelio.drarino.data.database.entity.BudgetTrackType
import com.mirelio.drarino.data.database.entity.BudgetType
import com.mirelio.drarino.data.database.entity.SubscriptionState
import com.mirelio.drarino.data.database.entity.TransactionType
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class RoomConverters {
    private val isoDateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    /**
     * Used only as the second attempt in stringToDateTime, for text with a space between date and
     * time instead of ISO's T.
     */
    private val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val isoDateFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    @TypeConverter
    fun dateToString(date: LocalDate?): String? {
        return date?.format(isoDateFormatter)
    }

    @TypeConverter
    fun dateTimeToString(time: LocalDateTime?): String? {
        return time?.format(isoDateTimeFormatter)
    }

    @TypeConverter
    fun stringToDate(input: String?): LocalDate? {
        // The zero date, blank text and any text that fails ISO parsing all read back as null
        // instead of throwing.
        return input?.takeIf { it != "0000-00-00" && !it.isBlank() }?.let {
            try {
                LocalDate.parse(it, isoDateFormatter)
            } catch (_: Exception) {
                null
            }
        }
    }

    @TypeConverter
    fun stringToDateTime(input: String?): LocalDateTime? {
        // The ISO form is tried first; on failure the space-separated form is tried, and an
        // exception from that second parse is not caught here.
        return input?.let {
            try {
                LocalDateTime.parse(input, isoDateTimeFormatter)
            } catch (_: Exception) {
                LocalDateTime.parse(input, dateTimeFormatter)
            }
        }
    }

    @TypeConverter
    fun stringToBigDecimal(s: String?): BigDecimal? = s?.let { BigDecimal(it) }

    @TypeConverter
    fun bigDecimalToString(d: BigDecimal?): String? = d?.toString()

    @TypeConverter
    fun stringToList(value: String): List<String> {
        // Blank text gives an empty list; otherwise splitting keeps empty pieces, so "a,,b" gives
        // three items.
        return if (value.isBlank()) emptyList() else value.split(",")
    }

    @TypeConverter
    fun toSubscriptionState(value: String): SubscriptionState {
        // valueOf throws for an unknown name, unlike the three budget converters below, which
        // substitute a default.
        return SubscriptionState.valueOf(value)
    }

    @TypeConverter
    fun toTransactionType(value: String): TransactionType {
        return TransactionType.valueOf(value)
    }

    @TypeConverter
    fun toBudgetPeriod(value: String): BudgetPeriod {
        // An unknown or renamed name reads as MONTHLY instead of failing the row.
        return try { BudgetPeriod.valueOf(value) } catch (e: Exception) { BudgetPeriod.MONTHLY }
    }

    @TypeConverter
    fun toBudgetTrackType(value: String): BudgetTrackType {
        return try { BudgetTrackType.valueOf(value) } catch (e: Exception) { BudgetTrackType.ALL_TRANSACTIONS }
    }

    @TypeConverter
    fun toBudgetType(value: String): BudgetType {
        return try { BudgetType.valueOf(value) } catch (e: Exception) { BudgetType.EXPENSE }
    }
}
