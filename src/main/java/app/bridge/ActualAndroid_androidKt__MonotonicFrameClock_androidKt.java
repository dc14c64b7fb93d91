/* Compose bridge: forwards the JVM-named members of androidx.compose.runtime.ActualAndroid_androidKt__MonotonicFrameClock_androidKt that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class ActualAndroid_androidKt__MonotonicFrameClock_androidKt {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.runtime.ActualAndroid_androidKt__MonotonicFrameClock_androidKt", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("DefaultMonotonicFrameClock_delegate$lambda$0$ActualAndroid_androidKt__MonotonicFrameClock_androidKt", "()Landroidx/compose/runtime/MonotonicFrameClock;", true);

    public static androidx.compose.runtime.MonotonicFrameClock a() {
        try {
            return (androidx.compose.runtime.MonotonicFrameClock) h0.invoke();
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
