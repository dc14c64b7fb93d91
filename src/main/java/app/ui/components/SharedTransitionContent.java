/*
 * Carries a budget card's inputs and, when called with a Composer, renders BudgetCardKt.budgetCard
 * inside the given shared-transition and animated-visibility scopes. The first mask gets bit 0 set
 * and goes through updateChangedFlags; the second mask is passed on as stored.
 */
package app.ui.components;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.functions.ClickAction;
import app.functions.Invoke1;
import app.functions.Invoke2;
import app.repository.BudgetWithSpending;

public final class SharedTransitionContent implements Invoke2 {
    public final SharedTransitionScope sharedScope;
    public final Modifier modifier;
    public final BudgetWithSpending params;
    public final ClickAction onDismiss;
    public final Invoke1 onSelect;
    public final AnimatedVisibilityScope visibilityScope;
    public final String title;
    public final int flags;
    public final int changedFlags;

    public SharedTransitionContent(SharedTransitionScope sharedScope, Modifier modifier, BudgetWithSpending params, ClickAction onDismiss, Invoke1 onSelect, AnimatedVisibilityScope visibilityScope, String title, int flags, int changedFlags) {
        this.sharedScope = sharedScope;
        this.modifier = modifier;
        this.params = params;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.visibilityScope = visibilityScope;
        this.title = title;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();

        // For example, flags 0x0 becomes 0x1 before adjustment.
        int $changed = RecomposeScopeImplKt.updateChangedFlags((int)(this.flags | 0x1));

        // Both scopes and the BudgetWithSpending params are handed to the card unchanged.
        // onDismiss takes no argument, while onSelect takes one.
        BudgetCardKt.budgetCard(
                sharedScope,
                modifier,
                params,
                onDismiss,
                onSelect,
                visibilityScope,
                title,
                composer,
                $changed,
                this.changedFlags
        );

        return kotlin.Unit.INSTANCE;
    }
}
