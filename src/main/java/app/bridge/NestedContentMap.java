/* Compose bridge: forwards the JVM-named members of androidx.compose.runtime.NestedContentMap that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class NestedContentMap {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.runtime.NestedContentMap", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("usedContainer$lambda$2$lambda$1", "(Landroidx/compose/runtime/MovableContentStateReference;Landroidx/compose/runtime/NestedMovableContent;)Z", true);

    public static boolean a(androidx.compose.runtime.MovableContentStateReference p0, java.lang.Object p1) {
        try {
            return (boolean) h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
