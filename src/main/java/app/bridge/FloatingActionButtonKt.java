/* Compose bridge: forwards the JVM-named members of androidx.compose.material3.FloatingActionButtonKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class FloatingActionButtonKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.material3.FloatingActionButtonKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("ExtendedFloatingActionButton-ElI5-7k", "(Lkotlin/jvm/functions/Function2;Lkotlin/jvm/functions/Function2;Lkotlin/jvm/functions/Function0;Landroidx/compose/ui/Modifier;ZLandroidx/compose/ui/graphics/Shape;JJLandroidx/compose/material3/FloatingActionButtonElevation;Landroidx/compose/foundation/interaction/MutableInteractionSource;Landroidx/compose/runtime/Composer;II)V", true);

    public static void ExtendedFloatingActionButton_ElI5_7k(kotlin.jvm.functions.Function2 p0, kotlin.jvm.functions.Function2 p1, kotlin.jvm.functions.Function0 p2, androidx.compose.ui.Modifier p3, boolean p4, androidx.compose.ui.graphics.Shape p5, long p6, long p7, androidx.compose.material3.FloatingActionButtonElevation p8, androidx.compose.foundation.interaction.MutableInteractionSource p9, androidx.compose.runtime.Composer p10, int p11, int p12) {
        try {
            h0.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
