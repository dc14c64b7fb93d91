package app.room.base;

import app.sqlite.SupportSqliteOpenHelper;

/**
 * Abstract base that combines SupportSqliteOpenHelper and androidx.room.DelegatingOpenHelper with no members of its own.
 */
public abstract class RoomDelegateBaseB implements SupportSqliteOpenHelper, androidx.room.DelegatingOpenHelper {}
