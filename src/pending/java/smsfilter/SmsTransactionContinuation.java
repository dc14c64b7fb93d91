package smsfilter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import model.TransactionInput;

/**
 * Keeps the transaction input of a suspended parseTransaction call.
 */
public final class SmsTransactionContinuation extends ContinuationImpl {
    public TransactionInput context;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the callee to resume with this state
        this.label |= Integer.MIN_VALUE;
        // The null arguments are ignored when resuming. The context field supplies the input.
        return SmsFilter.parseTransaction(null, null, null, null, null, null, null, this);
    }

    public SmsTransactionContinuation(Continuation completion) {
        super(completion);
    }
}
