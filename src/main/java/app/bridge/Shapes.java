/* Compose bridge: forwards the JVM-named members of androidx.compose.material3.Shapes that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class Shapes {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.material3.Shapes", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("getExtraLargeIncreased$material3", "()Landroidx/compose/foundation/shape/CornerBasedShape;", false);

    public static androidx.compose.foundation.shape.CornerBasedShape getExtraLargeIncreased(androidx.compose.material3.Shapes p0) {
        try {
            return (androidx.compose.foundation.shape.CornerBasedShape) h0.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
