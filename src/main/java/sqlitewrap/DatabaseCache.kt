package sqlitewrap

import android.database.sqlite.SQLiteDatabase

/**
 * The wrapper kept for one open [db], reused while the same database is asked for.
 */
class DatabaseCache(val db: SQLiteDatabase)
