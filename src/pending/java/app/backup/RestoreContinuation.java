/*
 * Suspension state for BackupRestoreSteps.runRestore. It saves thirteen Lists, a String, three
 * Longs, seven Objects, a boolean, a BackupConfiguration, the pending UserPreferences and a
 * ProfilePreferences. The numbered L$ fields are named by slot, not by content.
 */
package app.backup;

import app.preferences.UserPreferences;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestoreContinuation extends ContinuationImpl {
    public Object L$17;
    public Object L$18;
    public Object L$19;
    public Object L$20;
    public Object L$21;
    public Object L$22;
    public ProfilePreferences profilePreferences;
    public boolean Z$0;
    public Object result;
    public int label;
    public BackupConfiguration configuration;
    public List L$0;
    public List L$1;
    public List L$2;
    public List L$3;
    public List L$4;
    public List L$5;
    public List L$6;
    public List L$7;
    public List L$8;
    public List L$9;
    public List L$10;
    public List L$11;
    public List L$12;
    public UserPreferences pendingValue;
    public String L$13;
    public Long L$14;
    public Long L$15;
    public Long L$16;
    public Object L$23;
    public final BackupRestoreSteps this$0;

    public RestoreContinuation(BackupRestoreSteps backupRestoreSteps, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = backupRestoreSteps;
    }

    public final Object invokeSuspend(final Object object2) {
        this.result = object2;
        // Every resumption passes through here: the result is stored, label's sign bit is set, and
        // runRestore is re-entered with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runRestore(null, this);
    }
}
