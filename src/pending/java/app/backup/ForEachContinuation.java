/*
 * Keeps BackupDataCollector.processForEach's progress across suspensions: iterator and index
 * record the loop position, and label records the step.
 */
package app.backup;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForEachContinuation extends ContinuationImpl {
    public int index;
    public Iterator iterator;
    public int label;
    public Object result;
    public final BackupDataCollector this$0;

    public ForEachContinuation(final BackupDataCollector backupDataCollector, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = backupDataCollector;
    }

    public final Object invokeSuspend(final Object object) {
        this.result = object;
        // The result is stored and label's sign bit is set before processForEach is re-entered
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return BackupDataCollector.processForEach(this.this$0, null, this);
    }
}
