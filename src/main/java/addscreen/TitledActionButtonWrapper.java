/*
 * Replays one AmountInput call with the two strings, action, modifier, spacing and alignment
 * captured at construction, each time it is invoked with a Composer.
 */
package addscreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledActionButtonWrapper implements Function2 {
    public final String primaryText;
    public final String secondaryText;
    public final Function0 onAction;
    public final Modifier modifier;
    /**
     * spacing and alignment reach AmountInput exactly as given; the constructor does no checking
     * or conversion.
     */
    public final float spacing;
    public final Alignment alignment;
    public final int changedBits;

    public TitledActionButtonWrapper(String primaryText, String secondaryText, Function0 onAction,
                                     Modifier modifier, float spacing, Alignment alignment, int changedBits) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.onAction = onAction;
        this.modifier = modifier;
        this.spacing = spacing;
        this.alignment = alignment;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The lowest bit is set before updateChangedFlags so the replayed call is treated as
        // forced; invoke's second argument plays no part in the flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        // The trailing 0 is the built AmountInput's default mask: every argument is passed.
        AmountInputKt.AmountInput(primaryText, secondaryText, onAction, modifier, spacing, alignment, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
