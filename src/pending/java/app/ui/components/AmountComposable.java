/*
 * Records one renderAmountCard call, with its fifteen arguments and two change-flag words, and
 * repeats it when invoked with a Composer. The integer second argument is ignored. Both flag words
 * go through updateChangedFlags, but only the first gets bit 0 added.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.math.BigDecimal;
import java.util.List;

import app.functions.ClickAction;
import app.functions.Invoke2;
import app.graphics.AccountMenuState;

public final class AmountComposable implements Invoke2 {

    public final Modifier modifier;
    public final BigDecimal amount;
    public final BigDecimal balance;
    public final int scale;
    public final String currency;
    public final String symbol;
    public final String label;
    public final List tags;
    public final String note;
    public final String subtitle;
    public final String footer;
    public final int colorIndex;
    public final ClickAction onClick;
    public final boolean enabled;
    public final AccountMenuState menuState;
    /**
     * This is the first change-flag word of the original call; bit 0 is set on replay.
     */
    public final int changedBits;
    public final int extraFlags;

    public AmountComposable(Modifier modifier, BigDecimal amount, BigDecimal balance, int scale, String currency, String symbol, String label, List tags, String note, String subtitle, String footer, int colorIndex, ClickAction onClick, boolean enabled, AccountMenuState menuState, int changedBits, int extraFlags) {
        this.modifier = modifier;
        this.amount = amount;
        this.balance = balance;
        this.scale = scale;
        this.currency = currency;
        this.symbol = symbol;
        this.label = label;
        this.tags = tags;
        this.note = note;
        this.subtitle = subtitle;
        this.footer = footer;
        this.colorIndex = colorIndex;
        this.onClick = onClick;
        this.enabled = enabled;
        this.menuState = menuState;
        this.changedBits = changedBits;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // Unlike the first word, extraFlags gets no bit 0 before updateChangedFlags, so only the
        // first word carries the forced marker.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
        // Arguments go back in constructor order. Several parameters share a type (two
        // BigDecimals, many Strings), so reordering here would compile but feed the wrong values.
        GetOrCreateCardContinuation.renderAmountCard(this.modifier, this.amount, this.balance, this.scale, this.currency, this.symbol, this.label, this.tags, this.note, this.subtitle, this.footer, this.colorIndex, this.onClick, this.enabled, this.menuState, composer, updateChangedFlags, updateChangedFlags2);
        return q8.z.a;
    }
}
