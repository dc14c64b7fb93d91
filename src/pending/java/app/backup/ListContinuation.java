/*
 * Suspension state for BackupDataCollector.collectList, holding the loop's iterator and index so
 * that iteration resumes at the same element.
 */
package app.backup;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public Iterator iterator;
    public int index;
    public int label;
    public Object result;
    public final BackupDataCollector this$0;

    public ListContinuation(final BackupDataCollector backupDataCollector, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = backupDataCollector;
    }

    public final Object invokeSuspend(final Object object) {
        this.result = object;
        // On resume the result is kept, label's top bit is set and collectList is re-entered with
        // a null second argument.
        this.label |= Integer.MIN_VALUE;
        return BackupDataCollector.collectList(this.this$0, null, this);
    }
}
