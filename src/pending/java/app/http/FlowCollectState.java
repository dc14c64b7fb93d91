/*
 * Holds the suspended state of an Emitter.emit call, with a flow collector and an index kept in
 * fields; each resume stores the result and calls emit again with this object.
 */
package app.http;

import app.collect.Emitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectState extends ContinuationImpl {
    public FlowCollector collector;
    public int index;
    public final Emitter owner;
    public Object result;
    public int label;

    public FlowCollectState(Emitter emitter, Continuation continuation) {
        super(continuation);
        this.owner = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags the resume; emit gets null as its value, so its collector,
        // index and result after resuming are read from this object.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
