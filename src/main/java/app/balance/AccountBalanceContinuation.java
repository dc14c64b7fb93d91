/*
 * Holds the suspended state of computeDailyBalances so that method can pause and continue later.
 * Its typed slots carry a String, a repository, maps, two iterators, an entity, a BigDecimal and
 * four ints across each suspension. invokeSuspend feeds the resumed result back into the same
 * method.
 */
package app.balance;

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Map;

public final class AccountBalanceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public AccountRepository L$1;
    public Map L$2;
    public Iterator L$3;
    public Iterator L$4;
    public AccountBalanceEntity L$5;
    public BigDecimal L$6;
    public Map L$7;
    public Object L$8;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int label;
    public final androidx.room.p_2 this$0;

    public AccountBalanceContinuation(androidx.room.p_2 operator, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = operator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the re-entered call as a resumption rather than a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.computeDailyBalances(null, this);
    }
}
