package app.sms;

import com.mirelio.drarino.worker.SmsReaderWorker;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the messages, timing and counts of a suspended readSms call. Resuming passes only this
 * object, so all progress lives in these fields.
 */
public final class SmsReaderContinuation extends ContinuationImpl {
    public final SmsReaderWorker worker;
    public List messages;
    public long startTime;
    public long endTime;
    public long lastTime;
    public int processedCount;
    public int savedCount;
    public int parsedCount;
    public boolean skipped;
    public Object result;
    public int label;

    public SmsReaderContinuation(SmsReaderWorker continuation, ContinuationImpl continuation2) {
        super(continuation2);
        this.worker = continuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the callee to resume with this state
        this.label |= Integer.MIN_VALUE;
        return SmsReaderWorker.readSms(this.worker, this);
    }
}
