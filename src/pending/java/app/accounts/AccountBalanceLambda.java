/*
 * Restarts one of two balance-dialog composables with a stored set of arguments. The constructor's
 * parameter order decides which: balance first gives kind 0 and balanceDialog, list first gives
 * kind 1 and balanceDialogContent. In both cases the flags are passed through updateChangedFlags
 * with the lowest bit set, and the other fields are handed over unchanged.
 */
package app.accounts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.Unit;
import app.functions.ClickAction;
import app.functions.Invoke1;
import app.functions.Invoke2;
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity;

import java.util.List;

public final class AccountBalanceLambda implements Invoke2 {
    public final int kind;
    public final AccountBalanceEntity balance;
    public final List entries;
    public final ClickAction onClick;
    public final Invoke1 onSelect;
    /**
     * The raw changed flags from the original call; they are only read during invoke, never
     * changed.
     */
    public final int flags;

    public AccountBalanceLambda(List list, AccountBalanceEntity accountBalanceEntity, ClickAction clickAction, Invoke1 invoke1, int i) {
        this.kind = 1;
        this.entries = list;
        this.balance = accountBalanceEntity;
        this.onClick = clickAction;
        this.onSelect = invoke1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 goes to balanceDialogContent, so only the two constructors' values
        // are expected here.
        switch (this.kind) {
            case 0:
                DeleteDialogLambdas.balanceDialog(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (Composer) obj, this.balance, this.onClick, this.onSelect, this.entries);
                break;
            default:
                DeleteDialogLambdas.balanceDialogContent(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (Composer) obj, this.balance, this.onClick, this.onSelect, this.entries);
                break;
        }
        return Unit.INSTANCE;
    }

    public AccountBalanceLambda(AccountBalanceEntity accountBalanceEntity, List list, ClickAction clickAction, Invoke1 invoke1, int i) {
        this.kind = 0;
        this.balance = accountBalanceEntity;
        this.entries = list;
        this.onClick = clickAction;
        this.onSelect = invoke1;
        this.flags = i;
    }
}
