/*
 * Captures a list, a modifier, two paddings, a column count and two flag values. On invoke it
 * forwards them with the Composer to BankIconBox.renderBankIconBoxList and returns Unit.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentWrapper implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final float startPadding;
    public final float endPadding;
    public final int columns;
    public final int changedBits;
    public final int extraFlags;

    public ListContentWrapper(List items, Modifier modifier, float startPadding, float endPadding, int columns, int changedBits, int extraFlags) {
        this.items = items;
        this.modifier = modifier;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.columns = columns;
        this.changedBits = changedBits;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Integer argument is cast, which fails on a non-Integer, but it is not used.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // changedBits gets its low bit set and is normalized before the call, while extraFlags is
        // forwarded as stored.
        BankIconBox.renderBankIconBoxList(this.items, this.modifier, this.startPadding, this.endPadding, this.columns, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
