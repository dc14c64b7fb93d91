/*
 * Suspended state of a TransformingCollector emit call, kept so emit can be re-entered on resume.
 */
package app.transactions;

import app.flow.TransformingCollector;

public final class ItemEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final TransformingCollector collector;

    public ItemEmitContinuation(TransformingCollector transformingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    /**
     * Saves the resumed value in result, sets label's top bit, then re-enters emit with a null
     * value and this object as continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
