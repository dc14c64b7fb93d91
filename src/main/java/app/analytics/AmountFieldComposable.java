/*
 * Stores the arguments of one AmountComposables.AmountField call, from the Modifier through the
 * enabled flag, so invoke can repeat that call with a supplied Composer. The stored values never
 * change after construction; only the Composer differs between invocations.
 */
package app.analytics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmountFieldComposable implements Function2 {
    public final BigDecimal amount;
    public final int changedFlags;
    public final String currency;
    public final int decimals;
    public final boolean enabled;
    public final BigDecimal limit;
    public final Modifier modifier;
    public final String placeholder;
    public final float weight;

    /**
     * Argument order differs from field order: i is decimals, f is weight and the trailing i2 is
     * changedFlags.
     */
    public AmountFieldComposable(Modifier modifier, BigDecimal bigDecimal, int i, BigDecimal bigDecimal2, String str, float f, String str2, boolean z, int i2) {
        this.modifier = modifier;
        this.amount = bigDecimal;
        this.decimals = i;
        this.limit = bigDecimal2;
        this.currency = str;
        this.weight = f;
        this.placeholder = str2;
        this.enabled = z;
        this.changedFlags = i2;
    }

    /**
     * The second argument must be a non-null Integer, because the cast and getClass throw
     * otherwise; its value is not used.
     */
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        AmountComposables.AmountField(this.modifier, this.amount, this.decimals, this.limit, this.currency, this.weight, this.placeholder, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
