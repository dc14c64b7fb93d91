/*
 * Holds the suspended state of a ContentCollector.emit call, with fields for the downstream
 * collector and an index; each resume re-enters emit with this object.
 */
package app.http;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public int index;
    public final ContentCollector owner;
    public Object result;
    public int label;

    public CollectContinuation(ContentCollector contentCollector, Continuation continuation) {
        super(continuation);
        this.owner = contentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks the resume; emit is called with a null value, so the
        // collector, the index and the result it continues with come from these fields.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
