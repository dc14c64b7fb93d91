/* Compose bridge: forwards the JVM-named members of androidx.compose.material3.ChipKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class ChipKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.material3.ChipKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("FilterChip", "(ZLkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function2;Landroidx/compose/ui/Modifier;ZLkotlin/jvm/functions/Function2;Lkotlin/jvm/functions/Function2;Landroidx/compose/ui/graphics/Shape;Landroidx/compose/material3/SelectableChipColors;Landroidx/compose/material3/SelectableChipElevation;Landroidx/compose/foundation/BorderStroke;Landroidx/compose/foundation/interaction/MutableInteractionSource;Landroidx/compose/runtime/Composer;III)V", true);

    /**
     * FilterChip-Qi0uq5o is the filter chip of another material3 version, with 14 parameters: 1.4.0's
     * FilterChip has 12, without the 12th and 13th (a Dp and one more). Those two are dropped, and
     * the default mask keeps bits 0-10 and moves bit 13 (the interaction source) to bit 11. In the second
     * changed word the source's three bits move from 10-12 to 4-6.
     */
    public static void FilterChip_Qi0uq5o(boolean p0, kotlin.jvm.functions.Function0 p1, kotlin.jvm.functions.Function2 p2, androidx.compose.ui.Modifier p3, boolean p4, kotlin.jvm.functions.Function2 p5, kotlin.jvm.functions.Function2 p6, androidx.compose.ui.graphics.Shape p7, androidx.compose.material3.SelectableChipColors p8, androidx.compose.material3.SelectableChipElevation p9, androidx.compose.foundation.BorderStroke p10, float p11, java.lang.Object p12, androidx.compose.foundation.interaction.MutableInteractionSource p13, androidx.compose.runtime.Composer p14, int p15, int p16, int p17) {
        try {
            h0.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p13, p14, p15, (p16 & 0xF) | ((p16 >> 10 & 7) << 4), (p17 & 0x7FF) | ((p17 >> 13 & 1) << 11));
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
