/* Compose bridge: forwards the JVM-named members of androidx.compose.foundation.lazy.grid.LazyGridIntervalContent that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class LazyGridIntervalContent {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.foundation.lazy.grid.LazyGridIntervalContent", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("DefaultSpan$lambda$7", "(Landroidx/compose/foundation/lazy/grid/LazyGridItemSpanScope;I)Landroidx/compose/foundation/lazy/grid/GridItemSpan;", true);

    public static Object j(androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope p0, int p1) {
        try {
            return (Object) h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
