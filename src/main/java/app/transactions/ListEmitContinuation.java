/*
 * Suspended state of a TransformingCollector emit call, held between suspension and resumption.
 */
package app.transactions;

import app.flow.TransformingCollector;

public final class ListEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final TransformingCollector collector;

    public ListEmitContinuation(TransformingCollector transformingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    /**
     * On resume, records the value in result, sets the top bit of label and calls emit again with
     * null and this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
