/*
 * Packs three no-argument callbacks into one ClickAction class, chosen by kind. invoke casts the
 * two captured objects and passes them on. Kind 0 goes to
 * AccessibilityServiceStateProvider_androidKt.b with a Listener and an AccessibilityManager. Kind
 * 1 goes to AnimatedShapeKt.a with a Channel and a RoundedCornerShape. Any other kind goes to
 * BasicTooltipKt.g with a CoroutineScope and a TooltipState.
 */
package androidx.compose.material3.internal;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.TooltipState;

import app.functions.ClickAction;
import app.bridge.AccessibilityServiceStateProvider_androidKt;
import app.bridge.AnimatedShapeKt;
import app.bridge.BasicTooltipKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

public final class b_2 implements ClickAction {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    public final Object h;
    public final Object i;

    @Override
    public final Object invoke() {
        Object first;
        Object second;
        switch (this.b) {
            case 0: {
                first = (Listener)this.h;
                second = (AccessibilityManager)this.i;
                return AccessibilityServiceStateProvider_androidKt.b((Listener)first, (AccessibilityManager)second);
            }
            case 1: {
                first = (Channel)this.h;
                second = (RoundedCornerShape)this.i;
                return AnimatedShapeKt.a((Channel)first, (RoundedCornerShape)second);
            }
        }
        first = (CoroutineScope)this.h;
        second = (TooltipState)this.i;
        return BasicTooltipKt.g((CoroutineScope)first, (TooltipState)second);
    }

    /**
     * Nothing is checked here, so h and i must match the kind's types or invoke throws
     * ClassCastException. For example, kind 2 needs a CoroutineScope first and a TooltipState
     * second.
     */
    public b_2(int kind, Object first, Object second) {
        this.b = kind;
        this.h = first;
        this.i = second;
    }
}
