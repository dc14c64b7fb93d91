package androidx.compose.runtime;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

// Shared lambda class: b selects the body, h holds the captured content function.
public final class m_2 implements Function3 {
    public final int b;
    public final Function4 h;

    public m_2(Function4 function, int kind) {
        this.b = kind;
        this.h = function;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // For both kinds p1 must be a kotlin.Pair. Kind 0 calls k and any other kind calls a with the
        // captured function.
        switch (this.b) {
            case 0:
                return app.bridge.MovableContentKt.k(this.h, (kotlin.Pair) p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                return app.bridge.MovableContentKt.a(this.h, (kotlin.Pair) p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }
}
