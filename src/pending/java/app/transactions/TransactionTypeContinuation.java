/*
 * Keeps resumption state for TransactionViewModel.updateBalancesForEdit. Resuming stores the
 * result, ORs Integer.MIN_VALUE into state, and re-enters updateBalancesForEdit with null for both
 * middle arguments and this object last. transaction is a writable slot that this class never
 * sets.
 */
package app.transactions;

import com.mirelio.drarino.data.database.entity.TransactionEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransactionTypeContinuation extends ContinuationImpl {
    public TransactionEntity transaction;
    public final TransactionViewModel processor;
    public Object result;
    public int state;

    public TransactionTypeContinuation(TransactionViewModel transactionViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.processor = transactionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return TransactionViewModel.updateBalancesForEdit(this.processor, null, null, this);
    }
}
