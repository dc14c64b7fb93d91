package app.sms;

import com.mirelio.drarino.worker.OptimizedSmsReaderWorker;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sms.SmsMessage2;

/**
 * Keeps the loop position of a suspended processBatch call. The iterator, the current message and
 * the shared AtomicInteger counters survive each suspension, so the batch can continue where it
 * stopped.
 */
public final class OptimizedProcessContinuation extends ContinuationImpl {
    public final OptimizedSmsReaderWorker worker;
    public List messages;
    public ProcessingContext filterState;
    public Iterator messageIterator;
    public SmsMessage2 currentMessage;
    public int total;
    public int count;
    public int elapsed;
    public int offset;
    public int limit;
    public int batchCount;
    public int attempts;
    public int retries;
    public int failures;
    public int skipped;
    public int duplicates;
    public boolean isDuplicate;
    public AtomicInteger processedCounter;
    public AtomicInteger parsedCounter;
    public AtomicInteger savedCounter;
    public int index;
    public boolean hasNext;
    public int startIndex;
    public Object result;
    public int label;

    public OptimizedProcessContinuation(OptimizedSmsReaderWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the callee to resume with this state
        this.label |= Integer.MIN_VALUE;
        // Called statically with the worker first. The other arguments are ignored on re-entry
        // because the state comes from these fields.
        return OptimizedSmsReaderWorker.processBatch(this.worker, null, 0, 0, null, null, null, 0, 0, this);
    }
}
