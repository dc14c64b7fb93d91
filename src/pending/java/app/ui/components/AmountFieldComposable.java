/*
 * Keeps the arguments of an amount field call so it can be invoked later with a Composer and an
 * int; invoke forwards them to AccountBalanceCard.Card in constructor order. Unlike the
 * neighbouring wrappers it stores no default mask, and only the first change mask passes through
 * updateChangedFlags.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.math.BigDecimal;

public final class AmountFieldComposable implements Function2 {
    public final BigDecimal amount;
    public final int changed;
    public final int changedFlags;
    public final boolean allowNegative;
    public final BigDecimal maxAmount;
    /**
     * minAmount and maxAmount are both BigDecimal and sit next to each other in the constructor
     * and in the call, so swapping them compiles without warning.
     */
    public final BigDecimal minAmount;
    public final Function0 onClear;
    public final Modifier modifier;
    public final String label;
    public final String placeholder;
    public final int decimalPlaces;
    public final boolean isReadOnly;

    public AmountFieldComposable(
            Modifier modifier,
            BigDecimal amount,
            BigDecimal minAmount,
            BigDecimal maxAmount,
            String label,
            String placeholder,
            boolean allowNegative,
            int decimalPlaces,
            Function0 onClear,
            boolean isReadOnly,
            int changed,
            int changedFlags) {
        this.modifier = modifier;
        this.amount = amount;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.label = label;
        this.placeholder = placeholder;
        this.allowNegative = allowNegative;
        this.decimalPlaces = decimalPlaces;
        this.onClear = onClear;
        this.isReadOnly = isReadOnly;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Unit unit = Unit.INSTANCE;
        // Bit 0 is set to force the call; a stored mask of 2 becomes 3.
        int forcedChanged = this.changed | 1;
        int changed1 = this.changedFlags;

        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        AccountBalanceCard.Card(
                this.modifier, this.amount, this.minAmount, this.maxAmount, this.label, this.placeholder,
                this.allowNegative, this.decimalPlaces, this.onClear, this.isReadOnly, composer2,
                RecomposeScopeImplKt.updateChangedFlags(forcedChanged), changed1);
        return unit;
    }

}
