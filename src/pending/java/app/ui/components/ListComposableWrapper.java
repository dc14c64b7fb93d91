/*
 * Stores one renderCardList call (its list, tint, modifier and change flags) and repeats it when
 * invoked with a Composer, discarding the integer argument.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import app.functions.Invoke2;

public final class ListComposableWrapper implements Invoke2 {

    /**
     * The 0 arm and the default arm call renderCardList with identical arguments, so this value
     * does not change the output.
     */
    public final int branch;
    public final ArrayList items;
    public final long tint;
    public final Modifier modifier;
    public final int changedBits;

    public ListComposableWrapper(ArrayList items, long tint, Modifier modifier, int changedBits, int branch) {
        this.branch = branch;
        this.items = items;
        this.tint = tint;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is added to the stored flags before the call; it is the same marker
                // drawDashedLine checks to force its body.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                GetOrCreateCardContinuation.renderCardList(this.items, this.tint, this.modifier, composer, updateChangedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                GetOrCreateCardContinuation.renderCardList(this.items, this.tint, this.modifier, composer2, updateChangedFlags2);
                break;
        }
        return q8.z.a;
    }
}
