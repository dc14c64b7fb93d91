/*
 * Suspension state for TransformingCollector.emit, holding the step in label and the latest
 * resumed result in value so emit can continue from where it stopped.
 */
package app.analytics;

import app.flow.TransformingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitCollectContinuation extends ContinuationImpl {
    public int label;
    public final TransformingCollector this$0;
    public Object value;

    public FlowEmitCollectContinuation(final TransformingCollector transformingCollector, final Continuation continuation) {
        super(continuation);
        this.this$0 = transformingCollector;
    }

    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // Resuming records the result, sets label's top bit and re-enters emit with this object
        // and a null item.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
