/*
 * Captures a boolean, two objects and a changed-flags int, so that a two-argument invoke taking a
 * Composer and an int can call one of eight composables again. The three constructors differ only
 * in where the boolean sits, and each takes the kind last. invoke casts the two slots to whatever
 * the selected callee needs. Kinds 1 and 2 forward both ints to library functions and return their
 * result; the rest set bit 0 of the stored flags, normalise them with updateChangedFlags and
 * return q8.z.a.
 */
package app.ui.lambdas;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity;
import com.mirelio.drarino.data.model.Currency;

import app.accounts.DeleteDialogLambdas;
import app.drarino.coroutine.CategoryChipRow;
import app.drarino.coroutine.CategoryViewModel;
import app.drarino.coroutine.IconItem;
import app.drarino.coroutine.NumberPickerKt;
import app.currency.CurrencyBottomSheetKt;
import notifications.NotificationViewModel;
import notifications.NotificationsScreenKt;

public final class ComposeLambdaWrapper implements f9.e_2 {

    /**
     * Values 0 to 6 select a case; any other value reaches IconOption.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    /**
     * Stored changed flags. Most branches OR in 1, so a stored 4 becomes 5 before
     * updateChangedFlags, while kinds 1 and 2 pass the value unchanged.
     */
    public final int changedBits;

    /**
     * Matches kinds 3 and 6, which call their screen with first, second and then the flag.
     */
    public ComposeLambdaWrapper(f9.a_2 clickAction, androidx.lifecycle.f1_2 viewModel, boolean z, int i7, int i9) {
        this.kind = i9;
        this.first = clickAction;
        this.second = viewModel;
        this.flag = z;
        this.changedBits = i7;
    }

    /**
     * Flag-second order, matching kinds 0, 4, 5 and the default, which call with first, flag,
     * second. invoke later casts second to the type its callee needs, so the object passed here
     * must also fit that cast.
     */
    public ComposeLambdaWrapper(Object obj, boolean z, q8.e_2 function, int i7, int i9) {
        this.kind = i9;
        this.first = obj;
        this.flag = z;
        this.second = function;
        this.changedBits = i7;
    }

    /**
     * Flag-first order, matching kinds 1 and 2, whose library calls take the flag first.
     */
    public ComposeLambdaWrapper(boolean z, Object obj, Object obj2, int i7, int i9) {
        this.kind = i9;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
        this.changedBits = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str1 = (String) this.first;
                f9.c_2 function1 = (f9.c_2) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                DataPrivacyScreenKt.SettingsToggleItem(str1, this.flag, function1, composer, updateChangedFlags);
                return q8.z.a;
            case 1:
                ResolvedTextDirection resolvedTextDirection = (ResolvedTextDirection) this.first;
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.second;
                Composer composer2 = (Composer) obj;
                // Kinds 1 and 2 keep the incoming int and pass changedBits untouched, leaving flag
                // handling to the callee, whose result becomes invoke's result.
                int intValue = (Integer) obj2;
                return TextFieldSelectionManagerKt.c(this.flag, resolvedTextDirection, textFieldSelectionManager, this.changedBits, composer2, intValue);
            case 2:
                TooltipState tooltipState = (TooltipState) this.first;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.second;
                Composer composer3 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return LabelKt.d(this.flag, tooltipState, mutableInteractionSource, this.changedBits, composer3, intValue2);
            case 3:
                // The screen kinds 3 and 6 take the clickAction from first and the view model from
                // second, as the first constructor stores them.
                f9.a_2 clickAction = (f9.a_2) this.first;
                NotificationViewModel notificationViewModel = (NotificationViewModel) this.second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                NotificationsScreenKt.NotificationsScreen(clickAction, notificationViewModel, this.flag, composer4, updateChangedFlags2);
                return q8.z.a;
            case 4:
                // Kinds 4, 5 and the default put the item in first and its clickAction in second,
                // with the flag between them in the call.
                Currency currency = (Currency) this.first;
                f9.a_2 clickAction2 = (f9.a_2) this.second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CurrencyBottomSheetKt.CurrencyListItem(currency, this.flag, clickAction2, composer5, updateChangedFlags3);
                return q8.z.a;
            case 5:
                AccountBalanceEntity accountBalanceEntity = (AccountBalanceEntity) this.first;
                f9.a_2 clickAction3 = (f9.a_2) this.second;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                DeleteDialogLambdas.BalanceEntryItem(accountBalanceEntity, this.flag, clickAction3, composer6, updateChangedFlags4);
                return q8.z.a;
            case 6:
                f9.a_2 clickAction4 = (f9.a_2) this.first;
                CategoryViewModel categoryViewModel = (CategoryViewModel) this.second;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CategoryChipRow.CategoriesScreen(clickAction4, categoryViewModel, this.flag, composer7, updateChangedFlags5);
                return q8.z.a;
            // Covers every kind outside 0 to 6.
            default:
                IconItem iconItem = (IconItem) this.first;
                f9.a_2 clickAction5 = (f9.a_2) this.second;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                NumberPickerKt.IconOption(iconItem, this.flag, clickAction5, composer8, updateChangedFlags6);
                return q8.z.a;
        }
    }
}
