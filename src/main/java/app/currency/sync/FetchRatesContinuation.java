/*
 * Carries the locals of fetchRates (L$0, D$0, key, rateKey) over a suspension. On resume,
 * invokeSuspend saves the incoming value in result and calls fetchRates on the owning converter
 * again.
 */
package app.currency.sync;

import java.math.BigDecimal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for fetchRates function
 */
public final class FetchRatesContinuation extends ContinuationImpl {
    public String L$0;
    public BigDecimal D$0;
    public String key;
    public String rateKey;
    public Object result;
    public int label;
    public final CurrencyConverter this$0;

    public FetchRatesContinuation(CurrencyConverter converter, ContinuationImpl completion) {
        super(completion);
        this.this$0 = converter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Both value arguments are null, so any state needed after resuming has to come from this
        // object's fields.
        return this$0.fetchRates(null, null, this);
    }
}
