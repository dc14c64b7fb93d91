/*
 * Packs three single-argument callbacks into one Invoke1 class, chosen by the kind given to the
 * constructor. Each call casts the two captured objects and the incoming value to the types its
 * target expects, then returns that target's result. Kind 0 goes to
 * AccessibilityServiceStateProvider_androidKt.e with a lifecycle event. Kind 1 goes to
 * TextFieldImplKt.s with a DrawScope. Any other kind goes to TextFieldImplKt.x with a
 * CacheDrawScope.
 */
package androidx.compose.material3.internal;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.draw.CacheDrawScope;
import app.bridge.AccessibilityServiceStateProvider_androidKt;
import app.bridge.TextFieldImplKt;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.functions.Invoke1;

public final class a_2 implements Invoke1 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    /**
     * Holds a Listener, Outline or Shape, depending on b. A mismatch throws ClassCastException on
     * the first invoke, not at construction.
     */
    public final Object h;
    public final Object i;

    @Override
    public final Object invoke(Object value) {
        Object first;
        Object second;
        Object argument;
        switch (this.b) {
            case 0: {
                first = (Listener)this.h;
                second = (AccessibilityManager)this.i;
                argument = (androidx.lifecycle.Lifecycle.Event)value;
                return AccessibilityServiceStateProvider_androidKt.e((Listener)first, (AccessibilityManager)second, (androidx.lifecycle.Lifecycle.Event)argument);
            }
            case 1: {
                first = (Outline)this.h;
                second = (ColorProducer)this.i;
                argument = (DrawScope)value;
                return TextFieldImplKt.s((Outline)first, (ColorProducer)second, (DrawScope)argument);
            }
        }
        first = (Shape)this.h;
        second = (ColorProducer)this.i;
        argument = (CacheDrawScope)value;
        return TextFieldImplKt.x((Shape)first, (ColorProducer)second, (CacheDrawScope)argument);
    }

    /**
     * The kind is stored as given with no range check, so a value such as 7 behaves like 2 and
     * takes the final branch.
     */
    public a_2(int kind, Object first, Object second) {
        this.b = kind;
        this.h = first;
        this.i = second;
    }
}
