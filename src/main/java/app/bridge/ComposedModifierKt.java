/* Compose bridge: forwards the JVM-named members of androidx.compose.ui.ComposedModifierKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class ComposedModifierKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.ui.ComposedModifierKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("materializeModifier", "(Landroidx/compose/runtime/Composer;Landroidx/compose/ui/Modifier;)Landroidx/compose/ui/Modifier;", true);

    public static androidx.compose.ui.Modifier materializeModifier(androidx.compose.runtime.Composer p0, androidx.compose.ui.Modifier p1) {
        try {
            return (androidx.compose.ui.Modifier) h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
