/*
 * Serves two no-argument suppliers from one class: invoke returns the MonotonicFrameClock bridge
 * helper's result when b is 0, and the ComputedProvidableCompositionLocal helper's result for any
 * other kind.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

// Shared lambda class: b selects the body.
public final class a_2 implements Function0 {
    public final int b;

    public a_2(int kind) {
        this.b = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return app.bridge.ActualAndroid_androidKt__MonotonicFrameClock_androidKt.a();
            default:
                return app.bridge.ComputedProvidableCompositionLocal.a();
        }
    }
}
