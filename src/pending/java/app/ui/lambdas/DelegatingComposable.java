/*
 * Captures the arguments of one CustomFieldItem call so that it can be run again as a (Composer,
 * Int) function. Invoking it repeats the call with the stored values and returns Unit. Both switch
 * branches do the same work, so the index does not affect the result.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.graphics.AccountMenuState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposable implements Function2 {
    public final int index;
    public final boolean selected;
    public final String text;
    public final Function0 onClick;
    public final boolean enabled;
    public final AccountMenuState style;
    /**
     * The changed flags from the original call, reused on every re-run.
     */
    public final int changed;

    public DelegatingComposable(boolean selected, String text, Function0 onClick, boolean enabled, AccountMenuState style, int changed, int index) {
        this.index = index;
        this.selected = selected;
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (index) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // OR-ing in 1 sets the lowest bit, which Compose reads as the force flag, before
                // updateChangedFlags prepares the flags for the re-run. The Integer second
                // argument is only unboxed and ignored, so a non-Integer there throws
                // ClassCastException.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CustomFieldsKt.CustomFieldItem(selected, text, onClick, enabled, style, composer, updateChangedFlags);
                break;
            }
            default: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CustomFieldsKt.CustomFieldItem(selected, text, onClick, enabled, style, composer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
