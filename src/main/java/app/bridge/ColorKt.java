/* Compose bridge: forwards the JVM-named members of androidx.compose.ui.graphics.ColorKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class ColorKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.ui.graphics.ColorKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("toArgb-8_81llA", "(J)I", true);

    public static int toArgb_8_81llA(long p0) {
        try {
            return (int) h0.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
