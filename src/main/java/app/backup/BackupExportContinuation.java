/*
 * Suspended-state holder for BackupRestoreSteps.runExport. It keeps the configuration, the target
 * File and both ZipOutputStream references across suspensions so the export can continue where it
 * stopped.
 */
package app.backup;

import java.io.File;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackupExportContinuation extends ContinuationImpl {
    public BackupConfiguration configuration;
    public File backupFile;
    public Object result;
    public int label;
    public ZipOutputStream zipOutput;
    public ZipOutputStream zipOutputSecondary;
    public final BackupRestoreSteps owner;

    public BackupExportContinuation(final BackupRestoreSteps owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(final Object object) {
        this.result = object;
        // Each resumption stores the result and sets label's sign bit before re-entering runExport
        // with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runExport(null, this);
    }
}
