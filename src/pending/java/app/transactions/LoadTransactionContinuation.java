/*
 * Suspended state of a reverseBalanceChange call on the view model, with extra slots for a
 * transaction, a string and an int.
 */
package app.transactions;

import com.mirelio.drarino.data.database.entity.TransactionEntity;

public final class LoadTransactionContinuation extends w8.c_2 {
    public TransactionEntity savedTransaction;
    public String savedText;
    public int savedNumber;
    public int label;
    public Object result;
    public final TransactionViewModel viewModel;

    public LoadTransactionContinuation(TransactionViewModel transactionViewModel, w8.c_2 continuation) {
        super(continuation);
        this.viewModel = transactionViewModel;
    }

    /**
     * Records the resumed value, sets the top bit of label and re-enters reverseBalanceChange on
     * the view model with null and this object as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.reverseBalanceChange(null, this);
    }
}
