/*
 * Another saved state for AccountStateCollector.compute, with three BigDecimals, two lists, a
 * String, three untyped values and an int; resuming records the result, marks label with its sign
 * bit and re-enters compute with this object.
 */
package app.balance;

import java.math.BigDecimal;
import java.util.List;

public final class ReportContinuation extends w8.c_2 {
    public BigDecimal L$0;
    public BigDecimal L$1;
    public BigDecimal L$2;
    public List L$3;
    public List L$4;
    public String L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public int I$0;
    public Object result;
    public int label;
    public final AccountStateCollector this$0;

    public ReportContinuation(AccountStateCollector accountStateCollector, u8.c_2 continuation) {
        super(continuation);
        this.this$0 = accountStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.compute(null, this);
    }
}
