/* Compose bridge: runs the bodies of the runtime's movable-content lambdas (MovableContentKt$movableContentOf$N and friends,
 * package-private classes) that the app's compiled-style code calls by short names: the lambda is built around the
 * captured value and invoked. Where two short names stand for a movableContentOf and a movableContentWithReceiverOf
 * lambda of the same types, the two bodies are the same. */
package app.bridge;

import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;

public final class MovableContentKt {
    // The lambda class's constructor (taking the captured value) and its invoke, as one handle: (captured, args...) -> void.
    private static MethodHandle body(String lambdaClass, Class<?> captured, Class<?>... params) {
        return Bridge.lambda("androidx.compose.runtime.MovableContentKt$" + lambdaClass, new Class<?>[] {captured}, params);
    }

    private static final MethodHandle h0 = body("movableContentOf$1", androidx.compose.runtime.MovableContent.class, Composer.class, int.class);

    public static kotlin.Unit p(androidx.compose.runtime.MovableContent captured, Composer composer, int changed) {
        try {
            h0.invoke(captured, composer, changed);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h1 = body("movableContentOf$2", androidx.compose.runtime.MovableContent.class, Object.class, Composer.class, int.class);

    public static kotlin.Unit b(androidx.compose.runtime.MovableContent captured, Object p0, Composer composer, int changed) {
        try {
            h1.invoke(captured, p0, composer, changed);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h2 = body("movableContentWithReceiverOf$1", androidx.compose.runtime.MovableContent.class, Object.class, Composer.class, int.class);

    public static kotlin.Unit g(androidx.compose.runtime.MovableContent captured, Object p0, Composer composer, int changed) {
        try {
            h2.invoke(captured, p0, composer, changed);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h3 = body("movableContentOf$3", androidx.compose.runtime.MovableContent.class, Object.class, Object.class, Composer.class, int.class);

    public static kotlin.Unit m(androidx.compose.runtime.MovableContent captured, Object p0, Object p1, Composer composer, int changed) {
        try {
            h3.invoke(captured, p0, p1, composer, changed);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h4 = body("movableContentWithReceiverOf$2", androidx.compose.runtime.MovableContent.class, Object.class, Object.class, Composer.class, int.class);

    public static kotlin.Unit e(androidx.compose.runtime.MovableContent captured, Object p0, Object p1, Composer composer, int changed) {
        try {
            h4.invoke(captured, p0, p1, composer, changed);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h5 = body("movableContentOf$4", androidx.compose.runtime.MovableContent.class, Object.class, Object.class, Object.class, Composer.class, int.class);

    public static kotlin.Unit j(androidx.compose.runtime.MovableContent captured, Object p0, Object p1, Object p2, Composer composer, int changed) {
        try {
            h5.invoke(captured, p0, p1, p2, composer, changed);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h6 = body("movableContentWithReceiverOf$3", androidx.compose.runtime.MovableContent.class, Object.class, Object.class, Object.class, Composer.class, int.class);

    public static kotlin.Unit l(androidx.compose.runtime.MovableContent captured, Object p0, Object p1, Object p2, Composer composer, int changed) {
        try {
            h6.invoke(captured, p0, p1, p2, composer, changed);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h7 = body("movableContentOf$5", androidx.compose.runtime.MovableContent.class, Object.class, Object.class, Object.class, Object.class, Composer.class, int.class);

    public static kotlin.Unit o(androidx.compose.runtime.MovableContent captured, Object p0, Object p1, Object p2, Object p3, Composer composer, int changed) {
        try {
            h7.invoke(captured, p0, p1, p2, p3, composer, changed);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h8 = body("movableContentWithReceiverOf$4", androidx.compose.runtime.MovableContent.class, Object.class, Object.class, Object.class, Object.class, Composer.class, int.class);

    public static kotlin.Unit c(androidx.compose.runtime.MovableContent captured, Object p0, Object p1, Object p2, Object p3, Composer composer, int changed) {
        try {
            h8.invoke(captured, p0, p1, p2, p3, composer, changed);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h9 = body("movableContentOf$movableContent$3", kotlin.jvm.functions.Function5.class, kotlin.Triple.class, Composer.class, int.class);

    public static kotlin.Unit i(kotlin.jvm.functions.Function5 captured, kotlin.Triple p0, Composer composer, int changed) {
        try {
            h9.invoke(captured, p0, composer, changed);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h10 = body("movableContentWithReceiverOf$movableContent$3", kotlin.jvm.functions.Function5.class, kotlin.Triple.class, Composer.class, int.class);

    public static kotlin.Unit f(kotlin.jvm.functions.Function5 captured, kotlin.Triple p0, Composer composer, int changed) {
        try {
            h10.invoke(captured, p0, composer, changed);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h11 = body("movableContentWithReceiverOf$movableContent$1", kotlin.jvm.functions.Function3.class, Object.class, Composer.class, int.class);

    public static kotlin.Unit h(kotlin.jvm.functions.Function3 captured, Object p0, Composer composer, int changed) {
        try {
            h11.invoke(captured, p0, composer, changed);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h12 = body("movableContentOf$movableContent$2", kotlin.jvm.functions.Function4.class, kotlin.Pair.class, Composer.class, int.class);

    public static kotlin.Unit k(kotlin.jvm.functions.Function4 captured, kotlin.Pair p0, Composer composer, int changed) {
        try {
            h12.invoke(captured, p0, composer, changed);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h13 = body("movableContentWithReceiverOf$movableContent$2", kotlin.jvm.functions.Function4.class, kotlin.Pair.class, Composer.class, int.class);

    public static kotlin.Unit a(kotlin.jvm.functions.Function4 captured, kotlin.Pair p0, Composer composer, int changed) {
        try {
            h13.invoke(captured, p0, composer, changed);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h14 = body("movableContentOf$movableContent$4", kotlin.jvm.functions.Function6.class, Object[].class, Composer.class, int.class);

    public static kotlin.Unit d(kotlin.jvm.functions.Function6 captured, Object[] p0, Composer composer, int changed) {
        try {
            h14.invoke(captured, p0, composer, changed);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    private static final MethodHandle h15 = body("movableContentWithReceiverOf$movableContent$4", kotlin.jvm.functions.Function6.class, Object[].class, Composer.class, int.class);

    public static kotlin.Unit n(kotlin.jvm.functions.Function6 captured, Object[] p0, Composer composer, int changed) {
        try {
            h15.invoke(captured, p0, composer, changed);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
