/*
 * Keeps delayMillis for the converter's delay method across a suspension. invokeSuspend records
 * the resumed value in result and calls delay again with this continuation.
 */
package app.currency.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for delay function
 */
public final class DelayContinuation extends ContinuationImpl {
    public long delayMillis;
    public Object result;
    public int label;
    public final CurrencyConverter this$0;

    public DelayContinuation(CurrencyConverter converter, ContinuationImpl completion) {
        super(completion);
        this.this$0 = converter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its low bits intact.
        this.label |= 0x80000000;
        return this$0.delay(null, this);
    }
}
