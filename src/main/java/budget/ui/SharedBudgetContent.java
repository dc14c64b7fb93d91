/*
 * Keeps every argument of a BudgetDetailScreen call so invoke can replay it on a new Composer. The
 * shared-transition and animated scopes, content key, texts, callbacks, store, CategoryViewModel
 * and enabled flag are passed back in the screen's own parameter order. Both flag words go through
 * updateChangedFlags first, and only the first gains bit 0.
 */
package budget.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.drarino.coroutine.CategoryViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition entry point for BudgetDetailScreen.
 */
public final class SharedBudgetContent implements Function2 {
    public final CategoryViewModel uiState;
    public final AnimatedContentScope animatedScope;
    public final String label;
    public final Function0 onBack;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final Function2 trailingContent;
    public final boolean enabled;
    /**
     * First $changed word of the captured call; the replay ORs in bit 0.
     */
    public final int flags;
    public final BudgetStore viewModel;
    /**
     * Second $changed word, passed on without extra bits.
     */
    public final int otherFlags;
    public final SharedTransitionScope sharedScope;
    public final long contentKey;
    public final String title;
    public final String subtitle;

    /**
     * Arguments arrive in BudgetDetailScreen's order, which differs from the field order above;
     * str is stored as label.
     */
    public SharedBudgetContent(SharedTransitionScope sharedScope, long contentKey, String title, String subtitle, Function0 onBack, kotlin.jvm.functions.Function1 onSelect, Function2 trailingContent, BudgetStore viewModel, CategoryViewModel uiState, AnimatedContentScope animatedScope, String str, boolean enabled, int flags, int otherFlags) {
        this.sharedScope = sharedScope;
        this.contentKey = contentKey;
        this.title = title;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.trailingContent = trailingContent;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.animatedScope = animatedScope;
        this.label = str;
        this.enabled = enabled;
        this.flags = flags;
        this.otherFlags = otherFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer c = (Composer) obj;
        ((Integer) changed).getClass();
        // The changed argument is cast and dereferenced, but its value is never used. The flags
        // come from the fields: 6 becomes 7 here.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // otherFlags gets no bit 0, so 4 stays 4 before updateChangedFlags.
        int others = RecomposeScopeImplKt.updateChangedFlags(this.otherFlags);
        BudgetDetailScreenKt.BudgetDetailScreen(this.sharedScope, this.contentKey, this.title, this.subtitle, this.onBack, this.onSelect, this.trailingContent, this.viewModel, this.uiState, this.animatedScope, this.label, this.enabled, c, flags, others);
        return Unit.INSTANCE;
    }
}
