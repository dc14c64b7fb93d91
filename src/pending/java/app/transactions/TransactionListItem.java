/*
 * Composes one row of a lazy list of transactions for a given index. invoke merges the caller's
 * changed flags with its own checks on the item scope and index, then either skips the row or
 * reads the transaction at that index, resolves its category, subcategory and account balance from
 * the State-held maps, and hands them with three remembered callbacks to
 * TransactionItemKt.TransactionItem. The row shape uses the size of sections while the entity
 * comes from transactions.
 */
package app.transactions;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.gestures.g_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import app.actions.SelectionModeAction;
import app.actions.ViewModelEntityAction;
import app.ui.components.CategoryStyle;
import app.ui.components.ListItem;
import app.ui.components.SegmentPositionUtils;
import app.ui.components.TransactionItemKt;

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity;
import com.mirelio.drarino.data.database.entity.CategoryEntity;
import com.mirelio.drarino.data.database.entity.SubcategoryEntity;
import com.mirelio.drarino.data.database.entity.TransactionEntity;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TransactionListItem implements f9.g_2 {
    public final List transactions;
    public final List sections;
    public final SharedTransitionScope transitionScope;
    public final DateGroup dateGroup;
    public final f9.e_2 clickHandler;
    public final AnimatedVisibilityScope visibilityScope;
    public final TransactionFilterViewModel actions;
    public final State isSelectionMode;
    public final State categoriesState;
    public final State subcategoriesState;
    public final State accountBalancesState;
    public final State selectedIdsState;

    public TransactionListItem(List list, List list2, SharedTransitionScope sharedTransitionScope, DateGroup dateGroup, f9.e_2 invoke2, AnimatedVisibilityScope animatedVisibilityScope, TransactionFilterViewModel transactionFilterViewModel, State state, State state2, State state3, State state4, State state5) {
        this.transactions = list;
        this.sections = list2;
        this.transitionScope = sharedTransitionScope;
        this.dateGroup = dateGroup;
        this.clickHandler = invoke2;
        this.visibilityScope = animatedVisibilityScope;
        this.actions = transactionFilterViewModel;
        this.isSelectionMode = state;
        this.categoriesState = state2;
        this.subcategoriesState = state3;
        this.accountBalancesState = state4;
        this.selectedIdsState = state5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer2 = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i = intValue2;
        // Bits under mask 6 describe the item scope; when the caller left them at zero, the
        // composer is asked, giving 4 for changed and 2 for unchanged.
        if ((intValue2 & 6) == 0) {
            i = intValue2 | (composer2.changed(lazyItemScope) ? 4 : 2);
        }
        // Mask 48 does the same for the index with 32 and 16; e.g. flags 0 with a changed scope
        // and the same index give 4 | 16 = 20.
        if ((intValue2 & 48) == 0) {
            i |= composer2.changed(intValue) ? 32 : 16;
        }
        // The first argument is false only when (i & 147) equals 146, meaning bits 1, 4 and 7 are
        // set and bit 0 is clear; 20 & 147 is 16, so the example above counts as changed. When
        // shouldExecute returns false the whole group is skipped.
        if (composer2.shouldExecute((i & 147) != 146, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, i, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // List.get throws IndexOutOfBoundsException if the index lies outside transactions.
            TransactionEntity transactionEntity = (TransactionEntity) this.transactions.get(intValue);
            composer2.startReplaceGroup(1384165110);
            SegmentPositionUtils companion = CategoryStyle.Companion;
            int size = this.sections.size();
            companion.getClass();
            CategoryStyle categoryStyleSegmentFor = SegmentPositionUtils.segmentFor(intValue, size);
            CategoryEntity categoryEntity = (CategoryEntity) ((Map) this.categoriesState.getValue()).get(transactionEntity.getCategory());
            String subcategory = transactionEntity.getSubcategory();
            // A null subcategory skips the map read and yields a null entity, just as a missing
            // key does.
            SubcategoryEntity subcategoryEntity = subcategory != null ? (SubcategoryEntity) ((Map) this.subcategoriesState.getValue()).get(subcategory) : null;
            State state = this.accountBalancesState;
            // Balances are keyed by bank name, an underscore and account number, e.g. bank "B"
            // with account "12" gives "B_12"; no entry gives icon 0.
            AccountBalanceEntity accountBalanceEntity = (AccountBalanceEntity) ((Map) state.getValue()).get(transactionEntity.getBankName() + "_" + transactionEntity.getAccountNumber());
            int iconResId = accountBalanceEntity != null ? accountBalanceEntity.getIconResId() : 0;
            // The same key is read again for the colour, which becomes null when there is no
            // entry.
            AccountBalanceEntity accountBalanceEntity2 = (AccountBalanceEntity) ((Map) state.getValue()).get(transactionEntity.getBankName() + "_" + transactionEntity.getAccountNumber());
            String strColor = accountBalanceEntity2 != null ? accountBalanceEntity2.getColor() : null;
            boolean z = this.dateGroup == DateGroup.EARLIER;
            CornerBasedShape shape = ListItem.toShape(categoryStyleSegmentFor, composer2, 0);
            f9.e_2 clickHandler = this.clickHandler;
            // Using | instead of || makes both changed checks run on every pass, so the composer
            // compares the handler and the transaction each time.
            boolean clickChanged = composer2.changed(clickHandler) | composer2.changedInstance(transactionEntity);
            Object objRememberedValue = composer2.rememberedValue();
            // The click callback is rebuilt when either input changed or nothing was remembered
            // yet; otherwise the earlier instance is reused.
            if (clickChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new TransactionCallback(clickHandler, transactionEntity, 0);
                composer2.updateRememberedValue(objRememberedValue);
            }
            f9.a_2 onClick = (f9.a_2) objRememberedValue;
            String strN = g_2.n(transactionEntity.getId(), "transaction_");
            boolean zBooleanValue = ((Boolean) this.isSelectionMode.getValue()).booleanValue();
            Set set = (Set) this.selectedIdsState.getValue();
            // The row counts as selected when the transaction's id is in the current set of
            // selected ids.
            boolean zContains = set.contains(transactionEntity.getId());
            TransactionFilterViewModel transactionFilterViewModelChangedInstance = this.actions;
            boolean actionChanged = composer2.changedInstance(transactionFilterViewModelChangedInstance) | composer2.changedInstance(transactionEntity);
            Object objRememberedValue2 = composer2.rememberedValue();
            if (actionChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new ViewModelEntityAction(4, transactionFilterViewModelChangedInstance, transactionEntity);
                composer2.updateRememberedValue(objRememberedValue2);
            }
            f9.a_2 invoke23 = (f9.a_2) objRememberedValue2;
            // This callback also depends on the isSelectionMode State object itself, not on the
            // value it currently holds.
            boolean selectionChanged = composer2.changed(this.isSelectionMode) | composer2.changedInstance(transactionFilterViewModelChangedInstance) | composer2.changedInstance(transactionEntity);
            Object objRememberedValue3 = composer2.rememberedValue();
            if (selectionChanged || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new SelectionModeAction(transactionFilterViewModelChangedInstance, transactionEntity, this.isSelectionMode, 2);
                composer2.updateRememberedValue(objRememberedValue3);
            }
            f9.a_2 invoke24 = (f9.a_2) objRememberedValue3;
            SharedTransitionScope sharedTransitionScope = this.transitionScope;
            TransactionItemKt.TransactionItem(sharedTransitionScope, null, transactionEntity, null, null, categoryEntity, subcategoryEntity, iconResId, strColor, z, shape, onClick, null, null, null, null, this.visibilityScope, strN, zBooleanValue, zContains, invoke23, invoke24, composer2, 0, 0, 0, 255005);
            // Closes the replace group opened before the lookups; both calls must stay paired.
            composer2.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // shouldExecute returned false, so the group's earlier content is kept.
            composer2.skipToGroupEnd();
        }
        return q8.z.a;
    }
}
