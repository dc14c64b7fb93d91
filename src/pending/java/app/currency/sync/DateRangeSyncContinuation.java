/*
 * Holds syncDateRange's state across a suspension: a list, a string, a RateSyncItem, a map, two
 * iterators, the start and end dates, the current key and three ints. invokeSuspend stores the
 * resumed value in result and calls the converter's syncDateRange again with this object.
 */
package app.currency.sync;

import java.time.LocalDateTime;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for syncDateRange function
 */
public final class DateRangeSyncContinuation extends ContinuationImpl {
    public List L$0;
    public String L$1;
    public RateSyncItem L$2;
    public Map L$3;
    public Iterator L$4;
    public Iterator L$5;
    public LocalDateTime startDate;
    public LocalDateTime endDate;
    public String currentKey;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final CurrencyConverter this$0;

    public DateRangeSyncContinuation(CurrencyConverter converter, ContinuationImpl completion) {
        super(completion);
        this.this$0 = converter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit; the resume point stays in the low bits.
        this.label |= 0x80000000;
        return this$0.syncDateRange(null, this);
    }
}
