/* Compose bridge: forwards the JVM-named members of androidx.compose.material3.internal.TextFieldImplKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class TextFieldImplKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.material3.internal.TextFieldImplKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("textFieldBackground$lambda$24$lambda$23", "(Landroidx/compose/ui/graphics/Outline;Landroidx/compose/ui/graphics/ColorProducer;Landroidx/compose/ui/graphics/drawscope/DrawScope;)Lkotlin/Unit;", true);

    public static kotlin.Unit s(androidx.compose.ui.graphics.Outline p0, androidx.compose.ui.graphics.ColorProducer p1, androidx.compose.ui.graphics.drawscope.DrawScope p2) {
        try {
            return (kotlin.Unit) h0.invoke(p0, p1, p2);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h1 = find("textFieldBackground$lambda$24", "(Landroidx/compose/ui/graphics/Shape;Landroidx/compose/ui/graphics/ColorProducer;Landroidx/compose/ui/draw/CacheDrawScope;)Landroidx/compose/ui/draw/DrawResult;", true);

    public static androidx.compose.ui.draw.DrawResult x(androidx.compose.ui.graphics.Shape p0, androidx.compose.ui.graphics.ColorProducer p1, androidx.compose.ui.draw.CacheDrawScope p2) {
        try {
            return (androidx.compose.ui.draw.DrawResult) h1.invoke(p0, p1, p2);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h2 = find("Decoration_Iv8Zu3U$lambda$21", "(JLkotlin/jvm/functions/Function2;ILandroidx/compose/runtime/Composer;I)Lkotlin/Unit;", true);

    public static kotlin.Unit k(long p0, kotlin.jvm.functions.Function2 p1, int p2, androidx.compose.runtime.Composer p3, int p4) {
        try {
            return (kotlin.Unit) h2.invoke(p0, p1, p2, p3, p4);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h3 = find("Decoration_3J_VO9M$lambda$20", "(JLandroidx/compose/ui/text/TextStyle;Lkotlin/jvm/functions/Function2;ILandroidx/compose/runtime/Composer;I)Lkotlin/Unit;", true);

    public static kotlin.Unit v(long p0, androidx.compose.ui.text.TextStyle p1, kotlin.jvm.functions.Function2 p2, int p3, androidx.compose.runtime.Composer p4, int p5) {
        try {
            return (kotlin.Unit) h3.invoke(p0, p1, p2, p3, p4, p5);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
