/*
 * Holds convertAmount's suspended state for a CurrencyConverter. D$0 keeps a BigDecimal across the
 * suspension, and invokeSuspend stores the resumed value in result before calling convertAmount
 * again with this object.
 */
package app.currency.sync;

import java.math.BigDecimal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for CurrencyConverter convertAmount function
 */
public final class ConvertAmountContinuation extends ContinuationImpl {
    public BigDecimal D$0;
    public Object result;
    public int label;
    public final CurrencyConverter this$0;

    public ConvertAmountContinuation(CurrencyConverter converter, ContinuationImpl completion) {
        super(completion);
        this.this$0 = converter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of label, so the resume point in the low bits is kept.
        this.label |= 0x80000000;
        return this$0.convertAmount(null, null, null, this);
    }
}
