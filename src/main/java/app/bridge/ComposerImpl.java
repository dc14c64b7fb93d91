/* Compose bridge: forwards the JVM-named members of androidx.compose.runtime.ComposerImpl that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class ComposerImpl {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.runtime.ComposerImpl", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("stackTraceForValue$lambda$43", "(Ljava/lang/Object;Ljava/lang/Object;)Z", true);

    public static boolean e(java.lang.Object p0, java.lang.Object p1) {
        try {
            return (boolean) h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h1 = find("invokeMovableContentLambda$lambda$29", "(Landroidx/compose/runtime/ComposerImpl;)Ljava/util/List;", true);

    public static java.util.List b(androidx.compose.runtime.Composer p0) {
        try {
            return (java.util.List) h1.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h2 = find("doCompose_aFTiNEg$lambda$56$lambda$55", "(Landroidx/compose/runtime/ComposerImpl;)Ljava/util/List;", true);

    public static java.util.List a(androidx.compose.runtime.Composer p0) {
        try {
            return (java.util.List) h2.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
