/*
 * Resumption state for a suspended TransformingCollector.emit call. invokeSuspend stores the
 * incoming result and sets the top bit of state (Integer.MIN_VALUE). It then calls emit again,
 * with null as the value and this object as the continuation.
 */
package app.transactions;

import app.flow.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuation extends ContinuationImpl {
    public final TransformingCollector collector;
    public Object result;
    public int state;

    public CollectorEmitContinuation(TransformingCollector transformingCollector, Continuation continuation) {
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
