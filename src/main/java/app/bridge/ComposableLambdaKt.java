/* Compose bridge: forwards the JVM-named members of androidx.compose.runtime.internal.ComposableLambdaKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class ComposableLambdaKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.runtime.internal.ComposableLambdaKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("rememberComposableLambda", "(IZLjava/lang/Object;Landroidx/compose/runtime/Composer;I)Landroidx/compose/runtime/internal/ComposableLambda;", true);

    public static androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda(int p0, boolean p1, java.lang.Object p2, androidx.compose.runtime.Composer p3, int p4) {
        try {
            return (androidx.compose.runtime.internal.ComposableLambda) h0.invoke(p0, p1, p2, p3, p4);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
