package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared lambda class: b selects the body, h holds the captured update block.
public final class w implements Function2 {
    public final int b;
    public final Function1 h;

    public w(Function1 function, int kind) {
        this.b = kind;
        this.h = function;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 must be Unit or null for the cast to succeed. Kind 0 calls Updater.b and any other
        // kind calls Updater.a.
        switch (this.b) {
            case 0:
                return app.bridge.Updater.b(this.h, p1, (Unit) p2);
            default:
                return app.bridge.Updater.a(this.h, p1, (Unit) p2);
        }
    }
}
