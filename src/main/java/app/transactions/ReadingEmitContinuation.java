/*
 * Suspended state of a TransformingCollector emit call, held so emit can continue after
 * resumption.
 */
package app.transactions;

import app.flow.TransformingCollector;

public final class ReadingEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final TransformingCollector collector;

    public ReadingEmitContinuation(TransformingCollector transformingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    /**
     * Keeps the resumed value, sets label's top bit and re-enters emit, passing null as the value
     * and this object as continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
