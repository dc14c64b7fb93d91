/*
 * Exposes captured MovableContent as a Function4 taking two uncast parameters, a Composer and
 * boxed flags: the flags are unboxed to int, and b routes the call to MovableContentKt.m for 0 or
 * e for any other kind.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function4;

// Shared lambda class: b selects the body, h holds the captured movable content.
public final class n_2 implements Function4 {
    public final int b;
    public final MovableContent h;

    public n_2(MovableContent movableContent, int kind) {
        this.b = kind;
        this.h = movableContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.b) {
            case 0:
                return app.bridge.MovableContentKt.m(this.h, p1, p2, (Composer) p3, ((Integer) p4).intValue());
            default:
                return app.bridge.MovableContentKt.e(this.h, p1, p2, (Composer) p3, ((Integer) p4).intValue());
        }
    }
}
