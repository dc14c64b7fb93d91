/* Compose bridge: forwards the JVM-named members of androidx.compose.ui.draw.BlurredEdgeTreatment that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class BlurredEdgeTreatment {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.ui.draw.BlurredEdgeTreatment", name, descriptor, isStatic);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private static final MethodHandle c0 = Bridge.find("androidx.compose.ui.draw.BlurredEdgeTreatment$Companion", "getUnbounded---Goahg", "()Landroidx/compose/ui/graphics/Shape;", false);

        public androidx.compose.ui.graphics.Shape getUnbounded___Goahg() {
            try {
                return (androidx.compose.ui.graphics.Shape) c0.invoke(androidx.compose.ui.draw.BlurredEdgeTreatment.Companion);
            } catch (Throwable e) {
                throw Bridge.rethrow(e);
            }
        }
    }
}
