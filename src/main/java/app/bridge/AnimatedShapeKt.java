/* Compose bridge: forwards the JVM-named members of androidx.compose.material3.internal.AnimatedShapeKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class AnimatedShapeKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.material3.internal.AnimatedShapeKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("rememberAnimatedShape$lambda$4$lambda$3", "(Lkotlinx/coroutines/channels/Channel;Landroidx/compose/foundation/shape/RoundedCornerShape;)Lkotlin/Unit;", true);

    public static kotlin.Unit a(kotlinx.coroutines.channels.Channel p0, androidx.compose.foundation.shape.RoundedCornerShape p1) {
        try {
            return (kotlin.Unit) h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
