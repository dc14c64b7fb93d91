/*
 * Resumption state for ContentInfo.load. When resumed, it stores the incoming result, marks itself
 * in label and calls load again with a null first argument and itself as the continuation, so load
 * can continue from its saved label.
 */
package app.llm;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModelLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final ContentInfo owner;

    public ModelLoadContinuation(ContentInfo owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this continuation as resumed for the owner's state machine
        this.label |= Integer.MIN_VALUE;
        Object result$iv = owner.load(null, this);
        // The suspended marker is passed up unchanged so the caller keeps waiting; any other value
        // is boxed.
        return result$iv == CoroutineSingletons.COROUTINE_SUSPENDED ? result$iv : ResultBox.box(result$iv);
    }
}
