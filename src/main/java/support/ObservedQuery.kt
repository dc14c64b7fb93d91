package support

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/** [SerializationUtils.createFlow] (Room's observed-query flow) called as AccountBalanceDao_Impl calls it. */
fun <R> SerializationUtils(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
    SerializationUtils.createFlow(db, inTransaction, tableNames, block)
