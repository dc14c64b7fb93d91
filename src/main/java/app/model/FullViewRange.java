/*
 * Fieldless value for the index range from 0 to Integer.MAX_VALUE. All instances are equal and
 * share one hash and one string.
 */
package app.model;

public final class FullViewRange {
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FullViewRange)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns its argument, so this is 0 * 31 + 2147483647, which is
        // Integer.MAX_VALUE.
        return Integer.hashCode(Integer.MAX_VALUE) + (Integer.hashCode(0) * 31);
    }

    public final String toString() {
        return "ViewRange(startIndex=0, endIndex=" + Integer.MAX_VALUE + ")";
    }
}
