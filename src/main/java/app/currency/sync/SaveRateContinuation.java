/*
 * Keeps saveRate's state across a suspension: both currency codes, the fetch time and the
 * ExchangeRateEntity. The converter's saveRate can then continue, with this object as its
 * continuation.
 */
package app.currency.sync;

import com.mirelio.drarino.data.database.entity.ExchangeRateEntity;

import java.time.LocalDateTime;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for saveRate function
 */
public final class SaveRateContinuation extends ContinuationImpl {
    public String L$0;
    public String baseCurrency;
    public String quoteCurrency;
    public LocalDateTime fetchedAt;
    public ExchangeRateEntity entity;
    public Object result;
    public int label;
    public final CurrencyConverter this$0;

    public SaveRateContinuation(CurrencyConverter converter, ContinuationImpl completion) {
        super(completion);
        this.this$0 = converter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Adds the sign bit to label; the low bits still hold the resume point.
        this.label |= 0x80000000;
        return this$0.saveRate(null, null, this);
    }
}
