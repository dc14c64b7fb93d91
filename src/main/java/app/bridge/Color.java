/* Compose bridge: forwards the JVM-named members of androidx.compose.ui.graphics.Color that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class Color {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.ui.graphics.Color", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("hashCode-impl", "(J)I", true);

    public static int hashCode_impl(long p0) {
        try {
            return (int) h0.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h1 = find("toString-impl", "(J)Ljava/lang/String;", true);

    public static java.lang.String toString_impl(long p0) {
        try {
            return (java.lang.String) h1.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h2 = find("unbox-impl", "()J", false);

    public static long unbox_impl(androidx.compose.ui.graphics.Color p0) {
        try {
            return (long) h2.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }


    public static final Companion Companion = new Companion();

    public static final class Companion {
        private static final MethodHandle c3 = Bridge.find("androidx.compose.ui.graphics.Color$Companion", "getTransparent-0d7_KjU", "()J", false);

        public long getTransparent_0d7_KjU() {
            try {
                return (long) c3.invoke(androidx.compose.ui.graphics.Color.Companion);
            } catch (Throwable e) {
                throw Bridge.rethrow(e);
            }
        }

        private static final MethodHandle c4 = Bridge.find("androidx.compose.ui.graphics.Color$Companion", "getUnspecified-0d7_KjU", "()J", false);

        public long getUnspecified_0d7_KjU() {
            try {
                return (long) c4.invoke(androidx.compose.ui.graphics.Color.Companion);
            } catch (Throwable e) {
                throw Bridge.rethrow(e);
            }
        }
    }
}
