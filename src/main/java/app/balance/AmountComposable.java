/*
 * Captures the arguments of one showBreakdownRow call so Compose can run that call again on a
 * given Composer; invoke replays it with the stored label, amount, flags and defaults.
 */
package app.balance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.math.BigDecimal;

public final class AmountComposable implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$default;
    public final BigDecimal amount;
    public final boolean isEnabled;
    public final boolean isIncome;
    public final String label;

    public AmountComposable(String label, BigDecimal amount, boolean isIncome, boolean isEnabled, int changed, int defaults) {
        this.label = label;
        this.amount = amount;
        this.isIncome = isIncome;
        this.isEnabled = isEnabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on in the captured changed flags before Compose's updateChangedFlags
        // adjusts them, while $$default passes through unchanged.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        HomeScreenKt.showBreakdownRow(this.label, this.amount, this.isIncome, this.isEnabled, composer, iUpdateChangedFlags, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
