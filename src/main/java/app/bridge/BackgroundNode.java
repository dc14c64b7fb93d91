/* Compose bridge: forwards the JVM-named members of androidx.compose.foundation.BackgroundNode that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class BackgroundNode {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.foundation.BackgroundNode", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("getOutline$lambda$2", "(Landroidx/compose/foundation/BackgroundNode;Landroidx/compose/ui/graphics/drawscope/ContentDrawScope;)Lkotlin/Unit;", true);

    public static kotlin.Unit a(java.lang.Object p0, androidx.compose.ui.graphics.drawscope.ContentDrawScope p1) {
        try {
            return (kotlin.Unit) h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
