/* Compose bridge: forwards the JVM-named members of androidx.compose.runtime.ComputedProvidableCompositionLocal that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class ComputedProvidableCompositionLocal {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.runtime.ComputedProvidableCompositionLocal", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("_init_$lambda$0", "()Ljava/lang/Object;", true);

    public static java.lang.Object a() {
        try {
            return (java.lang.Object) h0.invoke();
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
