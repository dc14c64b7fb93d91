/* Compose bridge: forwards the JVM-named members of androidx.compose.runtime.SnapshotStateKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.runtime.SnapshotStateKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("rememberUpdatedState", "(Ljava/lang/Object;Landroidx/compose/runtime/Composer;I)Landroidx/compose/runtime/State;", true);

    @SuppressWarnings("unchecked")
    public static <T> androidx.compose.runtime.State<T> rememberUpdatedState(T p0, androidx.compose.runtime.Composer p1, int p2) {
        try {
            return (androidx.compose.runtime.State<T>) h0.invoke(p0, p1, p2);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
