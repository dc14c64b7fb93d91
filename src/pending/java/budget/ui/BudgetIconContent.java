/*
 * Replays one of two UserSettings composables with saved arguments. Variant 0 calls ActionRow and
 * any other value calls ActionIcon, each with onAction, onClick, the Composer and the flags.
 */
package budget.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition entry point for the UserSettings action composables.
 */
public final class BudgetIconContent implements Function2 {
    public final int variant;
    public final f9.c_2 onClick;
    public final Function0 onAction;
    public final int changedFlags;

    /**
     * The third int becomes changedFlags and the fourth becomes the variant. The callbacks are
     * stored as onClick and onAction, and invoke passes them in the reverse of constructor order.
     */
    public BudgetIconContent(f9.c_2 invoke1, Function0 clickAction, int i, int i2) {
        this.variant = i2;
        this.onClick = invoke1;
        this.onAction = clickAction;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int variant = this.variant;
        Composer c = (Composer) obj;
        ((Integer) changed).intValue();
        switch (variant) {
            case 0:
                // Both branches set bit 0 of the captured flags before updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                UserSettings.ActionRow(this.onAction, this.onClick, c, flags);
                break;
            default:
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                UserSettings.ActionIcon(this.onAction, this.onClick, c, flags1);
                break;
        }
        return Unit.INSTANCE;
    }
}
