package columnutil

import androidx.sqlite.SQLiteStatement

/** Room's [androidx.room.util.getColumnIndex] (a column's position by name, -1 if absent) as the DAOs call it. */
object RoundingUtil {
    fun getColumnIndex(stmt: SQLiteStatement, name: String): Int = androidx.room.util.getColumnIndex(stmt, name)
}
