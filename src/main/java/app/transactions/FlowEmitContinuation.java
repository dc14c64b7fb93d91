/*
 * Saved state for resuming a suspended TransformingCollector.emit. On resume it keeps the result
 * and ORs Integer.MIN_VALUE into state. It then re-enters emit with a null value and itself as the
 * continuation.
 */
package app.transactions;

import app.flow.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final TransformingCollector collector;
    public Object result;
    public int state;

    public FlowEmitContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
