/*
 * Suspended state of a TransformingCollector emit call, kept so emit can be re-entered later.
 */
package app.transactions;

import app.flow.TransformingCollector;

public final class SummaryEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final TransformingCollector collector;

    public SummaryEmitContinuation(TransformingCollector transformingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    /**
     * Records the resumed value in result, sets label's top bit, then calls emit again with null
     * and this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
