package app.room.base;

import app.sqlite.SupportSqliteOpenHelper;

/**
 * Abstract base that combines SupportSqliteOpenHelper and androidx.room.DelegatingOpenHelper and adds no members.
 */
public abstract class RoomDelegateBaseA implements SupportSqliteOpenHelper, androidx.room.DelegatingOpenHelper {}
