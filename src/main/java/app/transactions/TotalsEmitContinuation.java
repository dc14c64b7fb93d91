/*
 * Suspended state of a TransformingCollector emit call, kept for resumption.
 */
package app.transactions;

import app.flow.TransformingCollector;

public final class TotalsEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final TransformingCollector collector;

    public TotalsEmitContinuation(TransformingCollector transformingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    /**
     * On resume, keeps the value in result, sets the top bit of label and re-enters emit with a
     * null value and this object as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
