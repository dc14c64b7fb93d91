/*
 * Holds one BankIcon with its layout values and replays them into BankIconBox.renderBankIconBox
 * when invoked with a Composer, unlike ListContentWrapper, which renders a list.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.brand.BankIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentWrapper implements Function2 {
    public final BankIcon chip;
    public final Modifier modifier;
    public final float startPadding;
    public final float endPadding;
    public final int columns;
    public final int changedBits;

    public ModifierContentWrapper(BankIcon chip, Modifier modifier, float startPadding, float endPadding, int columns, int changedBits) {
        this.chip = chip;
        this.modifier = modifier;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.columns = columns;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Only changedBits is passed, with its low bit set and then normalized. There is no second
        // flags value for this single-icon call, and the Integer argument is ignored.
        BankIconBox.renderBankIconBox(this.chip, this.modifier, this.startPadding, this.endPadding, this.columns, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
