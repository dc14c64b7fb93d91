package app.sms;

import com.mirelio.drarino.worker.OptimizedSmsReaderWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended doWork call. result holds the value delivered on resumption, and
 * label holds the point to resume at.
 */
public final class OptimizedDoWorkContinuation extends ContinuationImpl {
    public final OptimizedSmsReaderWorker worker;
    public Object result;
    public int label;

    public OptimizedDoWorkContinuation(OptimizedSmsReaderWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the callee to resume with this state
        this.label |= Integer.MIN_VALUE;
        // Re-enters doWork with this object so execution continues from the saved label.
        return this.worker.doWork(this);
    }
}
