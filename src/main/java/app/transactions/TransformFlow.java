/*
 * Flow that forwards values from a MutableStateFlow to a downstream collector through a
 * BalanceFilterCollector, which also holds the view model. The mode picks that collector's
 * selector: 0 gives 1, and anything else gives 2.
 */
package app.transactions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformFlow implements Flow {
    public final int mode;
    public final kotlinx.coroutines.flow.MutableStateFlow source;
    public final TransactionViewModel transformer;

    public TransformFlow(kotlinx.coroutines.flow.MutableStateFlow flow, TransactionViewModel transactionViewModel, int mode) {
        this.mode = mode;
        this.source = flow;
        this.transformer = transactionViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                // A state flow's collect never completes normally, so COROUTINE_SUSPENDED is
                // returned and the call's own result is not used; an exception thrown by collect
                // still propagates.
                this.source.collect(new BalanceFilterCollector(flowCollector, this.transformer, 1), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                this.source.collect(new BalanceFilterCollector(flowCollector, this.transformer, 2), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
