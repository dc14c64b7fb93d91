package androidx.compose.runtime;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

// Shared lambda class: b selects the body, h holds the captured content function.
public final class i_2 implements Function3 {
    public final int b;
    public final q8.e_2 h;

    /**
     * The content type is loose. In invoke, kinds 0 and 1 cast it to Function5 and other kinds to
     * Function3, so a mismatched pair throws ClassCastException.
     */
    public i_2(q8.e_2 content, int kind) {
        this.b = kind;
        this.h = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.b) {
            case 0:
                return MovableContentKt.i((Function5) this.h, (q8.p_2) p1, (Composer) p2, ((Integer) p3).intValue());
            case 1:
                return MovableContentKt.f((Function5) this.h, (q8.p_2) p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                return MovableContentKt.h((Function3) this.h, p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }
}
