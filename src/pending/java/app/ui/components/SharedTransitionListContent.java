/*
 * Captures the inputs of a shared-transition list and, when called with a Composer, renders
 * BalanceStateAction.SharedTransitionList with them and one change mask, then returns q8.z.a. The
 * kind field selects a branch, but both branches compute the mask the same way and pass the same
 * arguments.
 */
package app.ui.components;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.functions.Invoke1;
import app.functions.Invoke2;

import java.util.List;

public final class SharedTransitionListContent implements Invoke2 {
    public final SharedTransitionScope sharedScope;
    public final List items;
    public final Invoke1 onItemClick;
    public final Invoke1 onItemLongClick;
    public final Invoke1 onAdd;
    public final Modifier modifier;
    public final AnimatedVisibilityScope visibilityScope;
    public final int flags;
    /**
     * Assigned first in the constructor; it is the only value that picks the switch branch, and
     * every value leads to the same call.
     */
    public final int kind;

    public SharedTransitionListContent(SharedTransitionScope sharedScope, List items, Invoke1 onItemClick, Invoke1 onItemLongClick, Invoke1 onAdd, Modifier modifier, AnimatedVisibilityScope visibilityScope, int flags, int kind) {
        this.kind = kind;
        this.sharedScope = sharedScope;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onAdd = onAdd;
        this.modifier = modifier;
        this.visibilityScope = visibilityScope;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        int $changed;
        switch (this.kind) {
            default:
                // For example, flags 0x6 becomes 0x7 before updateChangedFlags.
                $changed = RecomposeScopeImplKt.updateChangedFlags((int)(this.flags | 0x1));
                // items, onItemClick, onItemLongClick and onAdd pass through in that order,
                // followed by modifier and the visibility scope; this class hands over the same
                // List reference it stored.
                BalanceStateAction.SharedTransitionList(this.sharedScope, this.items, this.onItemClick, this.onItemLongClick, this.onAdd, this.modifier, this.visibilityScope, composer, $changed);
                break;
            case 0:
                $changed = RecomposeScopeImplKt.updateChangedFlags((int)(this.flags | 0x1));
                BalanceStateAction.SharedTransitionList(this.sharedScope, this.items, this.onItemClick, this.onItemLongClick, this.onAdd, this.modifier, this.visibilityScope, composer, $changed);
                break;
        }
        return q8.z.a;
    }
}
