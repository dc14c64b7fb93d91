/* Compose bridge: forwards the JVM-named members of androidx.compose.runtime.Recomposer that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class Recomposer {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.runtime.Recomposer", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("readObserverOf$lambda$86", "(Landroidx/compose/runtime/ControlledComposition;Ljava/lang/Object;)Lkotlin/Unit;", true);

    public static kotlin.Unit d(androidx.compose.runtime.ControlledComposition p0, java.lang.Object p1) {
        try {
            return (kotlin.Unit) h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h1 = find("effectJob$lambda$10$lambda$9", "(Landroidx/compose/runtime/Recomposer;Ljava/lang/Throwable;)Lkotlin/Unit;", true);

    public static kotlin.Unit h(androidx.compose.runtime.Recomposer p0, java.lang.Throwable p1) {
        try {
            return (kotlin.Unit) h1.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
