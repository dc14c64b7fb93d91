/*
 * Keeps the state of a suspended AccountStateCollector.compute call, carrying three BigDecimals,
 * four lists, a String, three untyped values and an int across suspension. invokeSuspend saves the
 * result, sets label's sign bit and calls compute again with null and itself.
 */
package app.balance;

import java.math.BigDecimal;
import java.util.List;

public final class BudgetSummaryContinuation extends w8.c_2 {
    public BigDecimal L$0;
    public BigDecimal L$1;
    public BigDecimal L$2;
    public List L$3;
    public List L$4;
    public List L$5;
    public List L$6;
    public String L$7;
    public Object L$8;
    public Object L$9;
    public Object L$10;
    public int I$0;
    public Object result;
    public int label;
    public final AccountStateCollector this$0;

    public BudgetSummaryContinuation(AccountStateCollector accountStateCollector, u8.c_2 continuation) {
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
