/*
 * Suspension state for TransactionViewModel.updateConvertedAmount. invokeSuspend records the
 * resumed result and sets the sign bit of label, then calls that static method again with this
 * view model, null and itself.
 */
package app.transactions;

public final class DeleteContinuation extends w8.c_2 {
    public Object result;
    public int label;
    public final TransactionViewModel this$0;

    public DeleteContinuation(TransactionViewModel transactionViewModel, w8.c_2 completion) {
        super(completion);
        this.this$0 = transactionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TransactionViewModel.updateConvertedAmount(this.this$0, null, this);
    }
}
