/*
 * Replays an AnalyticsCharts.SpendingBarChart call from the stored items, label and
 * TransactionType2 each time it is invoked with a Composer. Unlike the line and pie chart calls,
 * the bar chart call takes no defaultFlags argument.
 */
package app.analytics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.filters.TransactionType2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final int kind;
    public final List items;
    public final String label;
    public final TransactionType2 type;
    public final int changedFlags;

    public final Object invoke(Object obj, Object obj2) {
        // Both the 0 case and the default make the same call, so kind never changes the outcome.
        switch (kind) {
            case 0:
                AnalyticsCharts.SpendingBarChart(this.items, this.label, this.type, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                AnalyticsCharts.SpendingBarChart(this.items, this.label, this.type, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * i2 is kind and i is changedFlags.
     */
    public TextComposable(List list, String str, TransactionType2 transactionType2, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.label = str;
        this.type = transactionType2;
        this.changedFlags = i;
    }
}
