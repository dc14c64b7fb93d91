/*
 * Stores every argument of an account card call so it can be invoked later as a function of a
 * Composer and an int. invoke hands the stored account, flags and callbacks to
 * AccountCardKt.AccountCard with the supplied composer, forcing bit 0 of the first change mask and
 * passing both masks through updateChangedFlags while the default mask goes through as stored.
 * Fields are final, so repeated calls reuse the same values.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountBalanceItemComposable implements Function2 {
    public final AccountBalanceEntity account;
    public final int changed;
    public final int changedFlags;
    public final Function2 content;
    public final int defaultFlags;
    public final boolean isExpanded;
    public final boolean isLoading;
    public final boolean isSelected;
    public final Function0 onAdjust;
    public final Function0 onArchive;
    public final Function0 onClick;
    public final Function0 onDelete;
    public final Function0 onEdit;
    public final Function0 onHistory;
    public final Function0 onLongClick;
    public final Function0 onTransfer;
    public final Modifier modifier;

    public AccountBalanceItemComposable(
        AccountBalanceEntity account,
        Modifier modifier,
        boolean isExpanded,
        boolean isSelected,
        Function0 onClick,
        boolean isLoading,
        Function0 onEdit,
        Function0 onDelete,
        Function0 onAdjust,
        Function0 onTransfer,
        Function0 onHistory,
        Function0 onArchive,
        Function0 onLongClick,
        Function2 content,
        int changed,
        int changedFlags,
        int defaultFlags
    ) {
        this.account = account;
        this.modifier = modifier;
        this.isExpanded = isExpanded;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.isLoading = isLoading;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onAdjust = onAdjust;
        this.onTransfer = onTransfer;
        this.onHistory = onHistory;
        this.onArchive = onArchive;
        this.onLongClick = onLongClick;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // The local changedFlags actually reads the changed field; the changedFlags field is read
        // into changed1.
        int changedFlags = this.changed;

        Unit unit = Unit.INSTANCE;
        // For example a stored mask of 4 becomes 5, marking the call as forced.
        int forcedChanged = changedFlags | 1;
        int changed1 = this.changedFlags;

        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        // Eight of these arguments are Function0 callbacks and three are booleans, so their order
        // must match AccountCard's parameters; a swap still compiles and silently wires the wrong
        // action.
        AccountCardKt.AccountCard(
            this.account, this.modifier, this.isExpanded, this.isSelected, this.onClick, this.isLoading, this.onEdit,
            this.onDelete, this.onAdjust, this.onTransfer, this.onHistory, this.onArchive, this.onLongClick,
            this.content, composer2,
            RecomposeScopeImplKt.updateChangedFlags(forcedChanged),
            RecomposeScopeImplKt.updateChangedFlags(changed1),
            this.defaultFlags
        );
        // Returns Unit because Function2 must return an Object.
        return unit;
    }
}
