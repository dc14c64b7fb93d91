/*
 * Saved state for AccountStateCollector.compute in which an iterator, a SubscriptionEntity, a
 * list, a BigDecimal, a String and a repository survive each suspension. Resuming stores the
 * result, sets label's sign bit and calls compute with null and itself.
 */
package app.balance;

import com.mirelio.drarino.data.database.entity.SubscriptionEntity;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

public final class SubscriptionContinuation extends w8.c_2 {
    public BigDecimal L$0;
    public List L$1;
    public Iterator L$2;
    public SubscriptionEntity L$3;
    public String L$4;
    public Object result;
    public int label;
    public final AccountStateCollector this$0;
    public AccountRepository L$5;

    public SubscriptionContinuation(AccountStateCollector accountStateCollector, u8.c_2 continuation) {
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
