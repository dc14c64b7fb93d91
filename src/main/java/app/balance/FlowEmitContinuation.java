/*
 * Holds the suspended state of TransformingCollector.emit: invokeSuspend stores the resumed
 * result, sets the sign bit of label to mark a resumption, and re-enters emit with this object as
 * the continuation.
 */
package app.balance;

import app.flow.TransformingCollector;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector this$0;

    public FlowEmitContinuation(TransformingCollector transformingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
