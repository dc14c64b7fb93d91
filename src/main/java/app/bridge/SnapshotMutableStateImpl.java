/* Compose bridge: forwards the JVM-named members of androidx.compose.runtime.SnapshotMutableStateImpl that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class SnapshotMutableStateImpl {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.runtime.SnapshotMutableStateImpl", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("component2$lambda$6", "(Landroidx/compose/runtime/SnapshotMutableStateImpl;Ljava/lang/Object;)Lkotlin/Unit;", true);

    public static kotlin.Unit a(androidx.compose.runtime.SnapshotMutableStateImpl p0, java.lang.Object p1) {
        try {
            return (kotlin.Unit) h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
