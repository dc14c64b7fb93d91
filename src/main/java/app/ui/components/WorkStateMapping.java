/*
 * Builds a lookup table from WorkManager WorkInfo.State ordinals to small case numbers: RUNNING 1,
 * SUCCEEDED 2, FAILED 3, CANCELLED 4.
 */
package app.ui.components;

import androidx.work.WorkInfo;

public abstract class WorkStateMapping {
    public static final int[] $SwitchMap$androidx$work$WorkInfo$State;

    static {
        // The table is sized to the number of states, so every ordinal is a valid index. States
        // not listed below, and any whose constant is missing at run time, keep 0.
        int[] ordinals = new int[WorkInfo.State.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves the other
        // entries in place.
        try {
            ordinals[WorkInfo.State.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WorkInfo.State.SUCCEEDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WorkInfo.State.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WorkInfo.State.CANCELLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$work$WorkInfo$State = ordinals;
    }
}
