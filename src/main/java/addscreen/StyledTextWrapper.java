/*
 * Replays one AnimatedCounterText call with the arguments captured at construction each time it is
 * invoked with a Composer, recomputing the changed flags from the stored changedBits.
 */
package addscreen;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.Set;

public final class StyledTextWrapper implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final long containerColor;
    public final int maxLines;
    public final FontWeight fontWeight;
    public final AnimationSpec animationSpec;
    public final TextStyle textStyle;
    public final Set options;
    public final Function0 onSelect;
    public final boolean enabled;
    /**
     * The changed-flag bits of the original call; they are stored rather than taken from invoke's
     * second argument, which is ignored.
     */
    public final int changedBits;

    public StyledTextWrapper(String title, Modifier modifier, long containerColor, int maxLines,
                             FontWeight fontWeight, AnimationSpec animationSpec, TextStyle textStyle,
                             Set options, Function0 onSelect, boolean enabled, int changedBits) {
        this.title = title;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.maxLines = maxLines;
        this.fontWeight = fontWeight;
        this.animationSpec = animationSpec;
        this.textStyle = textStyle;
        this.options = options;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting the lowest bit before updateChangedFlags follows Compose's convention of marking
        // the call as forced, so the callee does not skip on unchanged arguments.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        // Arguments are passed in field order, which must match the callee's parameter order.
        // containerColor is a raw long, so a swapped primitive would still compile.
        // The trailing 0 is the built composable's default mask: every argument is passed.
        AmountInputKt.AnimatedCounterText(title, modifier, containerColor, maxLines, fontWeight,
                animationSpec, textStyle, options, onSelect, enabled, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
