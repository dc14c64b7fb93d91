/*
 * Restart callback that runs OnboardingToggle again with its captured enabled flag and the
 * Composer passed in.
 */
package app.smsbalance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import q8.z;

public final class ToggleComposeInvoker implements f9.e_2 {
    public final int $$changed;
    public final boolean $enabled;

    public ToggleComposeInvoker(boolean enabled, int changed) {
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        ((Integer) flags).intValue();
        // Sets bit 0 of the captured changed flags and normalises them with updateChangedFlags.
        // The incoming flags argument plays no part.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        OnboardingComposables.OnboardingToggle(this.$enabled, composer, updateChangedFlags);
        return z.a;
    }
}
