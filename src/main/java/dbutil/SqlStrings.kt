package dbutil

/** Room's [androidx.room.util.appendPlaceholders] (count "?" separated by commas) as the DAOs call it. */
object SqlStrings {
    fun appendPlaceholders(builder: StringBuilder, count: Int) = androidx.room.util.appendPlaceholders(builder, count)
}
