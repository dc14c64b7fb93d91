package app.ui.components;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders PeriodTotal items by key, the period's start, through compareValues. Items of any other
 * type fail with ClassCastException.
 */
public final class KeyComparator implements Comparator {
    public final int mode;

    public KeyComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        // Both branches compare the same way, so mode never changes the order.
        switch (mode) {
            case 0:
                return ComparisonsKt.compareValues(((PeriodTotal) obj1).getStartTime(), ((PeriodTotal) obj2).getStartTime());
            default:
                return ComparisonsKt.compareValues(((PeriodTotal) obj1).getStartTime(), ((PeriodTotal) obj2).getStartTime());
        }
    }
}
