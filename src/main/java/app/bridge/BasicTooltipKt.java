/* Compose bridge: forwards the JVM-named members of androidx.compose.material3.internal.BasicTooltipKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class BasicTooltipKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.material3.internal.BasicTooltipKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("anchorSemantics$lambda$12$lambda$11", "(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/material3/TooltipState;)Z", true);

    public static boolean g(kotlinx.coroutines.CoroutineScope p0, androidx.compose.material3.TooltipState p1) {
        try {
            return (boolean) h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
