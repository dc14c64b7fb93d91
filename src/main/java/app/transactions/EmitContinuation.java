/*
 * Stores the suspended state of BalanceFilterCollector.emit: invokeSuspend saves the resumed
 * value, sets the sign bit of label and re-enters emit with a null value and this object.
 */
package app.transactions;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BalanceFilterCollector owner;
    public Object result;
    public int label;

    public EmitContinuation(BalanceFilterCollector balanceFilterCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = balanceFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
