/* Compose bridge: forwards the JVM-named members of androidx.compose.animation.core.AnimateAsStateKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class AnimateAsStateKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.animation.core.AnimateAsStateKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("animateDpAsState-AjpBEmI", "(FLandroidx/compose/animation/core/AnimationSpec;Ljava/lang/String;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/Composer;II)Landroidx/compose/runtime/State;", true);

    public static androidx.compose.runtime.State<androidx.compose.ui.unit.Dp> animateDpAsState_AjpBEmI(float p0, androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.unit.Dp> p1, java.lang.String p2, kotlin.jvm.functions.Function1 p3, androidx.compose.runtime.Composer p4, int p5, int p6) {
        try {
            return (androidx.compose.runtime.State<androidx.compose.ui.unit.Dp>) h0.invoke(p0, p1, p2, p3, p4, p5, p6);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
