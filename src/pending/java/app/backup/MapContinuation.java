/*
 * Suspension state for BackupDataCollector.collectMap. Besides the loop iterator and index, it
 * keeps two lists, a key set, a value map and a long timestamp so all of them survive a
 * suspension.
 */
package app.backup;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {
    public Iterator iterator;
    public List items;
    public List entries;
    public Set keys;
    public Map valueMap;
    public int index;
    public long timestamp;
    public int label;
    public Object result;
    public final BackupDataCollector this$0;

    public MapContinuation(final BackupDataCollector backupDataCollector, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = backupDataCollector;
    }

    public final Object invokeSuspend(final Object object) {
        this.result = object;
        // Resumption sets label's top bit and re-enters collectMap with nulls for both middle
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return BackupDataCollector.collectMap(this.this$0, null, null, this);
    }
}
