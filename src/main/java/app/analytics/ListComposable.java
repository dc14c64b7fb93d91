/*
 * Replays an AnalyticsCharts.SpendingLineChart call with the stored items, label and
 * TransactionType2 when invoked with a Composer. Unlike the changed flags, defaultFlags is passed
 * through unaltered on every replay.
 */
package app.analytics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.filters.TransactionType2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListComposable implements Function2 {
    public final int kind;
    public final List items;
    public final String label;
    public final TransactionType2 type;
    public final int changedFlags;
    public final int defaultFlags;

    public final Object invoke(Object obj, Object obj2) {
        // Every kind value reaches the same call, so kind has no effect on the call made.
        switch (kind) {
            case 0:
                AnalyticsCharts.SpendingLineChart(items, label, type, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            default:
                AnalyticsCharts.SpendingLineChart(items, label, type, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Constructor order: i is changedFlags, i2 is defaultFlags and the last int, i3, is kind.
     */
    public ListComposable(List list, String str, TransactionType2 transactionType2, int i, int i2, int i3) {
        this.kind = i3;
        this.items = list;
        this.label = str;
        this.type = transactionType2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
