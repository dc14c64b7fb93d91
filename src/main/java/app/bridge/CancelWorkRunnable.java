/* Bridge: runs the bodies of WorkManager's CancelWorkRunnable lambdas (package-private lambda classes) that the
 * app's compiled-style code calls by short names: the lambda is built around its captured values and invoked. */
package app.bridge;

import java.lang.invoke.MethodHandle;

public final class CancelWorkRunnable {
    // A library lambda class built around its captured values, then its invoke(): one handle (captured...).
    private static MethodHandle lambdaBody(String lambdaClass, Class<?>... captured) {
        return Bridge.lambda("androidx.work.impl.utils.CancelWorkRunnable$" + lambdaClass, captured);
    }

    // forTag's lambda: cancels the work with the tag.
    private static final MethodHandle h0 = lambdaBody("forTag$1", androidx.work.impl.WorkManagerImpl.class, String.class);
    // forName's lambda: cancels the unique work with the name.
    private static final MethodHandle h1 = lambdaBody("forName$1", String.class, androidx.work.impl.WorkManagerImpl.class);

    public static kotlin.Unit h(androidx.work.impl.WorkManagerImpl workManagerImpl, String tag) {
        try {
            h0.invoke(workManagerImpl, tag);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }

    public static kotlin.Unit a(androidx.work.impl.WorkManagerImpl workManagerImpl, String name) {
        try {
            h1.invoke(name, workManagerImpl);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            throw Bridge.rethrow(e);
        }
    }
}
