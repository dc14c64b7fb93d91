/*
 * Suspension frame for a TransformingCollector's emit: on resumption it stores the result and
 * calls emit again with itself as the continuation.
 */
package addscreen;

import app.flow.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector upstream;

    public CollectorContinuation(TransformingCollector upstream, Continuation completion) {
        super(completion);
        this.upstream = upstream;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null as the value, so the resumed call has only this frame's result and
        // label to work from.
        return upstream.emit(null, this);
    }
}
