/*
 * Replays an AnalyticsCharts.CategoryPieChart call from a stored Modifier, item list and label
 * whenever it is invoked with a Composer; the Integer argument goes unused. changedFlags gets its
 * low bit set on each call, while defaultFlags passes through as stored.
 */
package app.analytics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final List items;
    public final String label;
    public final int changedFlags;
    public final int defaultFlags;

    public final Object invoke(Object obj, Object obj2) {
        // Case 0, case 1 and the default branch issue the same call, so kind only selects among
        // identical paths.
        switch (kind) {
            case 0:
                AnalyticsCharts.CategoryPieChart(modifier, items, label, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            case 1:
                AnalyticsCharts.CategoryPieChart(modifier, items, label, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            default:
                AnalyticsCharts.CategoryPieChart(modifier, items, label, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The last int, i3, is kind; i and i2 fill changedFlags and defaultFlags.
     */
    public SectionComposable(Modifier modifier, List list, String str, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.items = list;
        this.label = str;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
