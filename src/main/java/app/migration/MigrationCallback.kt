package app.migration

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.driver.SupportSQLiteConnection

public fun interface MigrationCallback {
    /** Forwards a connection that wraps a database to the overload taking that database. */
    public fun onPostMigrate(connection: SQLiteConnection) {
        // Connections that are not SupportSQLiteConnection are ignored, and the overload is not called.
        if (connection is SupportSQLiteConnection) {
            onPostMigrate(connection.db)
        }
    }

    public fun onPostMigrate(db: SupportSQLiteDatabase)
}
