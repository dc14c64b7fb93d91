/* Compose bridge: runs the bodies of the runtime's composable singletons in ComposableSingletons$CompositionKt that the app's compiled-style code calls by short names. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class ComposableSingletons_CompositionKt {
    // The singleton lambda class's INSTANCE.invoke(Composer, int), reached through a private lookup (the class is package-private).
    private static MethodHandle body(String lambdaClass) {
        return Bridge.singleton("androidx.compose.runtime." + lambdaClass);
    }

    private static final MethodHandle h0 = body("ComposableSingletons$CompositionKt$lambda$954879418$1");

    public static kotlin.Unit b(androidx.compose.runtime.Composer p0, int p1) {
        try {
            h0.invoke(p0, p1);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h1 = body("ComposableSingletons$CompositionKt$lambda$1918065384$1");

    public static kotlin.Unit a(androidx.compose.runtime.Composer p0, int p1) {
        try {
            h1.invoke(p0, p1);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
