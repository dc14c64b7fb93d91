/*
 * Immutable triple of a data index, a value index and a double value, printed under the label
 * Popup. It is compared and hashed field by field.
 */
package app.model;

import app.ui.compose.ComposeHelpers;

public final class PopupPoint {
    public final int dataIndex;
    public final int valueIndex;
    public final double value;

    public PopupPoint(int dataIndex, int valueIndex, double value) {
        this.dataIndex = dataIndex;
        this.valueIndex = valueIndex;
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PopupPoint)) {
            return false;
        }
        PopupPoint marker = (PopupPoint) other;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which stays consistent
        // with Double.hashCode.
        return this.dataIndex == marker.dataIndex && this.valueIndex == marker.valueIndex && Double.compare(this.value, marker.value) == 0;
    }

    public final int hashCode() {
        // Starts from dataIndex times 31, mixes in valueIndex with multiplier 31, then adds the
        // value's hash.
        return Double.hashCode(this.value) + ComposeHelpers.hashInt(this.valueIndex, Integer.hashCode(this.dataIndex) * 31, 31);
    }

    public final String toString() {
        return "Popup(dataIndex=" + this.dataIndex + ", valueIndex=" + this.valueIndex + ", value=" + this.value + ")";
    }
}
