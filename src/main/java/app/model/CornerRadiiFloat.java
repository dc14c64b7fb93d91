/*
 * Immutable value holding four plain float corner radii, given to the constructor as top-left,
 * top-right, bottom-left, bottom-right. Equality uses Float.compare on each corner and hashing
 * uses Float.hashCode, so the two agree with each other.
 */
package app.model;

import app.ui.compose.ComposeHelpers;

import o.d_2;

public final class CornerRadiiFloat extends d_2 {
    public final float bottomLeft;
    public final float bottomRight;
    public final float topLeft;
    public final float topRight;

    public CornerRadiiFloat(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CornerRadiiFloat)) {
            return false;
        }
        CornerRadiiFloat rectangle = (CornerRadiiFloat) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, so a corner of
        // -0.0f does not match one of 0.0f.
        return Float.compare(this.topLeft, rectangle.topLeft) == 0 && Float.compare(this.topRight, rectangle.topRight) == 0 && Float.compare(this.bottomLeft, rectangle.bottomLeft) == 0 && Float.compare(this.bottomRight, rectangle.bottomRight) == 0;
    }

    public final int hashCode() {
        // Folds topLeft first, then topRight and bottomLeft with multiplier 31, and adds
        // bottomRight's hash last.
        return Float.hashCode(this.bottomRight) + ComposeHelpers.hashFloat(this.bottomLeft, ComposeHelpers.hashFloat(this.topRight, Float.hashCode(this.topLeft) * 31, 31), 31);
    }

    public final String toString() {
        // Prints with the label Rectangle, for example Rectangle(topLeft=4.0, topRight=4.0,
        // bottomLeft=0.0, bottomRight=0.0).
        StringBuilder builder = new StringBuilder("Rectangle(topLeft=");
        builder.append(this.topLeft);
        builder.append(", topRight=");
        builder.append(this.topRight);
        builder.append(", bottomLeft=");
        builder.append(this.bottomLeft);
        builder.append(", bottomRight=");
        return ComposeHelpers.appendFloatChar(builder, this.bottomRight, ')');
    }
}
