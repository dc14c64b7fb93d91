/* Compose bridge: forwards the JVM-named members of androidx.compose.foundation.layout.SizeKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class SizeKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.foundation.layout.SizeKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("height-3ABfNKs", "(Landroidx/compose/ui/Modifier;F)Landroidx/compose/ui/Modifier;", true);

    public static androidx.compose.ui.Modifier height_3ABfNKs(androidx.compose.ui.Modifier p0, float p1) {
        try {
            return (androidx.compose.ui.Modifier) h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h1 = find("size-3ABfNKs", "(Landroidx/compose/ui/Modifier;F)Landroidx/compose/ui/Modifier;", true);

    public static androidx.compose.ui.Modifier size_3ABfNKs(androidx.compose.ui.Modifier p0, float p1) {
        try {
            return (androidx.compose.ui.Modifier) h1.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h2 = find("width-3ABfNKs", "(Landroidx/compose/ui/Modifier;F)Landroidx/compose/ui/Modifier;", true);

    public static androidx.compose.ui.Modifier width_3ABfNKs(androidx.compose.ui.Modifier p0, float p1) {
        try {
            return (androidx.compose.ui.Modifier) h2.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
