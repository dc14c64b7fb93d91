/*
 * Renders one row of a lazy list in one of three layouts, chosen by kind. Kind 0 shows an
 * unrecognized SMS, kind 1 an orphaned card, and any other kind a category shown through an
 * animated transition. Each branch follows the same steps. It folds the scope and index into the
 * change flags and skips the row when shouldExecute declines. Otherwise it fetches
 * items.get(index) and remembers its click handlers, so they are rebuilt only when the objects
 * they capture change. owner, expandedState and pendingState hold a different type per kind, and
 * each branch casts them to match.
 */
package app.ui.compose3;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.f1_2;

import app.accounts.AccountFilterLambda;
import app.accounts.AccountListItems;
import app.accounts.AccountsViewModel;
import app.drarino.coroutine.CategoryViewModel;
import app.drarino.coroutine.NoOpInvoke1;
import app.functions.Invoke0;
import app.functions.Invoke1;
import app.functions.Invoke4;
import app.transactions.CategoryScreenLambda;
import app.ui.lambdas.ArityLambda;

import com.mirelio.drarino.data.database.entity.CardEntity;
import com.mirelio.drarino.data.database.entity.CategoryEntity;
import com.mirelio.drarino.data.database.entity.UnrecognizedSmsEntity;

import q8.z;

import java.util.ArrayList;
import java.util.List;

public final class LazyItemContent implements Invoke4 {
    // 0: unrecognized SMS row, 1: orphaned card row, otherwise: category row
    public final int kind;
    public final List items;
    /**
     * Holds AppearanceActions for kind 0, the credit card account list for kind 1, and a
     * CategoryViewModel for any other kind.
     */
    public final Object owner;
    public final State expandedState;
    /**
     * Holds a MutableState for kind 0, the AccountsViewModel for kind 1, and a State for the
     * category content otherwise.
     */
    public final Object pendingState;

    /**
     * Always builds a kind 1 row. owner is passed to each card item as its list of credit card
     * accounts.
     */
    public LazyItemContent(List items, ArrayList owner, AccountsViewModel pendingState, MutableState expandedState) {
        this.kind = 1;
        this.items = items;
        this.owner = owner;
        this.pendingState = pendingState;
        this.expandedState = expandedState;
    }

    /**
     * Used for kind 0 and category rows. The kind given here decides every cast in invoke, so a
     * kind that does not match the argument types ends in ClassCastException.
     */
    public LazyItemContent(List items, f1_2 owner, State expandedState, State pendingState, int kind) {
        this.kind = kind;
        this.items = items;
        this.owner = owner;
        this.expandedState = expandedState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The four arguments arrive as the item scope, the row index, the Composer and the change
        // flags, in that order.
        switch (this.kind) {
            case 0: {
                LazyItemScope items = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                AppearanceActions appearanceActions = (AppearanceActions) this.owner;
                int changed;
                // When the caller leaves bits 6 unset, the composer is asked about the scope, and
                // 4 (changed) or 2 (unchanged) is recorded. The index check below does the same
                // with mask 48, recording 32 or 16.
                if ((changedFlags & 6) == 0) {
                    changed = changedFlags | (composer.changed(items) ? 4 : 2);
                } else {
                    changed = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    changed |= composer.changed(intValue) ? 32 : 16;
                }
                // The mask 147 keeps bits 128, 16, 2 and 1, and the row body always runs when the
                // result is not 146. Example: a changed index sets 32 instead of 16, so the result
                // cannot be 146 and the row is redrawn. When the result is 146, the decision is
                // left to shouldExecute, and a declined row jumps to the group end.
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Start and end tracing are both guarded by the same check, so an event is
                        // closed only if one was opened.
                        ComposerKt.traceEventStart(802480018, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    // The index must lie inside items, or get throws.
                    UnrecognizedSmsEntity sms = (UnrecognizedSmsEntity) this.items.get(intValue);
                    composer.startReplaceGroup(-375098943);
                    // The click handler is rebuilt when either the actions owner or the SMS
                    // instance changes. Without that, a reused row could act on the previous
                    // message.
                    boolean changedInstance = (composer.changedInstance(appearanceActions) | composer.changedInstance(sms));
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionLambda(0, appearanceActions, sms);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Invoke0 onClick = (Invoke0) rememberedValue;
                    boolean changedInstance2 = composer.changedInstance(sms);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // The long-click handler depends only on the SMS. It captures both states,
                        // so kind 0 requires expandedState and pendingState to be MutableState.
                        rememberedValue2 = new ClickAction(sms, (MutableState) this.expandedState, (MutableState) this.pendingState, 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Invoke0 longClick = (Invoke0) rememberedValue2;
                    UnrecognizedSmsScreenKt.UnrecognizedSmsItem(sms, onClick, longClick, null, composer, 0);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return z.a;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                // For this kind, pendingState carries the view model rather than a state.
                AccountsViewModel accountsViewModel = (AccountsViewModel) this.pendingState;
                int i;
                if ((changedFlags & 6) == 0) {
                    i = changedFlags | (composer.changed(scope) ? 4 : 2);
                } else {
                    i = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    i |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((i & 147) != 146, i & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, i, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    CardEntity card = (CardEntity) this.items.get(index);
                    composer.startReplaceGroup(1107469841);
                    ArrayList creditCardAccounts = (ArrayList) this.owner;
                    boolean changedInstance3 = composer.changedInstance(card);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // Built with variant 8 of ArityLambda, capturing the card and
                        // expandedState. It is rebuilt only when the card instance changes.
                        rememberedValue3 = new ArityLambda(8, card, (MutableState) this.expandedState);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Invoke1 onCardClick = (Invoke1) rememberedValue3;
                    boolean changedInstance4 = composer.changedInstance(accountsViewModel);
                    Object rememberedValue4 = composer.rememberedValue();
                    // The delete handler is keyed only on the view model, so it stays in place
                    // while the card changes and is rebuilt only when a different view model
                    // arrives.
                    if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new AccountFilterLambda(accountsViewModel, 1);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Invoke1 onDeleteCard = (Invoke1) rememberedValue4;
                    // The card and the shared account list are passed on together, so each card
                    // item can be shown against all credit card accounts.
                    AccountListItems.OrphanedCardItem(card, creditCardAccounts, onCardClick, onDeleteCard, composer, 0);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return z.a;
            }
            default: {
                LazyItemScope items2 = (LazyItemScope) obj;
                int intValue2 = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                int changed;
                if ((changedFlags & 6) == 0) {
                    changed = changedFlags | (composer.changed(items2) ? 4 : 2);
                } else {
                    changed = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    changed |= composer.changed(intValue2) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    CategoryEntity selectedCategory = (CategoryEntity) this.items.get(intValue2);
                    composer.startReplaceGroup(1989459229);
                    // The transition spec has no inputs, so it is stored on the first composition
                    // and reused after that.
                    Object rememberedValue5 = composer.rememberedValue();
                    if (rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = NoOpInvoke1.INSTANCE;
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    Invoke1 transitionSpec = (Invoke1) rememberedValue5;
                    // The category becomes AnimatedContent's target state. The content lambda is
                    // remembered under its own key and built from the category view model,
                    // expandedState and pendingState.
                    AnimatedContentKt.AnimatedContent(selectedCategory, null, transitionSpec, null, "CategoryItemAnimation", null, ComposableLambdaKt.rememberComposableLambda(-911790067, true, new CategoryScreenLambda((CategoryViewModel) this.owner, this.expandedState, (State) this.pendingState), composer, 54), composer, 1597824, 42);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return z.a;
            }
        }
    }
}
