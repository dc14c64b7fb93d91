/* Compose bridge: runs the bodies of the runtime's composable singletons in ComposableSingletons$RecomposerKt that the app's compiled-style code calls by short names. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class ComposableSingletons_RecomposerKt {
    // The singleton lambda class's INSTANCE.invoke(Composer, int), reached through a private lookup (the class is package-private).
    private static MethodHandle body(String lambdaClass) {
        return Bridge.singleton("androidx.compose.runtime." + lambdaClass);
    }

    private static final MethodHandle h0 = body("ComposableSingletons$RecomposerKt$lambda$-1091980426$1");

    public static kotlin.Unit a(androidx.compose.runtime.Composer p0, int p1) {
        try {
            h0.invoke(p0, p1);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
