/* Compose bridge: forwards the JVM-named members of androidx.compose.material3.internal.BasicTooltipKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class BasicTooltipKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.material3.internal.BasicTooltipKt", name, descriptor, isStatic);
    }

    // A library lambda class (package-private) built around its captured values, then its invoke: one handle (captured..., args...).
    private static MethodHandle lambdaBody(String lambdaClass, Class<?>[] captured, Class<?>... params) {
        return Bridge.lambda(lambdaClass, captured, params);
    }

    private static final MethodHandle h0 = find("anchorSemantics$lambda$12$lambda$11", "(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/material3/TooltipState;)Z", true);

    public static boolean g(kotlinx.coroutines.CoroutineScope p0, androidx.compose.material3.TooltipState p1) {
        try {
            return (boolean) h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    // The tooltip popup's content lambda (the tooltip described for accessibility, then its content).
    private static final MethodHandle lc0 = lambdaBody("androidx.compose.material3.internal.BasicTooltipKt$TooltipPopup$2", new Class<?>[] {String.class, kotlin.jvm.functions.Function2.class}, androidx.compose.runtime.Composer.class, int.class);

    public static kotlin.Unit i(String description, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, java.lang.Integer changed) {
        try {
            lc0.invoke(description, content, composer, (int) changed);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    // Its semantics block: the popup's pane title.
    private static final MethodHandle ls0 = Bridge.find("androidx.compose.material3.internal.BasicTooltipKt$TooltipPopup$2", "invoke$lambda$1$lambda$0", "(Ljava/lang/String;Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Lkotlin/Unit;", true);

    public static kotlin.Unit b(String description, androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
        try {
            return (kotlin.Unit) ls0.invoke(description, receiver);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
