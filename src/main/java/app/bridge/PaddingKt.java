/* Compose bridge: forwards the JVM-named members of androidx.compose.foundation.layout.PaddingKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class PaddingKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.foundation.layout.PaddingKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("padding-3ABfNKs", "(Landroidx/compose/ui/Modifier;F)Landroidx/compose/ui/Modifier;", true);

    public static androidx.compose.ui.Modifier padding_3ABfNKs(androidx.compose.ui.Modifier p0, float p1) {
        try {
            return (androidx.compose.ui.Modifier) h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
