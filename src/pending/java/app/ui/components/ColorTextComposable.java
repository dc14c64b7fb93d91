/*
 * Holds the arguments of a bank name label call and replays them into BankNameLabel.Label when
 * invoked with a Composer and an int.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorTextComposable implements Function2 {
    public final float alpha;
    public final int changed;
    public final int changedFlags;
    public final Color color;
    public final int defaultFlags;
    public final Modifier modifier;
    public final String text;

    public ColorTextComposable(
        String text,
        Modifier modifier,
        float alpha,
        Color color,
        int changed,
        int changedFlags,
        int defaultFlags
    ) {
        this.text = text;
        this.modifier = modifier;
        this.alpha = alpha;
        this.color = color;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // Only the changedFlags field goes through the forced-bit and updateChangedFlags step; the
        // changed field is passed unaltered in the slot right after color.
        int changedFlags = this.changedFlags;

        Unit unit = Unit.INSTANCE;

        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        // Forcing bit 0 turns a stored changedFlags of 0 into 1 before the update; the default
        // mask is passed last as stored.
        BankNameLabel.Label(
            this.text,
            this.modifier,
            this.alpha,
            this.color,
            this.changed,
            composer2,
            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
            this.defaultFlags
        );
        return unit;
    }
}
