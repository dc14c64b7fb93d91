/* Compose bridge: forwards the JVM-named members of androidx.compose.runtime.SnapshotMutableLongStateImpl that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class SnapshotMutableLongStateImpl {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.runtime.SnapshotMutableLongStateImpl", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("component2$lambda$4", "(Landroidx/compose/runtime/SnapshotMutableLongStateImpl;J)Lkotlin/Unit;", true);

    public static kotlin.Unit a(androidx.compose.runtime.SnapshotMutableLongStateImpl p0, long p1) {
        try {
            return (kotlin.Unit) h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
