/*
 * Suspension state for TransformingCollector.emit. On resume, invokeSuspend saves the incoming
 * value in result and sets the sign bit of label so emit sees a resumed call. It then calls emit
 * again with a null value and this continuation.
 */
package app.transactions;

import app.flow.TransformingCollector;

public final class CollectEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public CollectEmitContinuation(TransformingCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
