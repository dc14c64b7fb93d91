/* Compose bridge: forwards the JVM-named members of androidx.compose.foundation.text.selection.SelectionRegistrarImpl that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class SelectionRegistrarImpl {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.foundation.text.selection.SelectionRegistrarImpl", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("Saver$lambda$4", "(Landroidx/compose/runtime/saveable/SaverScope;Landroidx/compose/foundation/text/selection/SelectionRegistrarImpl;)Ljava/lang/Long;", true);

    public static Long d(androidx.compose.runtime.saveable.SaverScope p0, androidx.compose.foundation.text.selection.SelectionRegistrarImpl p1) {
        try {
            return (Long) h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
