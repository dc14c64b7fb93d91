/*
 * Exposes captured MovableContent as a Function6: the first four arguments pass through uncast,
 * the fifth is cast to Composer and the sixth is unboxed from Integer. Kind 0 goes to
 * MovableContentKt.o and every other kind goes to c.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function6;

// Shared lambda class: b selects the body, h holds the captured movable content.
public final class k implements Function6 {
    public final int b;
    public final MovableContent h;

    public k(MovableContent movableContent, int kind) {
        this.b = kind;
        this.h = movableContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        switch (this.b) {
            case 0:
                return app.bridge.MovableContentKt.o(this.h, p1, p2, p3, p4, (Composer) p5, ((Integer) p6).intValue());
            default:
                return app.bridge.MovableContentKt.c(this.h, p1, p2, p3, p4, (Composer) p5, ((Integer) p6).intValue());
        }
    }
}
