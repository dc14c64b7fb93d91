/*
 * Adapts NextFrameEndCallbackQueue.b to Function1 by casting its single argument to
 * NextFrameEndAwaiter and returning the helper's result.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;

public final class q_2 implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return NextFrameEndCallbackQueue.b((NextFrameEndCallbackQueue.NextFrameEndAwaiter) p1);
    }
}
