/*
 * Exposes captured MovableContent as a Function3 of a parameter, a Composer and boxed flags: the
 * parameter passes through uncast, the flags are unboxed to int, and b picks MovableContentKt.b
 * for 0 or g for any other kind.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function3;

// Shared lambda class: b selects the body, h holds the captured movable content.
public final class l_2 implements Function3 {
    public final int b;
    public final MovableContent h;

    public l_2(MovableContent movableContent, int kind) {
        this.b = kind;
        this.h = movableContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.b) {
            case 0:
                return app.bridge.MovableContentKt.b(this.h, p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                return app.bridge.MovableContentKt.g(this.h, p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }
}
