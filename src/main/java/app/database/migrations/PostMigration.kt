package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * The auto-migrations DrarinoDatabase_Impl lists between the versioned ones: index 0 to 5 stand
 * for 29→30, 31→32, 34→35, 40→41, 43→44 and 44→45. As with [VersionedMigration], their
 * statements are not part of this code base and a step changes nothing.
 */
class PostMigration(val index: Int) :
    Migration(STEPS[index], STEPS[index] + 1) {

    override fun migrate(connection: SQLiteConnection) {
    }

    private companion object {
        val STEPS = intArrayOf(29, 31, 34, 40, 43, 44)
    }
}
