/*
 * Suspension state for TransactionViewModel.adjustAccountBalance, with slots for three Strings and
 * a BigDecimal. invokeSuspend records the resumed result and sets the sign bit of label, then
 * re-enters adjustAccountBalance with four nulls and itself.
 */
package app.transactions;

import java.math.BigDecimal;

public final class UpdateContinuation extends w8.c_2 {
    public String L$0;
    public String L$1;
    public BigDecimal L$2;
    public String L$3;
    public Object result;
    public int label;
    public final TransactionViewModel this$0;

    public UpdateContinuation(TransactionViewModel transactionViewModel, w8.c_2 completion) {
        super(completion);
        this.this$0 = transactionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.adjustAccountBalance(null, null, null, null, this);
    }
}
