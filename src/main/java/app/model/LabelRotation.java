/*
 * Pairs a rotation mode with a fixed angle of -45 degrees. The mode is chosen from a flag
 * argument, and equality compares both fields.
 */
package app.model;

import app.ui.compose.ComposeHelpers;

public final class LabelRotation {
    public final float degree;
    public final RotationMode mode;

    public LabelRotation(int i) {
        // Example: i = 2 leaves bit 0 clear, so the mode stays Force, while i = 3 picks
        // IfNecessary. No other bit is read.
        RotationMode mode = RotationMode.Force;
        // Bit 0 of the flags selects the IfNecessary mode
        if ((i & 1) != 0) {
            mode = RotationMode.IfNecessary;
        }
        this.mode = mode;
        // Every instance gets the same angle, so in practice only the mode can differ between
        // instances.
        this.degree = -45.0f;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LabelRotation) {
                LabelRotation labelRotation = (LabelRotation) obj;
                if (this.mode == labelRotation.mode && Float.compare(this.degree, labelRotation.degree) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return ComposeHelpers.hashFloat(this.degree, this.mode.hashCode() * 31, 31);
    }

    public final String toString() {
        // The padding part is always printed as null; no field backs it.
        return "Rotation(mode=" + this.mode + ", degree=" + this.degree + ", padding=null)";
    }
}
