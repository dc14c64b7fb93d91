/* Compose bridge: forwards the JVM-named members of androidx.compose.runtime.MovableContentState that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class MovableContentState {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.runtime.MovableContentState", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("extractNestedStates$lambda$1", "(Landroidx/compose/runtime/MovableContentState;Landroidx/compose/runtime/MovableContentStateReference;)Ljava/lang/Integer;", true);

    public static java.lang.Integer a(androidx.compose.runtime.MovableContentState p0, androidx.compose.runtime.MovableContentStateReference p1) {
        try {
            return (java.lang.Integer) h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
