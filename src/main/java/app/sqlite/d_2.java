package app.sqlite;

/**
 * The open helper under its short name (the same type as {@link SupportSqliteOpenHelper}); the
 * room delegate bases in app.room.base implement it.
 */
public interface d_2 extends SupportSqliteOpenHelper {
}
