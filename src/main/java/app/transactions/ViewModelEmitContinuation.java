/*
 * Suspended state of a BalanceFilterCollector emit call, held so emit can be re-entered.
 */
package app.transactions;

public final class ViewModelEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final BalanceFilterCollector collector;

    public ViewModelEmitContinuation(BalanceFilterCollector balanceFilterCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = balanceFilterCollector;
    }

    /**
     * Saves the resumed value, sets the top bit of label and calls emit again with a null value
     * and this object as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
