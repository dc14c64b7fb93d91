/* Compose bridge: forwards the JVM-named members of androidx.compose.ui.geometry.Offset that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class Offset {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.ui.geometry.Offset", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("equals-impl0", "(JJ)Z", true);

    public static boolean equals_impl0(long p0, long p1) {
        try {
            return (boolean) h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h1 = find("hashCode-impl", "(J)I", true);

    public static int hashCode_impl(long p0) {
        try {
            return (int) h1.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h2 = find("toString-impl", "(J)Ljava/lang/String;", true);

    public static java.lang.String toString_impl(long p0) {
        try {
            return (java.lang.String) h2.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h3 = find("unbox-impl", "()J", false);

    public static long unbox_impl(androidx.compose.ui.geometry.Offset p0) {
        try {
            return (long) h3.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
