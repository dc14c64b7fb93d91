/*
 * Replays one of four account-menu composables, chosen by branch, with the same two click actions,
 * visibility flag and menu state. invoke ignores its integer argument. It sets bit 0 on the stored
 * flags, passes them through updateChangedFlags and calls the chosen composable.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.accounts.AccountMenuComposables;
import app.functions.ClickAction;
import app.functions.Invoke2;
import app.graphics.AccountMenuState;

public final class ComposableDispatcher implements Invoke2 {

    /**
     * 0 selects AccountMenuDialog, 1 AccountMenuSheet and 2 AccountMenuPopup. Any other value
     * falls through to AccountMenuItems rather than failing.
     */
    public final int branch;
    public final ClickAction onPrimaryClick;
    public final ClickAction onSecondaryClick;
    public final boolean visible;
    public final AccountMenuState menuState;
    public final int changedBits;

    /**
     * Unlike the field order, branch is the last constructor parameter.
     */
    public ComposableDispatcher(ClickAction onPrimaryClick, ClickAction onSecondaryClick, boolean visible, AccountMenuState menuState, int changedBits, int branch) {
        this.branch = branch;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.visible = visible;
        this.menuState = menuState;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // All four arms pass the arguments in the same order. The four targets must keep
                // matching parameter lists for this class to keep compiling.
                CategoryDialogs.AccountMenuDialog(this.onPrimaryClick, this.onSecondaryClick, this.visible, this.menuState, composer, updateChangedFlags);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CategoryDialogs.AccountMenuSheet(this.onPrimaryClick, this.onSecondaryClick, this.visible, this.menuState, composer2, updateChangedFlags2);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                AccountMenuDialogs.AccountMenuPopup(this.onPrimaryClick, this.onSecondaryClick, this.visible, this.menuState, composer3, updateChangedFlags3);
                break;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                AccountMenuComposables.AccountMenuItems(this.onPrimaryClick, this.onSecondaryClick, this.visible, this.menuState, composer4, updateChangedFlags4);
                break;
        }
        return q8.z.a;
    }
}
