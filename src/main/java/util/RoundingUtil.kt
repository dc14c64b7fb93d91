package util

import androidx.sqlite.SQLiteStatement

/** Room's [androidx.room.util.getColumnIndexOrThrow] (a column's position by name, throwing if absent) as the DAOs call it. */
object RoundingUtil {
    fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int = androidx.room.util.getColumnIndexOrThrow(stmt, name)
}
