package dbutil

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

/** Room's [androidx.room.util.performSuspending] (runs block on a connection of db) as the DAOs call it. */
object EdgeToEdgeHelper {
    suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)
}
