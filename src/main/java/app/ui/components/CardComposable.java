/*
 * Captures the full argument list of a list item call so it can be invoked later as a two-argument
 * function of a Composer and an int. invoke replays the stored values into ListItem.listItem with
 * the composer it receives, passing both change masks through updateChangedFlags and the default
 * mask as stored. All fields are final, so every call uses the values fixed at construction.
 */
package app.ui.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardComposable implements Function2 {
    public final long containerColor;
    public final int changed;
    public final int changedFlags;
    public final long contentColor;
    public final int defaultFlags;
    public final CornerBasedShape shape;
    public final PaddingValues contentPadding;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function2 leadingContent;
    public final boolean enabled;
    public final Function2 subtitleContent;
    public final Function2 titleContent;
    public final Function2 trailingContent;

    public CardComposable(
        Function2 leadingContent,
        Modifier modifier,
        Function2 titleContent,
        Function2 subtitleContent,
        Function2 trailingContent,
        boolean enabled,
        CornerBasedShape shape,
        PaddingValues contentPadding,
        Function0 onClick,
        Function0 onLongClick,
        long containerColor,
        long contentColor,
        int changed,
        int changedFlags,
        int defaultFlags
    ) {
        this.leadingContent = leadingContent;
        this.modifier = modifier;
        this.titleContent = titleContent;
        this.subtitleContent = subtitleContent;
        this.trailingContent = trailingContent;
        this.enabled = enabled;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // The local named changedFlags holds the changed field, not the changedFlags field, which
        // is read into changed1 below.
        int changedFlags = this.changed;

        Unit unit = Unit.INSTANCE;
        // Setting bit 0 forces the call to run; a stored mask of 6 becomes 7 before
        // updateChangedFlags adjusts it.
        int forcedChanged = changedFlags | 1;
        int changed1 = this.changedFlags;

        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        // Arguments follow listItem's parameter order, with the composer after the two colors and
        // the three masks last, so reordering same-typed values here compiles and silently swaps
        // them.
        ListItem.listItem(
            this.leadingContent, this.modifier, this.titleContent, this.subtitleContent, this.trailingContent,
            this.enabled, this.shape, this.contentPadding, this.onClick, this.onLongClick, this.containerColor,
            this.contentColor, composer2,
            RecomposeScopeImplKt.updateChangedFlags(forcedChanged),
            RecomposeScopeImplKt.updateChangedFlags(changed1),
            this.defaultFlags
        );
        return unit;
    }
}
