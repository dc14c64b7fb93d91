/*
 * Continuation state for a suspended PreferenceFlowMapper.emit call; on resume it saves the
 * incoming result and calls emit again with itself.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class EmitContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper collector;

    public EmitContinuationB(PreferenceFlowMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags a resumed call; emit is given null as its value, so it can
        // only take its state from this object's fields.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
