/* Compose bridge: forwards the JVM-named members of androidx.compose.ui.graphics.drawscope.DrawContext that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class DrawContext {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.ui.graphics.drawscope.DrawContext", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("setSize-uvyYCjk", "(J)V", false);

    public static void setSize_uvyYCjk(androidx.compose.ui.graphics.drawscope.DrawContext p0, long p1) {
        try {
            h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
