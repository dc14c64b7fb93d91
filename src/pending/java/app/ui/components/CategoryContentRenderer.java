/*
 * Deferred renderer for category dialog content. It stores a title, confirm and dismiss callbacks,
 * an enabled flag and an icon state, and invoke forwards them with the Composer to one of two
 * CategoryDialogs renderers.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.graphics.AccountMenuState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CategoryContentRenderer implements Function2 {
    public final String title;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * Passed through unchanged to whichever renderer mode selects.
     */
    public final boolean enabled;
    public final AccountMenuState icon;
    public final int changedBits;
    /**
     * Zero selects renderCategoryContent, and any other value, negative ones included, selects
     * renderCategoryContentAlt.
     */
    public final int mode;

    public CategoryContentRenderer(String title, Function0 onConfirm, Function0 onDismiss, boolean enabled, AccountMenuState icon, int changedBits, int mode) {
        this.mode = mode;
        this.title = title;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.icon = icon;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Integer argument is only cast and then ignored. The flags passed on come from
        // changedBits with its low bit set, then normalized by updateChangedFlags.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        switch (this.mode) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CategoryDialogs.renderCategoryContent(this.title, this.onConfirm, this.onDismiss, this.enabled, this.icon, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CategoryDialogs.renderCategoryContentAlt(this.title, this.onConfirm, this.onDismiss, this.enabled, this.icon, composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
