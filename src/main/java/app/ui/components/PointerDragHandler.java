/*
 * Turns a pointer position inside a pointer-input area into color-picker values stored in Compose
 * float states, then asks ColorPickerKt.updateColorFromHsv to publish the new color. The
 * constructor used fixes the mode. The first constructor sets mode 0, a two-axis drag that fills
 * xFraction and yFraction with 0..1 values. The second sets mode 1, a horizontal drag that writes
 * 0..360 into xFraction. Each call unpacks the Offset into a long, reads the area size from the
 * scope, and writes the states before the update call, so that call sees the new values.
 */
package app.ui.components;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.functions.Invoke1;

public final class PointerDragHandler implements Invoke1 {
    public final PointerInputScope scope;
    public final MutableFloatState xFraction;
    public final MutableFloatState yFraction;
    public final Invoke1 onValueChange;
    public final MutableFloatState angleState;
    public final MutableIntState index;
    public final MutableState selected;
    /**
     * Set only by the constructor; the two constructors differ in this value and in where
     * onValueChange sits among their parameters.
     */
    public final int mode;
    public PointerDragHandler(PointerInputScope scope, MutableFloatState xFraction, MutableFloatState yFraction, Invoke1 onValueChange, MutableFloatState angleState, MutableIntState index, MutableState selected) {
        this.mode = 0;
        this.scope = scope;
        this.xFraction = xFraction;
        this.yFraction = yFraction;
        this.onValueChange = onValueChange;
        this.angleState = angleState;
        this.index = index;
        this.selected = selected;
    }
    /**
     * Takes the same fields as the first constructor, but onValueChange comes before yFraction;
     * choosing this overload selects mode 1.
     */
    public PointerDragHandler(PointerInputScope scope, MutableFloatState xFraction, Invoke1 onValueChange, MutableFloatState yFraction, MutableFloatState angleState, MutableIntState index, MutableState selected) {
        this.mode = 1;
        this.scope = scope;
        this.xFraction = xFraction;
        this.onValueChange = onValueChange;
        this.yFraction = yFraction;
        this.angleState = angleState;
        this.index = index;
        this.selected = selected;
    }
    @Override
    public Object invoke(Object object) {
        // mode 0: two-axis drag mapped to 0..1 fractions; mode 1: horizontal drag mapped to 0..360
        switch (this.mode) {
            case 0:
                // The packed offset holds x in the upper 32 bits and y in the lower 32 bits, each
                // as float bits; the size value is split the same way into a width and a height
                // read as ints.
                long l = app.bridge.Offset.unbox_impl((Offset) object);
                // For example, x 150 on width 300 gives 0.5. Positions left of the area or past
                // its right edge clamp to 0 or 1.
                this.xFraction.setFloatValue(kotlin.ranges.RangesKt.coerceIn(Float.intBitsToFloat((int)(l >> 32)) / (float)((int)(app.bridge.PointerInputScope.getSize_YbymL2g(this.scope) >> 32)), 0.0f, 1.0f));
                // y is inverted so the top edge gives 1: y 50 on height 200 gives 0.25, which is
                // stored as 0.75.
                this.yFraction.setFloatValue(1.0f - kotlin.ranges.RangesKt.coerceIn(Float.intBitsToFloat((int)(l & 0xFFFFFFFFL)) / (float)((int)(app.bridge.PointerInputScope.getSize_YbymL2g(this.scope) & 0xFFFFFFFFL)), 0.0f, 1.0f));
                ColorPickerKt.updateColorFromHsv(this.onValueChange, this.angleState, this.xFraction, this.yFraction, this.index, this.selected);
                break;
            case 1:
                long l2 = app.bridge.Offset.unbox_impl((Offset) object);
                float f = 360.0f;
                // For example, x 75 on width 300 gives 0.25 * 360 = 90. A zero width makes the
                // division Infinity or NaN before the call to coerceIn.
                this.xFraction.setFloatValue(kotlin.ranges.RangesKt.coerceIn(Float.intBitsToFloat((int)(l2 >> 32)) / (float)((int)(app.bridge.PointerInputScope.getSize_YbymL2g(this.scope) >> 32)) * f, 0.0f, f));
                // Here xFraction holds the 0..360 value and goes in the second slot, where mode 0
                // passes angleState, and angleState moves to the fourth slot.
                ColorPickerKt.updateColorFromHsv(this.onValueChange, this.xFraction, this.yFraction, this.angleState, this.index, this.selected);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
