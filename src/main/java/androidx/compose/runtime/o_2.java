/*
 * Exposes captured MovableContent as a Function5 taking three uncast parameters, a Composer and
 * boxed flags: the flags are unboxed to int, and b sends the call to MovableContentKt.j for 0 or l
 * for any other kind.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function5;

// Shared lambda class: b selects the body, h holds the captured movable content.
public final class o_2 implements Function5 {
    public final int b;
    public final MovableContent h;

    public o_2(MovableContent movableContent, int kind) {
        this.b = kind;
        this.h = movableContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        switch (this.b) {
            case 0:
                return app.bridge.MovableContentKt.j(this.h, p1, p2, p3, (Composer) p4, ((Integer) p5).intValue());
            default:
                return app.bridge.MovableContentKt.l(this.h, p1, p2, p3, (Composer) p4, ((Integer) p5).intValue());
        }
    }
}
