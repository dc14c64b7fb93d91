/*
 * Stateless value with a shared INSTANCE. The constructor is not hidden, so equality checks the
 * type rather than identity, and the hash is a constant.
 */
package app.model;

import o.d_2;

public final class NoneMarker extends d_2 {
    public static final NoneMarker INSTANCE = new NoneMarker();

    public final boolean equals(Object other) {
        return this == other || (other instanceof NoneMarker);
    }

    public final int hashCode() {
        return 1773203206;
    }

    public final String toString() {
        return "None";
    }
}
