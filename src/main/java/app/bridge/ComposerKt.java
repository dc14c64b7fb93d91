/* Compose bridge: forwards the JVM-named members of androidx.compose.runtime.ComposerKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class ComposerKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.runtime.ComposerKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("removeCurrentGroup$lambda$2", "(Landroidx/compose/runtime/RememberManager;ILjava/lang/Object;)Lkotlin/Unit;", true);

    public static kotlin.Unit a(androidx.compose.runtime.RememberManager p0, int p1, java.lang.Object p2) {
        try {
            return (kotlin.Unit) h0.invoke(p0, p1, p2);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
