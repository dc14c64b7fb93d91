/*
 * Captures the eight arguments of one AnalyticsCharts.LegendItem call so that the same call can be
 * replayed later through the Function2 interface. invoke takes a Composer and an Integer, discards
 * the Integer's value, and calls LegendItem with the stored values and changed flags rebuilt from
 * changedFlags.
 */
package app.analytics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AmountComposable implements Function2 {
    public final double amount;
    public final int changedFlags;
    public final String category;
    public final boolean isIncome;
    public final Function0 onClick;
    public final double rate;
    public final long timestamp;
    public final String name;

    public AmountComposable(String str, double d, long j, String str2, boolean z, double d2, Function0 clickAction, int i) {
        this.name = str;
        this.amount = d;
        this.timestamp = j;
        this.category = str2;
        this.isIncome = z;
        this.rate = d2;
        this.onClick = clickAction;
        this.changedFlags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Or-ing 1 into changedFlags before updateChangedFlags sets the low bit on every replay,
        // whatever flags the caller first passed.
        AnalyticsCharts.LegendItem(this.name, this.amount, this.timestamp, this.category, this.isIncome, this.rate, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
