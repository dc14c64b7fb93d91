package app.sms;

import com.mirelio.drarino.worker.SmsReaderWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for SmsReaderWorker.doWork. label selects the suspension point, and result holds
 * the delivered value.
 */
public final class SmsDoWorkContinuation extends ContinuationImpl {
    public final SmsReaderWorker worker;
    public Object result;
    public int label;

    public SmsDoWorkContinuation(SmsReaderWorker continuation, Continuation continuation2) {
        super(continuation2);
        this.worker = continuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the callee to resume with this state
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
