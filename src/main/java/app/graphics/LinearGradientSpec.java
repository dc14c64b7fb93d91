/*
 * Value type describing a linear gradient by an easing and two packed Offset positions, with
 * equals, hashCode and toString built over those fields. Start and end intensities are fixed at
 * 1.0 and 0.0, and preferPerformance at false, so they appear as constants in all three methods.
 */
package app.graphics;

import androidx.compose.animation.core.Easing;
import app.bridge.Offset;

public final class LinearGradientSpec implements UpdateCardBalanceContinuation {
    public final long end;
    public final Easing easing;
    public final long start;

    public LinearGradientSpec(Easing easing, long start, long end) {
        this.easing = easing;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LinearGradientSpec)) return false;
        LinearGradientSpec that = (LinearGradientSpec) other;
        // Only the easing and the two offsets can differ between instances, so they alone decide
        // equality; the offsets are compared as packed long values through Offset.equals_impl0.
        return easing.equals(that.easing)
                && Offset.equals_impl0(start, that.start)
                && Float.compare(1.0f, 1.0f) == 0
                && Offset.equals_impl0(end, that.end)
                && Float.compare(0.0f, 0.0f) == 0;
    }

    @Override
    public int hashCode() {
        int h = easing.hashCode() * 31;
        h = a0.a_2.b(1.0f, (Offset.hashCode_impl(start) + h) * 31, 31);
        h = a0.a_2.b(0.0f, (Offset.hashCode_impl(end) + h) * 31, 31);
        return Boolean.hashCode(false) + h;
    }

    @Override
    public String toString() {
        String startStr = Offset.toString_impl(start);
        String endStr = Offset.toString_impl(end);
        StringBuilder sb = new StringBuilder("LinearGradient(easing=");
        sb.append(easing);
        sb.append(", start=");
        sb.append(startStr);
        sb.append(", startIntensity=1.0, end=");
        return androidx.compose.ui.input.pointer.a_2.h(sb, endStr, ", endIntensity=0.0, preferPerformance=false)");
    }
}
