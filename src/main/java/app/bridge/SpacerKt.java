/* Compose bridge: forwards the JVM-named members of androidx.compose.foundation.layout.SpacerKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class SpacerKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.foundation.layout.SpacerKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("Spacer", "(Landroidx/compose/ui/Modifier;Landroidx/compose/runtime/Composer;I)V", true);

    public static void Spacer(androidx.compose.ui.Modifier p0, androidx.compose.runtime.Composer p1, int p2) {
        try {
            h0.invoke(p0, p1, p2);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
