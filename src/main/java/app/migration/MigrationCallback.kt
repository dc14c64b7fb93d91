package app.migration

public fun interface MigrationCallback {
    /** Forwards a connection that wraps a database to the overload taking that database. */
    public fun onPostMigrate(connection: t2.a_2) {
        // Connections that are not w2.a_2 are ignored, and the overload is not called.
        if (connection is w2.a_2) {
            onPostMigrate(connection.db)
        }
    }

    public fun onPostMigrate(db: u2.a_2)
}
