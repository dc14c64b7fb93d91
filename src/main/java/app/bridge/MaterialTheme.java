/* Compose bridge: forwards the JVM-named members of androidx.compose.material3.MaterialTheme that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class MaterialTheme {
    private MaterialTheme() {
    }

    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.material3.MaterialTheme", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("getColorScheme", "(Landroidx/compose/runtime/Composer;I)Landroidx/compose/material3/ColorScheme;", false);

    public static androidx.compose.material3.ColorScheme getColorScheme(androidx.compose.runtime.Composer p0, int p1) {
        try {
            return (androidx.compose.material3.ColorScheme) h0.invoke(androidx.compose.material3.MaterialTheme.INSTANCE, p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h1 = find("getTypography", "(Landroidx/compose/runtime/Composer;I)Landroidx/compose/material3/Typography;", false);

    public static androidx.compose.material3.Typography getTypography(androidx.compose.runtime.Composer p0, int p1) {
        try {
            return (androidx.compose.material3.Typography) h1.invoke(androidx.compose.material3.MaterialTheme.INSTANCE, p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h2 = find("getShapes", "(Landroidx/compose/runtime/Composer;I)Landroidx/compose/material3/Shapes;", false);

    public static androidx.compose.material3.Shapes getShapes(androidx.compose.runtime.Composer p0, int p1) {
        try {
            return (androidx.compose.material3.Shapes) h2.invoke(androidx.compose.material3.MaterialTheme.INSTANCE, p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
