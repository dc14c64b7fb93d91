/*
 * Holds every argument of one Checkbox call so the composition can run that call again. invoke
 * takes the Composer, unboxes and ignores the integer it is handed, and replays Checkbox with the
 * stored values in constructor order. Only the first flag word gets bit 0 set before reuse. The
 * second flag word, extraFlags, goes through unchanged.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.functions.Invoke1;
import app.functions.Invoke2;

public final class CheckboxScopeUpdate implements Invoke2 {

    public final boolean enabled;
    public final Invoke1 callback;
    public final Modifier modifier;
    public final long colorThree;
    public final int changedBits;
    public final boolean checked;
    public final int extraFlags;
    public final long colorOne;
    public final long colorTwo;

    public CheckboxScopeUpdate(boolean enabled, Invoke1 callback, Modifier modifier, boolean checked, long colorOne, long colorTwo, long colorThree, int changedBits, int extraFlags) {
        this.enabled = enabled;
        this.callback = callback;
        this.modifier = modifier;
        this.checked = checked;
        this.colorOne = colorOne;
        this.colorTwo = colorTwo;
        this.colorThree = colorThree;
        this.changedBits = changedBits;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is the bit that drawDashedLine tests to force its body to run. For example, stored
        // flags of 6 become 7 here before updateChangedFlags sees them.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        CheckboxKt.Checkbox(this.enabled, this.callback, this.modifier, this.checked, this.colorOne, this.colorTwo, this.colorThree, composer, updateChangedFlags, this.extraFlags);
        return kotlin.Unit.INSTANCE;
    }
}
