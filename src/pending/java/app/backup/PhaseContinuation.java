/*
 * Suspension state for BackupDataCollector.runPhase, carrying a BackupSnapshot and a
 * ProfilePreferences along with the index and the step label.
 */
package app.backup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhaseContinuation extends ContinuationImpl {
    public int index;
    public int label;
    public Object result;
    public BackupSnapshot phase;
    public ProfilePreferences state;
    public final BackupDataCollector this$0;

    public PhaseContinuation(final BackupDataCollector backupDataCollector, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = backupDataCollector;
    }

    public final Object invokeSuspend(final Object object) {
        this.result = object;
        // The resumed result is saved and label's sign bit is set before runPhase is called again
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return BackupDataCollector.runPhase(this.this$0, null, this);
    }
}
