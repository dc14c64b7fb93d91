package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * One step of the schema's history, from [startVersion] to [endVersion]; [index] names the step
 * (6 is the manual 29→30 migration, 7 to 18 the auto-migrations DrarinoDatabase_Impl lists).
 * The statements of those steps are not part of this code base, so a step changes nothing:
 * a database older than version 45 then fails Room's schema check after migrating instead of
 * being opened with a wrong layout.
 */
class VersionedMigration(startVersion: Int, endVersion: Int, val index: Int) :
    Migration(startVersion, endVersion) {

    override fun migrate(connection: SQLiteConnection) {
    }
}
