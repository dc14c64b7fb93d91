package app.sms;

import com.mirelio.drarino.data.database.entity.TransactionEntity;
import com.mirelio.drarino.worker.OptimizedSmsReaderWorker;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the entities being compared and saved during a suspended handleTransaction call. The
 * previous, pending and saved transactions survive each suspension.
 */
public final class OptimizedTransactionContinuation extends ContinuationImpl {
    public final OptimizedSmsReaderWorker worker;
    public sms.parse.ParsedPdfTransaction context;
    public ProcessingContext state;
    public TransactionEntity transaction;
    public TransactionEntity previousTransaction;
    public TransactionEntity savedTransaction;
    public long timestamp;
    public List transactions;
    public TransactionEntity pendingTransaction;
    public Object result;
    public int label;

    public OptimizedTransactionContinuation(OptimizedSmsReaderWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the callee to resume with this state
        this.label |= Integer.MIN_VALUE;
        // Both null arguments are ignored when resuming. The context and state come from the
        // fields.
        Object result = this.worker.handleTransaction(null, null, this);
        return result;
    }
}
