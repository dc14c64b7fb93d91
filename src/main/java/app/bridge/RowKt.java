/* Compose bridge: forwards the JVM-named members of androidx.compose.foundation.layout.RowKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class RowKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.foundation.layout.RowKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("rowMeasurePolicy", "(Landroidx/compose/foundation/layout/Arrangement$Horizontal;Landroidx/compose/ui/Alignment$Vertical;Landroidx/compose/runtime/Composer;I)Landroidx/compose/ui/layout/MeasurePolicy;", true);

    public static androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal p0, androidx.compose.ui.Alignment.Vertical p1, androidx.compose.runtime.Composer p2, int p3) {
        try {
            return (androidx.compose.ui.layout.MeasurePolicy) h0.invoke(p0, p1, p2, p3);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
