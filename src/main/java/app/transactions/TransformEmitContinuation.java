/*
 * Resumption state for a suspended BalanceFilterCollector.emit call. Resuming saves the result and
 * sets the sign bit of state. It then calls emit again, passing null as the value and this object
 * as the continuation.
 */
package app.transactions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformEmitContinuation extends ContinuationImpl {
    public final BalanceFilterCollector collector;
    public Object result;
    public int state;

    public TransformEmitContinuation(BalanceFilterCollector balanceFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = balanceFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
