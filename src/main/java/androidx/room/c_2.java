package androidx.room;

/**
 * Room's {@link DelegatingOpenHelper} (an open helper that hands out the helper it wraps) under
 * its short name; the room delegate bases in app.room.base implement it.
 */
public interface c_2 extends DelegatingOpenHelper {
}
