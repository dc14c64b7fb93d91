/* Compose bridge: forwards the JVM-named members of androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class ContextMenuUi_androidKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("ContextMenuItem$lambda$5$lambda$4", "(ZLkotlin/jvm/functions/Function0;)Lkotlin/Unit;", true);

    public static kotlin.Unit d(kotlin.jvm.functions.Function0 p0, boolean p1) {
        // The library lambda takes the flag first.
        try {
            return (kotlin.Unit) h0.invoke(p1, p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
