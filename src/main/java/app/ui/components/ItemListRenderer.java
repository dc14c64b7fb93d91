/*
 * Deferred call to BalanceChartKt.BalanceChart: the constructor captures every argument, and
 * invoke replays them together with the Composer that Compose supplies and adjusted changed flags.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemListRenderer implements Function2 {
    public final int mode;
    public final String title;
    public final List items;
    public final Modifier modifier;
    public final long elapsedMillis;
    public final int selectedIndex;
    public final int changedBits;
    public final int extraFlags;

    public ItemListRenderer(String title, List items, Modifier modifier, long elapsedMillis, int selectedIndex, int changedBits, int extraFlags, int mode) {
        this.mode = mode;
        this.title = title;
        this.items = items;
        this.modifier = modifier;
        this.elapsedMillis = elapsedMillis;
        this.selectedIndex = selectedIndex;
        this.changedBits = changedBits;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is the Integer changed mask from the caller. It is only cast, which
        // throws if it is not an Integer, and is otherwise ignored in favor of the stored
        // changedBits.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Both branches make the same call, so mode 0 and every other mode render identically.
        switch (this.mode) {
            case 0:
                // The low bit is set on the stored bits before updateChangedFlags normalizes them,
                // while extraFlags passes through unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                BalanceChartKt.BalanceChart(this.title, this.items, this.modifier, this.elapsedMillis, this.selectedIndex, composer, updateChangedFlags, this.extraFlags);
                break;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                BalanceChartKt.BalanceChart(this.title, this.items, this.modifier, this.elapsedMillis, this.selectedIndex, composer, updateChangedFlags2, this.extraFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
