/* Compose bridge: forwards the JVM-named members of androidx.compose.material3.pulltorefresh.PullToRefreshKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class PullToRefreshKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.material3.pulltorefresh.PullToRefreshKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("CircularArrowProgressIndicator_RPmYEkk$lambda$14", "(Landroidx/compose/material3/internal/FloatProducer;JILandroidx/compose/runtime/Composer;I)Lkotlin/Unit;", true);

    public static kotlin.Unit d(androidx.compose.material3.internal.FloatProducer p0, long p1, int p2, androidx.compose.runtime.Composer p3, int p4) {
        try {
            return (kotlin.Unit) h0.invoke(p0, p1, p2, p3, p4);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
