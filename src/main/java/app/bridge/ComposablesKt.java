/* Compose bridge: forwards the JVM-named members of androidx.compose.runtime.ComposablesKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class ComposablesKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.runtime.ComposablesKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("getCurrentCompositeKeyHashCode", "(Landroidx/compose/runtime/Composer;I)J", true);

    public static long getCurrentCompositeKeyHashCode(androidx.compose.runtime.Composer p0, int p1) {
        try {
            return (long) h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
