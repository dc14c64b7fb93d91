/*
 * Pairs the captured TransactionDetailScreen arguments with the change mask of the first call.
 * invoke takes the Composer from its first argument and ignores the second. It passes the stored
 * values back in their original order, together with a recomputed mask.
 */
package app.transactions;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart callback. It calls TransactionDetailScreen again with the same captured arguments when its
 * recompose scope is invalidated.
 */
public final class AnimatedTransitionContent implements kotlin.jvm.functions.Function2 {
    public final SharedTransitionScope $sharedTransitionScope;
    public final long $timestamp;
    public final String $title;
    public final kotlin.jvm.functions.Function0 $onFilterChanged;
    public final TransactionViewModel $viewModel;
    public final AnimatedContentScope $animatedContentScope;
    public final boolean $showSnackbar;
    /**
     * Change mask recorded at the original call. It is not passed on as is: invoke sets bit 0 and
     * then runs it through RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int $$changed;

    public AnimatedTransitionContent(SharedTransitionScope sharedTransitionScope, long timestamp, String title, kotlin.jvm.functions.Function0 onFilterChanged, TransactionViewModel transactionViewModel, AnimatedContentScope animatedContentScope, boolean showSnackbar, int changed) {
        this.$sharedTransitionScope = sharedTransitionScope;
        this.$timestamp = timestamp;
        this.$title = title;
        this.$onFilterChanged = onFilterChanged;
        this.$viewModel = transactionViewModel;
        this.$animatedContentScope = animatedContentScope;
        this.$showSnackbar = showSnackbar;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer argument is used; the second argument is never read.
        Composer composer = (Composer) obj;
        // Bit 0 is set on every restart so the restarted body runs instead of being skipped; e.g.
        // a recorded mask of 0x10 is passed as updateChangedFlags(0x11).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        transactions.TransactionDetailScreenKt.TransactionDetailScreen(this.$sharedTransitionScope, this.$timestamp, this.$title, this.$onFilterChanged, this.$viewModel, this.$animatedContentScope, this.$showSnackbar, composer, updateChangedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}
