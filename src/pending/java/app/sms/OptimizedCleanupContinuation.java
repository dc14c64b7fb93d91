package app.sms;

import com.mirelio.drarino.worker.OptimizedSmsReaderWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for cleanup. The state field keeps the processing context alive across the
 * suspension.
 */
public final class OptimizedCleanupContinuation extends ContinuationImpl {
    public final OptimizedSmsReaderWorker worker;
    public ProcessingContext state;
    public Object result;
    public int label;

    public OptimizedCleanupContinuation(OptimizedSmsReaderWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the callee to resume with this state
        this.label |= Integer.MIN_VALUE;
        // The null argument is not used on re-entry. The context comes from the state field.
        Object result = this.worker.cleanup(null, this);
        return result;
    }
}
