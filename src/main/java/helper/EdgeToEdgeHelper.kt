package helper

import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection

/** Room's [dropFtsSyncTriggers] and [TableInfo.read] as DatabaseSchemaDelegate calls them. */
object EdgeToEdgeHelper {
    fun prepareMigration(connection: SQLiteConnection) = dropFtsSyncTriggers(connection)

    fun readTableInfo(tableName: String, connection: SQLiteConnection): TableInfo = TableInfo.read(connection, tableName)
}
