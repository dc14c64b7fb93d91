/*
 * Lets one class stand in for three graphics-layer blocks: invoke casts its argument to
 * GraphicsLayerScope and passes it, with the captured State, to TextFieldImplKt.u when b is 0 and
 * to j when b is 1.
 */
package androidx.compose.material3.internal;

import app.bridge.TextFieldImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

// Shared lambda class: b selects the body, h holds the captured state.
public final class y_2 implements Function1 {
    public final int b;
    public final State h;

    public y_2(State state, int kind) {
        this.b = kind;
        this.h = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.b) {
            case 0:
                return TextFieldImplKt.u(this.h, (GraphicsLayerScope) p1);
            case 1:
                return TextFieldImplKt.j(this.h, (GraphicsLayerScope) p1);
            // Every kind other than 0 or 1 lands here, so an unexpected kind still calls a instead
            // of failing.
            default:
                return TextFieldImplKt.a(this.h, (GraphicsLayerScope) p1);
        }
    }
}
