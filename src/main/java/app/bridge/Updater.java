/* Compose bridge: forwards the JVM-named members of androidx.compose.runtime.Updater that the app's compiled-style code calls. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class Updater {
    private static MethodHandle find(String name, String descriptor, boolean isStatic) {
        return Bridge.find("androidx.compose.runtime.Updater", name, descriptor, isStatic);
    }

    private static final MethodHandle h0 = find("constructor-impl", "(Landroidx/compose/runtime/Composer;)Landroidx/compose/runtime/Composer;", true);

    public static androidx.compose.runtime.Composer constructor_impl(androidx.compose.runtime.Composer p0) {
        try {
            return (androidx.compose.runtime.Composer) h0.invoke(p0);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h1 = find("set-impl", "(Landroidx/compose/runtime/Composer;ILkotlin/jvm/functions/Function2;)V", true);

    public static void set_impl_2(androidx.compose.runtime.Composer p0, int p1, kotlin.jvm.functions.Function2 p2) {
        try {
            h1.invoke(p0, p1, p2);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h2 = find("set-impl", "(Landroidx/compose/runtime/Composer;Ljava/lang/Object;Lkotlin/jvm/functions/Function2;)V", true);

    public static void set_impl_2(androidx.compose.runtime.Composer p0, java.lang.Object p1, kotlin.jvm.functions.Function2 p2) {
        try {
            h2.invoke(p0, p1, p2);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h3 = find("init_impl$lambda$4", "(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/Unit;)Lkotlin/Unit;", true);

    public static kotlin.Unit b(kotlin.jvm.functions.Function1 p0, java.lang.Object p1, kotlin.Unit p2) {
        try {
            return (kotlin.Unit) h3.invoke(p0, p1, p2);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h4 = find("reconcile_impl$lambda$5", "(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/Unit;)Lkotlin/Unit;", true);

    public static kotlin.Unit a(kotlin.jvm.functions.Function1 p0, java.lang.Object p1, kotlin.Unit p2) {
        try {
            return (kotlin.Unit) h4.invoke(p0, p1, p2);
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
