/*
 * Holds the suspended state of a PreferenceFlowMapper.emit call for the settings screen; each
 * resume stores the result and calls emit again with this object.
 */
package app.settingsui;

import app.prefs.PreferenceFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper collector;

    public CollectContinuation(PreferenceFlowMapper preferenceFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumed call; emit receives a null value here, so its
        // state after resuming has to come from this continuation.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
