/*
 * Adapts a captured Function6 to a Function3 over an Object[] of arguments, a Composer and boxed
 * flags: invoke casts and unboxes them and calls MovableContentKt.d for kind 0, or n otherwise.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

// Shared lambda class: b selects the body, h holds the captured content function.
public final class j_2 implements Function3 {
    public final int b;
    public final Function6 h;

    public j_2(Function6 function, int kind) {
        this.b = kind;
        this.h = function;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.b) {
            case 0:
                // The first argument must be an Object[]; any other type throws ClassCastException
                // before the helper runs.
                return app.bridge.MovableContentKt.d(this.h, (Object[]) p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                return app.bridge.MovableContentKt.n(this.h, (Object[]) p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }
}
