/*
 * Keeps resumption state for TransactionViewModel.syncSubscription. On resume it stores the
 * result, sets the sign bit of state and calls syncSubscription again, with null as the middle
 * argument and itself as the continuation. The transaction field is a mutable slot that this class
 * never writes.
 */
package app.transactions;

import com.mirelio.drarino.data.database.entity.TransactionEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransactionContinuation extends ContinuationImpl {
    public TransactionEntity transaction;
    public final TransactionViewModel processor;
    public Object result;
    public int state;

    public TransactionContinuation(TransactionViewModel transactionViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.processor = transactionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return TransactionViewModel.syncSubscription(this.processor, null, this);
    }
}
