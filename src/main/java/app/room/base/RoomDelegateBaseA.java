package app.room.base;

import app.sqlite.d_2;

/**
 * Abstract base that combines d_2 and androidx.room.c_2 and adds no members.
 */
public abstract class RoomDelegateBaseA implements d_2, androidx.room.c_2 {}
