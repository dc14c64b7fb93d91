package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

// Shared lambda class: b selects the body, h holds the captured recomposer.
public final class s_2 implements Function0 {
    public final int b;
    public final Recomposer h;

    public s_2(Recomposer recomposer, int kind) {
        this.b = kind;
        this.h = recomposer;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls f and every other kind calls a, both with the captured recomposer.
        switch (this.b) {
            case 0:
                return Recomposer.f(this.h);
            default:
                return Recomposer.a(this.h);
        }
    }
}
