/*
 * Captures all 28 arguments of one DateFieldComposable.TransactionItemContent call so that the
 * call can be replayed later as a two-argument function. The constructor copies each parameter
 * into a final field in the same order, and invoke passes those fields back unchanged together
 * with the Composer it receives, so a replay renders with exactly the values captured at
 * construction. Only the three flag words are adjusted on the way back.
 */
package app.transactions;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.graphics.AccountMenuState;

import com.mirelio.drarino.data.database.entity.SubscriptionEntity;
import com.mirelio.drarino.data.database.entity.TransactionEntity;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public final class TransactionItemContent implements f9.e_2 {
    public final Modifier modifier;
    public final TransactionEntity transaction;
    public final boolean isSelected;
    public final boolean isCompact;
    public final boolean isSwipeEnabled;
    public final int position;
    public final TransactionViewModel listStyle;
    public final String title;
    public final BigDecimal amount;
    public final f9.a_2 onClick;
    public final f9.a_2 onLongClick;
    public final f9.a_2 onEdit;
    public final f9.a_2 onDelete;
    public final boolean isHighlighted;
    public final f9.c_2 onSwipe;
    public final PaddingValues contentPadding;
    public final List labels;
    public final List tags;
    public final Map accountColors;
    public final SubscriptionEntity subscription;
    public final List attachments;
    public final f9.c_2 onLinkClick;
    public final f9.c_2 onToggle;
    public final boolean isEarlier;
    public final AccountMenuState textStyle;
    public final int flagsPrimary;
    public final int flagsSecondary;
    public final int flagsTertiary;

    /**
     * Parameters keep the replayed call's argument order, so reordering them here without changing
     * invoke would send values to the wrong slots.
     */
    public TransactionItemContent(Modifier modifier, TransactionEntity transactionEntity, boolean z, boolean z2, boolean z3, int i, TransactionViewModel transactionViewModel, String str, BigDecimal bigDecimal, f9.a_2 clickAction, f9.a_2 clickAction2, f9.a_2 clickAction3, f9.a_2 clickAction4, boolean z4, f9.c_2 function1, PaddingValues paddingValues, List list, List list2, Map map, SubscriptionEntity subscriptionEntity, List list3, f9.c_2 function12, f9.c_2 function13, boolean z5, AccountMenuState accountMenuState, int i2, int i3, int i4) {
        this.modifier = modifier;
        this.transaction = transactionEntity;
        this.isSelected = z;
        this.isCompact = z2;
        this.isSwipeEnabled = z3;
        this.position = i;
        this.listStyle = transactionViewModel;
        this.title = str;
        this.amount = bigDecimal;
        this.onClick = clickAction;
        this.onLongClick = clickAction2;
        this.onEdit = clickAction3;
        this.onDelete = clickAction4;
        this.isHighlighted = z4;
        this.onSwipe = function1;
        this.contentPadding = paddingValues;
        this.labels = list;
        this.tags = list2;
        this.accountColors = map;
        this.subscription = subscriptionEntity;
        this.attachments = list3;
        this.onLinkClick = function12;
        this.onToggle = function13;
        this.isEarlier = z5;
        this.textStyle = accountMenuState;
        this.flagsPrimary = i2;
        this.flagsSecondary = i3;
        this.flagsTertiary = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The first argument is cast to Composer here. Bit 0 is forced on only in the first flag
        // word before updateChangedFlags, e.g. a captured 6 is passed in as 7, while the second
        // and third words go through updateChangedFlags without it.
        DateFieldComposable.TransactionItemContent(this.modifier, this.transaction, this.isSelected, this.isCompact, this.isSwipeEnabled, this.position, this.listStyle, this.title, this.amount, this.onClick, this.onLongClick, this.onEdit, this.onDelete, this.isHighlighted, this.onSwipe, this.contentPadding, this.labels, this.tags, this.accountColors, this.subscription, this.attachments, this.onLinkClick, this.onToggle, this.isEarlier, this.textStyle, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flagsPrimary | 1), RecomposeScopeImplKt.updateChangedFlags(this.flagsSecondary), RecomposeScopeImplKt.updateChangedFlags(this.flagsTertiary));
        // Every call ends with the same q8.z.a value; the rendering itself is the side effect of
        // the call above.
        return q8.z.a;
    }
}
