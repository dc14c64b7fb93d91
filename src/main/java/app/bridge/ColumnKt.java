/* Compose bridge: forwards the JVM-named members of androidx.compose.foundation.layout.ColumnKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class ColumnKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.foundation.layout.ColumnKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("columnMeasurePolicy", "(Landroidx/compose/foundation/layout/Arrangement$Vertical;Landroidx/compose/ui/Alignment$Horizontal;Landroidx/compose/runtime/Composer;I)Landroidx/compose/ui/layout/MeasurePolicy;", true);

    public static androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical p0, androidx.compose.ui.Alignment.Horizontal p1, androidx.compose.runtime.Composer p2, int p3) {
        try {
            return (androidx.compose.ui.layout.MeasurePolicy) h0.invoke(p0, p1, p2, p3);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
