/* Compose bridge: forwards the JVM-named members of androidx.compose.material3.internal.ProvideContentColorTextStyleKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class ProvideContentColorTextStyleKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.material3.internal.ProvideContentColorTextStyleKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("ProvideContentColorTextStyle_3J_VO9M$lambda$0", "(JLandroidx/compose/ui/text/TextStyle;Lkotlin/jvm/functions/Function2;ILandroidx/compose/runtime/Composer;I)Lkotlin/Unit;", true);

    public static kotlin.Unit b(long p0, androidx.compose.ui.text.TextStyle p1, kotlin.jvm.functions.Function2 p2, int p3, androidx.compose.runtime.Composer p4, int p5) {
        try {
            return (kotlin.Unit) h0.invoke(p0, p1, p2, p3, p4, p5);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
