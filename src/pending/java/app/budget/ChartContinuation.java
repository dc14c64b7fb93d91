/*
 * Holds suspend state for ChartBody.computeItems: two saved lists, the last result and a label. On
 * resume it stores the result, sets the sign bit of label and calls computeItems again with null
 * arguments and itself.
 */
package app.budget;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ChartContinuation extends w8.c_2 {
    public SnapshotStateList firstList;

    public SnapshotStateList secondList;
    public Object result;
    public int label;

    public ChartContinuation(u8.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChartBody.computeItems(null, null, null, this);
    }
}
