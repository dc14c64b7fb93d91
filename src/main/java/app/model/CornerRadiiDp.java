/*
 * Immutable value holding four corner radii in Dp, passed to the constructor in the order
 * top-left, top-right, bottom-left, bottom-right. Equality, hashing and text output all go through
 * the Dp helpers rather than raw float operators. Two instances match when every corner matches
 * under those helpers.
 */
package app.model;

import app.bridge.Dp;

import app.ui.compose.ComposeHelpers;
import app.sms2.CornerRadiusOption;

public final class CornerRadiiDp extends CornerRadiusOption {
    public final float bottomLeft;
    public final float bottomRight;
    public final float topLeft;
    public final float topRight;

    /**
     * Parameter order differs from the field declaration order: the first two arguments are the
     * top corners and the last two are the bottom corners.
     */
    public CornerRadiiDp(float f, float f2, float f3, float f4) {
        super(0);
        this.topLeft = f;
        this.topRight = f2;
        this.bottomLeft = f3;
        this.bottomRight = f4;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CornerRadiiDp)) {
            return false;
        }
        CornerRadiiDp cornerRadii = (CornerRadiiDp) other;
        return Dp.equals_impl0(this.topLeft, cornerRadii.topLeft) && Dp.equals_impl0(this.topRight, cornerRadii.topRight) && Dp.equals_impl0(this.bottomLeft, cornerRadii.bottomLeft) && Dp.equals_impl0(this.bottomRight, cornerRadii.bottomRight);
    }

    public final int hashCode() {
        // Starts from topLeft's hash times 31, folds in topRight and then bottomLeft with
        // multiplier 31, and adds bottomRight last, so all four corners that equals compares feed
        // the hash.
        return Dp.hashCode_impl(this.bottomRight) + ComposeHelpers.hashDp(this.bottomLeft, ComposeHelpers.hashDp(this.topRight, Dp.hashCode_impl(this.topLeft) * 31, 31), 31);
    }

    public final String toString() {
        // Output is labelled Rectangle rather than the class name, for example
        // Rectangle(topLeft=..., topRight=..., bottomLeft=..., bottomRight=...). Each helper call
        // is passed the label of the next field.
        StringBuilder builder = new StringBuilder("Rectangle(topLeft=");
        ComposeHelpers.appendDp(this.topLeft, builder, ", topRight=");
        ComposeHelpers.appendDp(this.topRight, builder, ", bottomLeft=");
        ComposeHelpers.appendDp(this.bottomLeft, builder, ", bottomRight=");
        builder.append(Dp.toString_impl(this.bottomRight));
        builder.append(')');
        return builder.toString();
    }
}
