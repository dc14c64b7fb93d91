package app.sms;

import com.mirelio.drarino.data.database.entity.TransactionEntity;
import com.mirelio.drarino.worker.OptimizedSmsReaderWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of a suspended saveTransaction call across suspension points, so the call can
 * resume where it stopped.
 */
public final class OptimizedSaveContinuation extends ContinuationImpl {
    public final OptimizedSmsReaderWorker worker;
    public sms.parse.ParsedPdfTransaction context;
    public TransactionEntity transaction;
    public Object state;
    public long timestamp;
    public boolean skipped;
    public int index;
    public Object result;
    public int label;

    public OptimizedSaveContinuation(OptimizedSmsReaderWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the callee to resume with this state
        this.label |= Integer.MIN_VALUE;
        // The null and zero arguments are not read on re-entry. The stored fields supply the
        // state.
        return this.worker.saveTransaction(null, null, 0L, this);
    }
}
