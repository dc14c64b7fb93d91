/*
 * Fieldless value, so any two instances are equal. The hash and the text both reflect a fixed
 * count of 5.
 */
package app.model;

public final class CountWindow {

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountWindow)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(5);
    }

    public final String toString() {
        return "CountBased(count=5)";
    }
}
