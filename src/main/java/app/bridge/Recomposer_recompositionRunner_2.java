/* Compose bridge: forwards the JVM-named members of androidx.compose.runtime.Recomposer$recompositionRunner$2 that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class Recomposer_recompositionRunner_2 {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.runtime.Recomposer$recompositionRunner$2", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("invokeSuspend$lambda$2", "(Landroidx/compose/runtime/Recomposer;Ljava/util/Set;Landroidx/compose/runtime/snapshots/Snapshot;)Lkotlin/Unit;", true);

    public static kotlin.Unit d(androidx.compose.runtime.Recomposer p0, java.util.Set p1, androidx.compose.runtime.snapshots.Snapshot p2) {
        try {
            return (kotlin.Unit) h0.invoke(p0, p1, p2);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
