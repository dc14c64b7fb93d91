/* Compose bridge: forwards the members of androidx.compose.animation.core.SuspendAnimationKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class SuspendAnimationKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.animation.core.SuspendAnimationKt", name, descriptor, isStatic);
    }

    // The frame callback of animate (its private animate$lambda$11): runs one frame at the duration scale.
    private static final MethodHandle h0 = find("animate$lambda$11", "(Lkotlin/jvm/internal/Ref$ObjectRef;FLandroidx/compose/animation/core/Animation;Landroidx/compose/animation/core/AnimationState;Lkotlin/jvm/functions/Function1;J)Lkotlin/Unit;", true);

    public static kotlin.Unit a(kotlin.jvm.internal.Ref.ObjectRef p0, float p1, androidx.compose.animation.core.Animation p2, androidx.compose.animation.core.AnimationState p3, kotlin.jvm.functions.Function1 p4, long p5) {
        try {
            return (kotlin.Unit) h0.invoke(p0, p1, p2, p3, p4, p5);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
