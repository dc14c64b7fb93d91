/*
 * Holds the resume value and label for BudgetViewModel.updateBudgetPeriod. invokeSuspend calls
 * that static method again with the owning view model first, null in the three value slots and
 * this continuation last.
 */
package budget.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for updateBudgetPeriod function
 */
public final class BudgetSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BudgetViewModel this$0;

    public BudgetSyncContinuation(BudgetViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return BudgetViewModel.updateBudgetPeriod(this$0, null, null, null, this);
    }
}
