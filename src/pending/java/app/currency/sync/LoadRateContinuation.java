/*
 * A continuation owned by an AppearanceActions rather than a CurrencyConverter. It holds only the
 * resumed value and label, and invokeSuspend calls loadRate on that AppearanceActions with null
 * and this object.
 */
package app.currency.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for loadRate function
 */
public final class LoadRateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppearanceActions this$0;

    public LoadRateContinuation(AppearanceActions actions, ContinuationImpl completion) {
        super(completion);
        this.this$0 = actions;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this$0.loadRate(null, this);
    }
}
