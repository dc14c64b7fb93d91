/*
 * Saved progress of BackupDataCollector.iterateSet between suspensions: the iterator and index
 * mark the current element, and the list and key set are kept alongside them.
 */
package app.backup;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetIterationContinuation extends ContinuationImpl {
    public Iterator iterator;
    public List items;
    public Set keys;
    public int index;
    public int label;
    public Object result;
    public final BackupDataCollector this$0;

    public SetIterationContinuation(final BackupDataCollector backupDataCollector, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = backupDataCollector;
    }

    public final Object invokeSuspend(final Object object) {
        this.result = object;
        // On each resumption label's sign bit is set and iterateSet is re-entered with this object
        // and a null second argument.
        this.label |= Integer.MIN_VALUE;
        return BackupDataCollector.iterateSet(this.this$0, null, this);
    }
}
