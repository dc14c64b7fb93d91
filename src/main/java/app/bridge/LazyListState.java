/* Compose bridge: forwards the JVM-named members of androidx.compose.foundation.lazy.LazyListState that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class LazyListState {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.foundation.lazy.LazyListState", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("Saver$lambda$8", "(Landroidx/compose/runtime/saveable/SaverScope;Landroidx/compose/foundation/lazy/LazyListState;)Ljava/util/List;", true);

    public static java.util.List b(androidx.compose.runtime.saveable.SaverScope p0, androidx.compose.foundation.lazy.LazyListState p1) {
        try {
            return (java.util.List) h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    public static final class Companion {
        private static MethodHandle find(String name, String descriptor, boolean isStatic) {
            return Bridge.find("androidx.compose.foundation.lazy.LazyListState$Companion", name, descriptor, isStatic);
        }

        private static final MethodHandle c0 = find("saver$lambda$2", "(Landroidx/compose/runtime/saveable/SaverScope;Landroidx/compose/foundation/lazy/LazyListState;)Ljava/util/List;", true);

        public static java.util.List c(androidx.compose.runtime.saveable.SaverScope p0, androidx.compose.foundation.lazy.LazyListState p1) {
            try {
                return (java.util.List) c0.invoke(p0, p1);
            } catch (Throwable e) {
                throw Bridge.rethrow(e);
            }
        }

        private static final MethodHandle c1 = find("saver$lambda$0", "(Landroidx/compose/runtime/saveable/SaverScope;Landroidx/compose/foundation/lazy/LazyListState;)Ljava/util/List;", true);

        public static java.util.List a(androidx.compose.runtime.saveable.SaverScope p0, androidx.compose.foundation.lazy.LazyListState p1) {
            try {
                return (java.util.List) c1.invoke(p0, p1);
            } catch (Throwable e) {
                throw Bridge.rethrow(e);
            }
        }
    }
}
