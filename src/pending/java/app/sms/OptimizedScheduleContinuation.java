package app.sms;

import com.mirelio.drarino.worker.OptimizedSmsReaderWorker;

import java.io.IOException;
import java.time.LocalDateTime;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sms.SmsMessage2;

/**
 * State of a suspended processMessage call, including the captured error and start time, kept so
 * the call can resume after each suspension.
 */
public final class OptimizedScheduleContinuation extends ContinuationImpl {
    public final OptimizedSmsReaderWorker this$0;
    public boolean flag;
    public SmsMessage2 state;
    public ProcessingContext context;
    public LocalDateTime startDateTime;
    public Object error;
    public int index;
    public Object result;
    public int label;

    public OptimizedScheduleContinuation(OptimizedSmsReaderWorker continuation, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = continuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws IOException {
        this.result = $result;
        // sign bit tells the callee to resume with this state
        this.label |= Integer.MIN_VALUE;
        // Only this continuation carries meaning here. The null and false arguments are ignored
        // when resuming.
        Object result = this.this$0.processMessage(null, null, null, false, this);
        return result;
    }
}
