/*
 * Holds the arguments for AnalyticsScreenKt.CategoryProgressItem, including the
 * SharedTransitionScope and AnimatedContentScope it runs under, and replays that call when invoked
 * with a Composer. The label, amount, progress and currency are fixed at construction, and onClick
 * is passed through unchanged.
 */
package app.analytics;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AmountTransitionComposable implements Function2 {
    public final BigDecimal amount;
    public final AnimatedContentScope animatedScope;
    public final int changedFlags;
    public final String currency;
    public final Function0 onClick;
    public final float progress;
    public final SharedTransitionScope scope;
    public final String label;

    public AmountTransitionComposable(SharedTransitionScope sharedTransitionScope, String str, BigDecimal bigDecimal, float f, String str2, Function0 clickAction, AnimatedContentScope animatedContentScope, int i) {
        this.scope = sharedTransitionScope;
        this.label = str;
        this.amount = bigDecimal;
        this.progress = f;
        this.currency = str2;
        this.onClick = clickAction;
        this.animatedScope = animatedContentScope;
        this.changedFlags = i;
    }

    /**
     * A null or non-Integer second argument throws before anything is composed; a valid one is
     * otherwise ignored.
     */
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The flags are computed before the call so that the low bit is always set. For example, a
        // stored 0 becomes updateChangedFlags(1).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AnalyticsScreenKt.CategoryProgressItem(this.scope, this.label, this.amount, this.progress, this.currency, this.onClick, this.animatedScope, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
