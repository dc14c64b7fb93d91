/*
 * Wraps three composable bodies as Function2 values over a Composer and boxed Integer flags:
 * invoke unboxes the flags to int and calls CompositionKt singleton b for kind 0 or a for kind 1,
 * otherwise the RecomposerKt singleton.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

// Shared lambda class: b selects the body.
public final class d_2 implements Function2 {
    public final int b;

    public d_2(int kind) {
        this.b = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.b) {
            case 0:
                return app.bridge.ComposableSingletons_CompositionKt.b((Composer) p1, ((Integer) p2).intValue());
            case 1:
                return app.bridge.ComposableSingletons_CompositionKt.a((Composer) p1, ((Integer) p2).intValue());
            default:
                return app.bridge.ComposableSingletons_RecomposerKt.a((Composer) p1, ((Integer) p2).intValue());
        }
    }
}
