/*
 * Packs five single-argument callbacks into one Invoke1 class that captures three objects in h, i
 * and j. Each branch casts them to its own types and adds the incoming value as a fourth argument.
 * That value is a PlacementScope for DraggableAnchorsNode.a, a DisposableEffectScope for the
 * accessibility lifecycle code, and a FocusState or SemanticsPropertyReceiver for the two tooltip
 * branches. For kind 4 or any other unlisted value, it is a Size for TextFieldImplKt.c.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.functions.ClickAction;
import app.functions.Invoke1;
import q9.b0;

public final class r_2 implements Invoke1 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    /**
     * Slot use shifts between kinds: for kind 2, h holds the b0 value, while for kind 3 it holds a
     * String and b0 moves to i.
     */
    public final Object h;
    public final Object i;
    /**
     * Holds a Placeable, ClickAction, TooltipState or MutableState, matched to b.
     */
    public final Object j;

    @Override
    public final Object invoke(Object value) {
        Object first;
        Object second;
        Object third;
        switch (this.b) {
            case 0: {
                first = (MeasureScope)this.h;
                second = (DraggableAnchorsNode)this.i;
                third = (Placeable)this.j;
                return DraggableAnchorsNode.a((MeasureScope)first, (DraggableAnchorsNode)second, (Placeable)third, (Placeable.PlacementScope)value);
            }
            case 1: {
                first = (androidx.lifecycle.w)this.h;
                second = (Invoke1)this.i;
                third = (ClickAction)this.j;
                return AccessibilityServiceStateProvider_androidKt.f((androidx.lifecycle.w)first, (Invoke1)second, (ClickAction)third, (DisposableEffectScope)value);
            }
            case 2: {
                first = (b0)this.h;
                second = (MutableState)this.i;
                third = (TooltipState)this.j;
                return BasicTooltipKt.h((b0)first, (MutableState)second, (TooltipState)third, (FocusState)value);
            }
            case 3: {
                first = (String)this.h;
                second = (b0)this.i;
                third = (TooltipState)this.j;
                return BasicTooltipKt.j((String)first, (b0)second, (TooltipState)third, (SemanticsPropertyReceiver)value);
            }
        }
        first = (TextFieldLabelPosition)this.h;
        second = (State)this.i;
        third = (MutableState)this.j;
        return TextFieldImplKt.c((TextFieldLabelPosition)first, (State)second, (MutableState)third, (Size)value);
    }

    /**
     * The argument order is first, second, third, then kind. Callers must place each object in the
     * slot its kind reads, since nothing is checked until invoke.
     */
    public r_2(Object first, Object second, Object third, int kind) {
        this.b = kind;
        this.h = first;
        this.i = second;
        this.j = third;
    }
}
