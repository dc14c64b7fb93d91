/* Compose bridge: forwards the JVM-named members of androidx.compose.material3.ColorScheme that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class ColorScheme {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.material3.ColorScheme", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("getOnSurfaceVariant-0d7_KjU", "()J", false);

    public static long getOnSurfaceVariant_0d7_KjU(androidx.compose.material3.ColorScheme p0) {
        try {
            return (long) h0.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
