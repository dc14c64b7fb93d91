/* Compose bridge: forwards the JVM-named members of kotlinx.coroutines.channels.SendChannel that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class SendChannel {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("kotlinx.coroutines.channels.SendChannel", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("trySend-JP2dKIU", "(Ljava/lang/Object;)Ljava/lang/Object;", false);

    public static java.lang.Object trySend_JP2dKIU(kotlinx.coroutines.channels.SendChannel p0, java.lang.Object p1) {
        try {
            return (java.lang.Object) h0.invoke(p0, p1);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
