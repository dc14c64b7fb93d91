/* Compose bridge: forwards the JVM-named members of androidx.compose.ui.input.pointer.PointerInputScope that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class PointerInputScope {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.ui.input.pointer.PointerInputScope", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("getSize-YbymL2g", "()J", false);

    public static long getSize_YbymL2g(androidx.compose.ui.input.pointer.PointerInputScope p0) {
        try {
            return (long) h0.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
