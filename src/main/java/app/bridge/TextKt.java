/* Compose bridge: forwards the JVM-named members of androidx.compose.material3.TextKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class TextKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.material3.TextKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("Text-Nvy7gAk", "(Ljava/lang/String;Landroidx/compose/ui/Modifier;JLandroidx/compose/foundation/text/TextAutoSize;JLandroidx/compose/ui/text/font/FontStyle;Landroidx/compose/ui/text/font/FontWeight;Landroidx/compose/ui/text/font/FontFamily;JLandroidx/compose/ui/text/style/TextDecoration;Landroidx/compose/ui/text/style/TextAlign;JIZIILkotlin/jvm/functions/Function1;Landroidx/compose/ui/text/TextStyle;Landroidx/compose/runtime/Composer;III)V", true);

    public static void Text_Nvy7gAk(java.lang.String p0, androidx.compose.ui.Modifier p1, long p2, androidx.compose.foundation.text.TextAutoSize p3, long p4, androidx.compose.ui.text.font.FontStyle p5, androidx.compose.ui.text.font.FontWeight p6, androidx.compose.ui.text.font.FontFamily p7, long p8, androidx.compose.ui.text.style.TextDecoration p9, androidx.compose.ui.text.style.TextAlign p10, long p11, int p12, boolean p13, int p14, int p15, kotlin.jvm.functions.Function1 p16, androidx.compose.ui.text.TextStyle p17, androidx.compose.runtime.Composer p18, int p19, int p20, int p21) {
        try {
            h0.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
