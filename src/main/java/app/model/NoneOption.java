/*
 * Stateless option with a shared INSTANCE. Equality goes by type, so separately built instances
 * still match each other, and all of them print as None.
 */
package app.model;

import app.sms2.CornerRadiusOption;

public final class NoneOption extends CornerRadiusOption {
    public static final NoneOption INSTANCE = new NoneOption();

    public NoneOption() {
        super(0);
    }

    public final boolean equals(Object other) {
        return this == other || (other instanceof NoneOption);
    }

    public final int hashCode() {
        return 1037412910;
    }

    public final String toString() {
        return "None";
    }
}
