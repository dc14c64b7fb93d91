/*
 * Renders one row of a lazy list. Given the item scope, an index, a Composer and changed flags, it
 * reads the TransactionRecord at that index from items and shows it through
 * AnalyticsCharts.LegendItem. The category string and the currency value are shared by all rows,
 * and the MutableState is handed to each row's remembered click action.
 */
package app.analytics;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.model.TransactionRecord;

import app.ui.compose3.ActionLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class LazyItemComposable implements Function4 {
    public final double currency;
    public final String category;
    public final MutableState state;
    public final List items;

    public LazyItemComposable(List items, String str, double d, MutableState mutableState) {
        this.items = items;
        this.category = str;
        this.currency = d;
        this.state = mutableState;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When the two scope bits (mask 6) are not yet set, they are filled from composer.changed:
        // 4 if the scope changed, 2 if it did not.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // The same is done for the index with mask 48, using 32 for changed and 16 for unchanged.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, intValue2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // The index must lie within items, because an out-of-range index throws from List.get.
            TransactionRecord transactionRecord = (TransactionRecord) this.items.get(intValue);
            composer.startReplaceGroup(1400754796);
            String str = transactionRecord.name;
            // A record with a null name is listed as "Unknown".
            if (str == null) {
                str = "Unknown";
            }
            double d = transactionRecord.amount;
            long j = transactionRecord.timestamp;
            boolean z = transactionRecord.isIncome;
            MutableState mutableState = this.state;
            // The click action is rebuilt only when the state object or the record instance
            // changes; otherwise the remembered ActionLambda is reused across recompositions.
            boolean changed = composer.changed(mutableState) | composer.changedInstance(transactionRecord);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionLambda(10, transactionRecord, mutableState);
                composer.updateRememberedValue(rememberedValue);
            }
            AnalyticsCharts.LegendItem(str, d, j, this.category, z, this.currency, (Function0) rememberedValue, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                unit = Unit.INSTANCE;
            } else {
                unit = Unit.INSTANCE;
            }
        } else {
            composer.skipToGroupEnd();
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
