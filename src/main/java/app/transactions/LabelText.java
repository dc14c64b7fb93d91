/*
 * Composable text lambda that shows the label of a Period. Both kinds run the same body and differ
 * only in the trace key and trace name they report: kind 0 reports the transactions screen, and
 * any other kind reports the analytics screen. The body picks the custom label for a CUSTOM period
 * when one is present, otherwise the period's own label. It then renders that label with Text and
 * every other argument left as given.
 */
package app.transactions;

import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.filters.Period;

public final class LabelText implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Period $type;
    public final String $customLabel;

    public LabelText(Period period, String customLabel, int kind) {
        this.kind = kind;
        this.$type = period;
        this.$customLabel = customLabel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The second argument is the change mask. When its low two bits equal 2, no input
                // is reported changed, and the composer decides from that and bit 0 whether to run
                // the body or jump to the group end.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing happens only while a trace is in progress; the numeric key and
                        // the name identify this lambda in the trace.
                        ComposerKt.traceEventStart(-1873088163, intValue, -1, "com.example.ledger.presentation.ui.features.transactions.TransactionsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TransactionsScreen.kt:546)");
                    }
                    Period period = Period.CUSTOM;
                    Period type = this.$type;
                    String label;
                    // The custom label is used only when the type is CUSTOM and customLabel is
                    // non-null, assigned inside the condition. For example, CUSTOM with a null
                    // customLabel falls back to CUSTOM's own label, and any other period ignores
                    // customLabel entirely.
                    if (type != period || (label = this.$customLabel) == null) {
                        label = type.label;
                    }
                    TextKt.Text_Nvy7gAk(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Same body as kind 0; only the trace key and the trace name differ.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1910228080, intValue2, -1, "com.example.ledger.presentation.ui.features.analytics.AnalyticsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AnalyticsScreen.kt:210)");
                    }
                    Period period2 = Period.CUSTOM;
                    Period type2 = this.$type;
                    String label2;
                    if (type2 != period2 || (label2 = this.$customLabel) == null) {
                        label2 = type2.label;
                    }
                    TextKt.Text_Nvy7gAk(label2, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
