/*
 * Suspended state of a findBalanceByAccount call on the view model, with one extra String slot.
 */
package app.transactions;

public final class HandleContinuation extends w8.c_2 {
    public String savedText;
    public Object result;
    public int label;
    public final TransactionViewModel viewModel;

    public HandleContinuation(TransactionViewModel transactionViewModel, w8.c_2 continuation) {
        super(continuation);
        this.viewModel = transactionViewModel;
    }

    /**
     * Saves the resumed value, sets label's top bit and re-enters findBalanceByAccount with null
     * and this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.findBalanceByAccount(null, this);
    }
}
