/*
 * Base callback whose connection hooks forward to the SupportSQLiteDatabase overloads only when
 * the connection wraps a database, so subclasses may override either form; every database overload
 * does nothing by default.
 */
package androidx.room

import androidx.room.driver.SupportSQLiteConnection
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress("UNUSED_PARAMETER")
public abstract class j0 {

    /**
     * Any other connection type is ignored, so an override of only the database overload never
     * runs for it.
     */
    public open fun onCreate(connection: SQLiteConnection) {
        if (connection is SupportSQLiteConnection) {
            this.onCreate(connection.db)
        }
    }

    public open fun onOpen(connection: SQLiteConnection) {
        if (connection is SupportSQLiteConnection) {
            this.onOpen(connection.db)
        }
    }

    public open fun onDestructiveMigration(connection: SQLiteConnection) {
        if (connection is SupportSQLiteConnection) {
            this.onDestructiveMigration(connection.db)
        }
    }

    public open fun onCreate(db: SupportSQLiteDatabase) {}

    public open fun onDestructiveMigration(db: SupportSQLiteDatabase) {}

    public open fun onOpen(db: SupportSQLiteDatabase) {}
}
