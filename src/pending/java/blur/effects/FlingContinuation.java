/*
 * Suspend state for BackupRestorer.onPostFling_RZ2iAVY, holding three saved longs, the last result
 * and a label. On resume it stores the result, sets the sign bit of label and calls that method
 * again with zero arguments and itself.
 */
package blur.effects;

public final class FlingContinuation extends w8.c_2 {
    public long savedFirst;
    public long savedSecond;
    public long savedThird;
    public Object result;
    public int label;
    public final BackupRestorer restorer;

    public FlingContinuation(BackupRestorer backupRestorer, u8.c_2 continuation) {
        super(continuation);
        this.restorer = backupRestorer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.restorer.onPostFling_RZ2iAVY(0L, 0L, this);
    }
}
