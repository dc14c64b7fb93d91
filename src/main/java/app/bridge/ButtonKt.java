/* Compose bridge: forwards the JVM-named members of androidx.compose.material3.ButtonKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class ButtonKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.material3.ButtonKt", name, descriptor, isStatic);
    }

    private static final String BUTTON = "(Lkotlin/jvm/functions/Function0;Landroidx/compose/ui/Modifier;ZLandroidx/compose/ui/graphics/Shape;Landroidx/compose/material3/ButtonColors;Landroidx/compose/material3/ButtonElevation;Landroidx/compose/foundation/BorderStroke;Landroidx/compose/foundation/layout/PaddingValues;Landroidx/compose/foundation/interaction/MutableInteractionSource;Lkotlin/jvm/functions/Function3;Landroidx/compose/runtime/Composer;II)V";

    private static final MethodHandle h0 = find("Button", BUTTON, true);

    public static void Button(kotlin.jvm.functions.Function0 p0, androidx.compose.ui.Modifier p1, boolean p2, androidx.compose.ui.graphics.Shape p3, androidx.compose.material3.ButtonColors p4, androidx.compose.material3.ButtonElevation p5, androidx.compose.foundation.BorderStroke p6, androidx.compose.foundation.layout.PaddingValues p7, androidx.compose.foundation.interaction.MutableInteractionSource p8, kotlin.jvm.functions.Function3 p9, androidx.compose.runtime.Composer p10, int p11, int p12) {
        try {
            h0.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h1 = find("TextButton", BUTTON, true);

    public static void TextButton(kotlin.jvm.functions.Function0 p0, androidx.compose.ui.Modifier p1, boolean p2, androidx.compose.ui.graphics.Shape p3, androidx.compose.material3.ButtonColors p4, androidx.compose.material3.ButtonElevation p5, androidx.compose.foundation.BorderStroke p6, androidx.compose.foundation.layout.PaddingValues p7, androidx.compose.foundation.interaction.MutableInteractionSource p8, kotlin.jvm.functions.Function3 p9, androidx.compose.runtime.Composer p10, int p11, int p12) {
        try {
            h1.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
