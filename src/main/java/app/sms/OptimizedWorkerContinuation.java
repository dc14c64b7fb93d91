package app.sms;

import com.mirelio.drarino.worker.OptimizedSmsReaderWorker;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the message list, timing values and counters of a suspended readMessages call so they
 * survive suspension.
 */
public final class OptimizedWorkerContinuation extends ContinuationImpl {
    public final OptimizedSmsReaderWorker worker;
    public List messages;
    public long startTime;
    public long lastTime;
    public long elapsed;
    public int total;
    public int index;
    public boolean skipped;
    public boolean flag;
    public int count;
    public Object result;
    public int label;

    public OptimizedWorkerContinuation(OptimizedSmsReaderWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the callee to resume with this state
        this.label |= Integer.MIN_VALUE;
        // The false flag is not read on re-entry, because the saved fields drive the resumption.
        return this.worker.readSmsMessages(false, this);
    }
}
