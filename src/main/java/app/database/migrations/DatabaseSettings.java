/*
 * Exposes one shared VersionedMigration instance built from the fixed arguments 29, 30 and 6.
 */
package app.database.migrations;

public abstract class DatabaseSettings {
   public static final VersionedMigration MIGRATION = new VersionedMigration(29, 30, 6);
}
