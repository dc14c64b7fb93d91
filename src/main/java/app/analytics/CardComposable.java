/*
 * Replays an AnalyticsCharts.SpendingHeatmap call with a stored item list, Modifier and changed
 * flags when invoked with a Composer; the second invoke argument is never read.
 */
package app.analytics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardComposable implements Function2 {
    public final int kind;
    public final List items;
    public final Modifier modifier;
    public final int changedFlags;

    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the identical call, so any kind value, zero or otherwise, yields the
        // same heatmap call with a fixed final argument of 0.
        switch (kind) {
            case 0:
                AnalyticsCharts.SpendingHeatmap(this.items, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                break;
            default:
                AnalyticsCharts.SpendingHeatmap(this.items, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                break;
        }
        return Unit.INSTANCE;
    }

    public CardComposable(List list, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.modifier = modifier;
        this.changedFlags = i;
    }
}
