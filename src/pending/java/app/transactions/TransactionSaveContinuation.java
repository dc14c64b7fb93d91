/*
 * Suspension state for TransactionViewModel.applyBalanceChange, with slots L$0, L$1 and I$0 for a
 * TransactionEntity, a String and an int. invokeSuspend records the resumed result and sets
 * label's sign bit, then re-enters applyBalanceChange with null and this continuation.
 */
package app.transactions;

import com.mirelio.drarino.data.database.entity.TransactionEntity;

public final class TransactionSaveContinuation extends w8.c_2 {
    public TransactionEntity L$0;
    public String L$1;
    public int I$0;
    public Object result;
    public int label;
    public final TransactionViewModel this$0;

    public TransactionSaveContinuation(TransactionViewModel transactionViewModel, w8.c_2 completion) {
        super(completion);
        this.this$0 = transactionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyBalanceChange(null, this);
    }
}
