/*
 * Builds, once at class load, a table indexed by WorkInfo.State ordinal that gives 1 to 4 for
 * SUCCEEDED, FAILED, CANCELLED and BLOCKED; every other state keeps 0.
 */
package app.balance;

import androidx.work.WorkInfo;

// Maps WorkInfo.State ordinals to switch case numbers.
public abstract class WorkStateMap {
    public static final int[] $SwitchMap$androidx$work$WorkInfo$State;

    static {
        int[] cases = new int[WorkInfo.State.values().length];
        // A constant absent from the runtime WorkInfo.State throws NoSuchFieldError; catching it
        // leaves that slot 0 instead of failing class initialization.
        try {
            cases[WorkInfo.State.SUCCEEDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[WorkInfo.State.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[WorkInfo.State.CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[WorkInfo.State.BLOCKED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$work$WorkInfo$State = cases;
    }
}
