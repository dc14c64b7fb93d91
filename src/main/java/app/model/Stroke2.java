/*
 * Holds a single stroke width in Dp. Comparison, hashing and printing all go through the Dp
 * helpers.
 */
package app.model;

import androidx.compose.ui.unit.Dp;

import app.sms2.a_2;

public final class Stroke2 extends a_2 {
    public final float width;

    public Stroke2(float width) {
        this.width = width;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Stroke2)) {
            return false;
        }
        Stroke2 stroke = (Stroke2) other;
        // Uses the Dp helper rather than ==, so equality follows that helper's rule for comparing
        // floats.
        return app.bridge.Dp.equals_impl0(this.width, stroke.width);
    }

    public final int hashCode() {
        return app.bridge.Dp.hashCode_impl(this.width);
    }

    public final String toString() {
        // Prints as Stroke(width=...), with the width formatted by the Dp helper.
        return "Stroke(width=" + app.bridge.Dp.toString_impl(this.width) + ")";
    }
}
