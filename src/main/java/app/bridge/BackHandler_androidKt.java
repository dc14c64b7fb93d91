/* Compose bridge: forwards the JVM-named members of androidx.compose.material3.internal.BackHandler_androidKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class BackHandler_androidKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.material3.internal.BackHandler_androidKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("BackHandler$lambda$0", "(ZLkotlin/jvm/functions/Function0;IILandroidx/compose/runtime/Composer;I)Lkotlin/Unit;", true);

    public static kotlin.Unit b(boolean p0, kotlin.jvm.functions.Function0 p1, int p2, int p3, androidx.compose.runtime.Composer p4, int p5) {
        try {
            return (kotlin.Unit) h0.invoke(p0, p1, p2, p3, p4, p5);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h1 = find("PredictiveBackHandler$lambda$1", "(ZLkotlin/jvm/functions/Function2;IILandroidx/compose/runtime/Composer;I)Lkotlin/Unit;", true);

    public static kotlin.Unit a(boolean p0, kotlin.jvm.functions.Function2 p1, int p2, int p3, androidx.compose.runtime.Composer p4, int p5) {
        try {
            return (kotlin.Unit) h1.invoke(p0, p1, p2, p3, p4, p5);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
