/* Compose bridge: forwards the JVM-named members of androidx.compose.ui.unit.Dp that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class Dp {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.ui.unit.Dp", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("box-impl", "(F)Landroidx/compose/ui/unit/Dp;", true);

    public static androidx.compose.ui.unit.Dp box_impl(float p0) {
        try {
            return (androidx.compose.ui.unit.Dp) h0.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h1 = find("constructor-impl", "(F)F", true);

    public static float constructor_impl(float p0) {
        try {
            return (float) h1.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h2 = find("equals-impl0", "(FF)Z", true);

    public static boolean equals_impl0(float p0, float p1) {
        try {
            return (boolean) h2.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h3 = find("hashCode-impl", "(F)I", true);

    public static int hashCode_impl(float p0) {
        try {
            return (int) h3.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h4 = find("toString-impl", "(F)Ljava/lang/String;", true);

    public static java.lang.String toString_impl(float p0) {
        try {
            return (java.lang.String) h4.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
