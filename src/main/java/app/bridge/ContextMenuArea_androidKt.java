/* Compose bridge: forwards the JVM-named members of androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class ContextMenuArea_androidKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("ContextMenu$lambda$6", "(Landroidx/compose/foundation/contextmenu/ContextMenuState;Lkotlin/jvm/functions/Function0;Landroidx/compose/ui/Modifier;Lkotlin/jvm/functions/Function1;IILandroidx/compose/runtime/Composer;I)Lkotlin/Unit;", true);

    public static kotlin.Unit d(androidx.compose.foundation.contextmenu.ContextMenuState p0, kotlin.jvm.functions.Function0 p1, androidx.compose.ui.Modifier p2, kotlin.jvm.functions.Function1 p3, int p4, int p5, androidx.compose.runtime.Composer p6, int p7) {
        try {
            return (kotlin.Unit) h0.invoke(p0, p1, p2, p3, p4, p5, p6, p7);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h1 = find("ContextMenu$lambda$8", "(Landroidx/compose/foundation/contextmenu/ContextMenuState;Lkotlin/jvm/functions/Function0;Landroidx/compose/ui/Modifier;Lkotlin/jvm/functions/Function1;IILandroidx/compose/runtime/Composer;I)Lkotlin/Unit;", true);

    public static kotlin.Unit b(androidx.compose.foundation.contextmenu.ContextMenuState p0, kotlin.jvm.functions.Function0 p1, androidx.compose.ui.Modifier p2, kotlin.jvm.functions.Function1 p3, int p4, int p5, androidx.compose.runtime.Composer p6, int p7) {
        try {
            return (kotlin.Unit) h1.invoke(p0, p1, p2, p3, p4, p5, p6, p7);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
