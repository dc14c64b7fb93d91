/* Compose bridge: forwards the JVM-named members of androidx.compose.foundation.BackgroundKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class BackgroundKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.foundation.BackgroundKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("background-bw27NRU", "(Landroidx/compose/ui/Modifier;JLandroidx/compose/ui/graphics/Shape;)Landroidx/compose/ui/Modifier;", true);

    public static androidx.compose.ui.Modifier background_bw27NRU(androidx.compose.ui.Modifier p0, long p1, androidx.compose.ui.graphics.Shape p2) {
        try {
            return (androidx.compose.ui.Modifier) h0.invoke(p0, p1, p2);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
