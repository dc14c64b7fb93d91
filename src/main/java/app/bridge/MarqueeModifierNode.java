/* Compose bridge: forwards the JVM-named members of androidx.compose.foundation.MarqueeModifierNode that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class MarqueeModifierNode {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.foundation.MarqueeModifierNode", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("spacingPx_delegate$lambda$1", "(Landroidx/compose/foundation/MarqueeSpacing;Landroidx/compose/foundation/MarqueeModifierNode;)I", true);

    public static int c(androidx.compose.foundation.MarqueeSpacing p0, java.lang.Object p1) {
        try {
            return (int) h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
