/*
 * Restart callback that runs OnboardingItem again with the seven values captured from the earlier
 * call, using the Composer it is given.
 */
package app.smsbalance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import q8.z;

public final class ParamComposeInvoker implements f9.e_2 {
    /**
     * Changed-flags bitmask captured from the earlier call. It is combined with 1 and normalised
     * before being passed on.
     */
    public final int $$changed;
    public final boolean $enabled;
    public final boolean $expanded;
    public final int $index;
    public final f9.a_2 $onClick;
    public final f9.a_2 $onLongClick;
    public final boolean $selected;

    /**
     * Arguments are stored in the same order OnboardingItem takes them, with changed last.
     */
    public ParamComposeInvoker(int index, boolean enabled, boolean selected, f9.a_2 onClick, f9.a_2 onLongClick, boolean expanded, int changed) {
        this.$index = index;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$expanded = expanded;
        this.$$changed = changed;
    }

    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        ((Integer) flags).intValue();
        // Sets bit 0 of the stored flags and passes the result through updateChangedFlags. The
        // incoming flags argument plays no part in the call.
        OnboardingComposables.OnboardingItem(this.$index, this.$enabled, this.$selected, this.$onClick, this.$onLongClick, this.$expanded, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return z.a;
    }
}
