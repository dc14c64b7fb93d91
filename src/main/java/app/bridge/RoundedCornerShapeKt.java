/* Compose bridge: forwards the JVM-named members of androidx.compose.foundation.shape.RoundedCornerShapeKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class RoundedCornerShapeKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.foundation.shape.RoundedCornerShapeKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("RoundedCornerShape-0680j_4", "(F)Landroidx/compose/foundation/shape/RoundedCornerShape;", true);

    public static androidx.compose.foundation.shape.RoundedCornerShape RoundedCornerShape_0680j_4(float p0) {
        try {
            return (androidx.compose.foundation.shape.RoundedCornerShape) h0.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
