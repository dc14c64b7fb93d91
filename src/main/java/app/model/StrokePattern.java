/*
 * Maps a stroke pattern to a Compose PathEffect according to its runtime subtype.
 */
package app.model;

import androidx.compose.ui.graphics.PathEffect;

import kotlin.NoWhenBranchMatchedException;

public abstract class StrokePattern {

    public final PathEffect toPathEffect() {
        if (this instanceof BalanceStateAction) {
            return null;
        }
        if (this instanceof DashedStroke) {
            return PathEffect.Companion.dashPathEffect(((DashedStroke) this).intervals, 10.0f);
        }
        // Any other subclass throws here, so each new subtype needs its own branch.
        throw new NoWhenBranchMatchedException();
    }
}
