/*
 * Provides a shared ta.Marker instance, INSTANCE, where every LastValue equals every other
 * LastValue, matching the constant hash code; toString gives Last.
 */
package app.coroutine;

public final class LastValue extends ta.Marker {
    public static final LastValue INSTANCE = new LastValue();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof LastValue) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 967869129;
    }

    @Override
    public final String toString() {
        return "Last";
    }
}
