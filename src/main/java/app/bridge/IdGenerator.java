/* Compose bridge: forwards the JVM-named members of androidx.work.impl.utils.IdGenerator that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class IdGenerator {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.work.impl.utils.IdGenerator", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("nextAlarmManagerId$lambda$1", "(Landroidx/work/impl/utils/IdGenerator;)Ljava/lang/Integer;", true);

    public static java.lang.Integer b(androidx.work.impl.utils.IdGenerator p0) {
        try {
            return (java.lang.Integer) h0.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
