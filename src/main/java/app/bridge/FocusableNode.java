/* Compose bridge: forwards the JVM-named members of androidx.compose.foundation.FocusableNode that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class FocusableNode {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.foundation.FocusableNode", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("retrievePinnableContainer$lambda$0", "(Lkotlin/jvm/internal/Ref$ObjectRef;Landroidx/compose/foundation/FocusableNode;)Lkotlin/Unit;", true);

    public static kotlin.Unit b(kotlin.jvm.internal.Ref.ObjectRef p0, androidx.compose.foundation.FocusableNode p1) {
        try {
            return (kotlin.Unit) h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
