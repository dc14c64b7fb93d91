/*
 * Carries a suspended call of TransformingCollector.emit, separate from FlowEmitContinuation: on
 * resume it keeps the result, sets label's sign bit as the resumption marker and calls emit again
 * with null and itself.
 */
package app.balance;

import app.flow.TransformingCollector;

public final class SecondFlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector this$0;

    public SecondFlowEmitContinuation(TransformingCollector transformingCollector, kotlin.coroutines.Continuation continuation) {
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
