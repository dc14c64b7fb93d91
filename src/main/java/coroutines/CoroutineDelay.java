package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' {@code launch} as called from Java. */
public final class CoroutineDelay {
    private CoroutineDelay() {
    }

    /** {@code scope.launch(context, start, block)}; bit 1 of mask takes the default context, bit 2 the default start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return q9.d0.z(scope, context, start, block, mask);
    }
}
