/*
 * Suspended state of a call to the static TransactionViewModel.updateSubscription.
 */
package app.transactions;

public final class FindMatchingContinuation extends w8.c_2 {
    public Object result;
    public int label;
    public final TransactionViewModel viewModel;

    public FindMatchingContinuation(TransactionViewModel transactionViewModel, w8.c_2 continuation) {
        super(continuation);
        this.viewModel = transactionViewModel;
    }

    /**
     * Stores the resumed value, sets the top bit of label and calls updateSubscription again with
     * the view model, a null argument and this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TransactionViewModel.updateSubscription(this.viewModel, null, this);
    }
}
