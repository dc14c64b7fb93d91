/*
 * Stores the arguments of one of three composable calls (SearchBar, NumberPad or
 * EditSubcategorySheet) and replays that call when invoked with a Composer. Each constructor fixes
 * branch to 0, 1 or 2. It then packs its arguments into the shared Object slots first to fifth,
 * plus callback and the two int fields. invoke casts the slots back according to branch, and only
 * unboxes its integer argument.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import com.mirelio.drarino.data.database.entity.SubcategoryEntity;

import app.accounts.NumberPadComposables;
import app.drarino.coroutine.EditSubcategorySheetKt;
import app.functions.ClickAction;
import app.functions.Invoke1;
import app.functions.Invoke2;
import app.functions.Invoke3;

public final class SearchBarScopeUpdate implements Invoke2 {

    /**
     * Set only by the constructors: 0 for SearchBar, 1 for NumberPad, 2 for EditSubcategorySheet.
     * invoke treats any value other than 0 or 1 as the sheet.
     */
    public final int branch;
    public final Object second;
    public final Invoke1 callback;
    /**
     * Holds change flags for branches 0 and 1. For branch 2 it holds the selected category id, and
     * the flags live in extraFlags instead.
     */
    public final int changedBits;
    public final int extraFlags;
    public final Object fifth;
    public final Object fourth;
    public final Object third;
    public final Object first;

    /**
     * Branch 0 puts the TextFieldValue in second and the three trailing Invoke2 values in third,
     * fourth and fifth, matching SearchBar's order.
     */
    public SearchBarScopeUpdate(Modifier modifier, TextFieldValue textFieldValue, Invoke1 callback, Invoke2 third, Invoke2 fourth, Invoke2 fifth, int changedBits, int extraFlags) {
        this.branch = 0;
        this.first = modifier;
        this.second = textFieldValue;
        this.callback = callback;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedBits = changedBits;
        this.extraFlags = extraFlags;
    }

    /**
     * Branch 1 fills first to fifth with query, label, placeholder, search and cancel. invoke
     * places callback between query and label when calling NumberPad.
     */
    public SearchBarScopeUpdate(String query, Invoke1 callback, String label, String placeholder, String search, String cancel, int updateFlags, int contentFlags) {
        this.branch = 1;
        this.first = query;
        this.callback = callback;
        this.second = label;
        this.third = placeholder;
        this.fourth = search;
        this.fifth = cancel;
        this.changedBits = updateFlags;
        this.extraFlags = contentFlags;
    }

    /**
     * Branch 2 puts onAddSubcategory into callback and onDeleteSubcategory into fifth. invoke must
     * pass callback before fifth to restore the sheet's parameter order.
     */
    public SearchBarScopeUpdate(SubcategoryEntity subcategory, String categoryName, int selectedCategoryId, ClickAction onDismiss, Invoke3 onCategorySelected, Invoke1 onAddSubcategory, Invoke1 onDeleteSubcategory, int extraFlags) {
        this.branch = 2;
        this.first = subcategory;
        this.second = categoryName;
        this.changedBits = selectedCategoryId;
        this.third = onDismiss;
        this.fourth = onCategorySelected;
        this.callback = onAddSubcategory;
        this.fifth = onDeleteSubcategory;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                TextFieldValue textFieldValue = (TextFieldValue) this.second;
                Invoke2 third = (Invoke2) this.third;
                Invoke2 fourth = (Invoke2) this.fourth;
                Invoke2 fifth = (Invoke2) this.fifth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changedBits gets bit 0 before the replay; extraFlags is passed unchanged as the
                // second flag word.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SearchBarKt.SearchBar(modifier, textFieldValue, this.callback, third, fourth, fifth, composer, updateChangedFlags, this.extraFlags);
                break;
            case 1:
                String query = (String) this.first;
                String label = (String) this.second;
                String placeholder = (String) this.third;
                String search = (String) this.fourth;
                String cancel = (String) this.fifth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                NumberPadComposables.NumberPad(query, this.callback, label, placeholder, search, cancel, composer2, updateChangedFlags2, this.extraFlags);
                break;
            default:
                SubcategoryEntity subcategoryEntity = (SubcategoryEntity) this.first;
                String categoryName = (String) this.second;
                ClickAction onDismiss = (ClickAction) this.third;
                Invoke3 onCategorySelected = (Invoke3) this.fourth;
                Invoke1 onDeleteSubcategory = (Invoke1) this.fifth;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here extraFlags gets bit 0 instead of changedBits, because changedBits holds the
                // category id. ORing 1 into the id would, for example, turn 4 into 5.
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags | 1);
                // callback goes sixth, in the onAddSubcategory position, between
                // onCategorySelected and onDeleteSubcategory.
                EditSubcategorySheetKt.EditSubcategorySheet(subcategoryEntity, categoryName, this.changedBits, onDismiss, onCategorySelected, this.callback, onDeleteSubcategory, composer3, updateChangedFlags3);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
