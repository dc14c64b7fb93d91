package app.room.base;

import app.sqlite.d_2;

/**
 * Abstract base that combines d_2 and androidx.room.c_2 with no members of its own.
 */
public abstract class RoomDelegateBaseB implements d_2, androidx.room.c_2 {}
