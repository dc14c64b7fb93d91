/*
 * Recomposes an AccentSwatch with the colours, modifier, click handler and enabled flag captured
 * at construction. It is invoked as a two-argument function with a Composer and an Integer, and
 * each call redraws the swatch with the same captured values.
 */
package app.settingsui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenUpdater implements Function2 {
    public final long endColor;
    public final Function0 onClick;
    public final Modifier modifier;
    public final long borderColor;
    public final boolean enabled;
    public final long startColor;
    /**
     * Change flags given to the swatch; invoke sets their lowest bit before every recomposition.
     */
    public final int changed;

    public ScreenUpdater(long startColor, long endColor, long borderColor, Modifier modifier, Function0 onClick, boolean enabled, int changed) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.borderColor = borderColor;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored flags, then passes them through updateChangedFlags, so
        // the swatch receives the adjusted flags and not the raw value from construction.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AccentSwatch.Swatch(this.startColor, this.endColor, this.borderColor, this.modifier, this.onClick, this.enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
