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

    private static final MethodHandle h1 = find("getError-0d7_KjU", "()J", false);

    public static long getError_0d7_KjU(androidx.compose.material3.ColorScheme p0) {
        try {
            return (long) h1.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h2 = find("getPrimary-0d7_KjU", "()J", false);

    public static long getPrimary_0d7_KjU(androidx.compose.material3.ColorScheme p0) {
        try {
            return (long) h2.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h3 = find("getOnErrorContainer-0d7_KjU", "()J", false);

    public static long getOnErrorContainer_0d7_KjU(androidx.compose.material3.ColorScheme p0) {
        try {
            return (long) h3.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h4 = find("getPrimaryContainer-0d7_KjU", "()J", false);

    public static long getPrimaryContainer_0d7_KjU(androidx.compose.material3.ColorScheme p0) {
        try {
            return (long) h4.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h5 = find("getOnPrimaryContainer-0d7_KjU", "()J", false);

    public static long getOnPrimaryContainer_0d7_KjU(androidx.compose.material3.ColorScheme p0) {
        try {
            return (long) h5.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
