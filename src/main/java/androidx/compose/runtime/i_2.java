/*
 * Turns a captured content function into a Function3 over an argument, a Composer and boxed
 * Integer flags: invoke unboxes the flags and forwards everything to the MovableContentKt helper
 * chosen by b.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

// Shared lambda class: b selects the body, h holds the captured content function.
public final class i_2 implements Function3 {
    public final int b;
    /**
     * Declared as plain kotlin.Function because kinds 0 and 1 cast it to Function5 and other kinds
     * cast it to Function3; pairing a function with the wrong kind throws ClassCastException on
     * invoke.
     */
    public final kotlin.Function h;

    public i_2(kotlin.Function content, int kind) {
        this.b = kind;
        this.h = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.b) {
            case 0:
                return app.bridge.MovableContentKt.i((Function5) this.h, (kotlin.Triple) p1, (Composer) p2, ((Integer) p3).intValue());
            case 1:
                return app.bridge.MovableContentKt.f((Function5) this.h, (kotlin.Triple) p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                return app.bridge.MovableContentKt.h((Function3) this.h, p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }
}
