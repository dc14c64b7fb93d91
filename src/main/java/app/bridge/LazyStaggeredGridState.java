/* Compose bridge: forwards the JVM-named members of androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class LazyStaggeredGridState {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("Saver$lambda$4", "(Landroidx/compose/runtime/saveable/SaverScope;Landroidx/compose/foundation/lazy/staggeredgrid/LazyStaggeredGridState;)Ljava/util/List;", true);

    public static java.util.List a(androidx.compose.runtime.saveable.SaverScope p0, androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState p1) {
        try {
            return (java.util.List) h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
