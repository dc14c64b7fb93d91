/*
 * Captures the arguments of one of five composable calls and makes that call when invoked with a
 * Composer and an int. Each constructor fixes the selector (0 to 4) and stores its arguments in
 * shared slots named first to fifth, modifier, flag and the two int masks, so the type in a slot
 * depends on which constructor filled it. invoke switches on the selector, casts every slot back,
 * and forwards the values in the callee's parameter order, which does not follow the slot names.
 * Selectors 0 to 3 pass the incoming int straight through and return the callee's result; selector
 * 4 builds its own changed mask and returns z.a.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ButtonGroupDefaults;
import androidx.compose.material3.ButtonGroupMenuState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.mirelio.drarino.data.database.entity.CategoryEntity;

import app.ui.components.CategoryItem;

import app.functions.e_2;

import java.util.List;

import q8.z;

public final class b_2 implements e_2 {
    // Picks which composable call this lambda forwards to.
    public final int selector;

    /**
     * Selector 0: the slots are written in exactly the order ContextMenuAreaKt.e takes them, so
     * case 0 reads them back in sequence.
     */
    public b_2(ContextMenuState first, f9.a_2 second, f9.c_2 third, Modifier modifier, boolean flag, f9.a_2 fourth, e_2 fifth, int changedFlags, int defaultFlags) {
        this.selector = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Selector 1: the Shape goes into fourth and the IconButtonColors into third. Case 1 casts
     * them back from those slots and passes the Shape before the colors, the same order they
     * arrive here.
     */
    public b_2(ButtonGroupDefaults first, ButtonGroupMenuState second, Modifier modifier, boolean flag, Shape fourth, IconButtonColors third, MutableInteractionSource fifth, int changedFlags, int defaultFlags) {
        this.selector = 1;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.flag = flag;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Selector 2: the two f9.f_2 values land in third and fifth and reach SliderKt.D in that
     * order, after the SliderColors and MutableInteractionSource held in second and fourth.
     */
    public b_2(SliderState first, Modifier modifier, boolean flag, SliderColors second, MutableInteractionSource fourth, f9.f_2 third, f9.f_2 fifth, int changedFlags, int defaultFlags) {
        this.selector = 2;
        this.first = first;
        this.modifier = modifier;
        this.flag = flag;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Selector 3: the boolean comes first both here and in PullToRefreshKt.f. The
     * PullToRefreshState, although it is the fourth parameter, is kept in first and passed right
     * after the modifier.
     */
    public b_2(boolean flag, f9.a_2 second, Modifier modifier, PullToRefreshState first, Alignment fourth, f9.f_2 third, f9.f_2 fifth, int changedFlags, int defaultFlags) {
        this.selector = 3;
        this.flag = flag;
        this.second = second;
        this.modifier = modifier;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Selector 4 is the only value that reaches the default branch. The List sits in fifth, and
     * the two f9.a_2 values sit in second and fourth.
     */
    public b_2(CategoryEntity first, List fifth, f9.a_2 second, f9.a_2 fourth, f9.c_2 third, boolean flag, Modifier modifier, int changedFlags, int defaultFlags) {
        this.selector = 4;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.flag = flag;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * These untyped slots are shared by all five layouts. For example, first holds a
     * ContextMenuState for selector 0 but a PullToRefreshState for selector 3, so a change to one
     * constructor must be matched by the casts in its case.
     */
    public final Object first;
    public final Object fourth;
    public final Modifier modifier;
    public final Object fifth;
    public final Object third;
    public final boolean flag;
    public final int changedFlags;
    public final int defaultFlags;
    public final Object second;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // selector is final and the constructors set it only to 0 through 4, so default runs
        // exactly when it is 4.
        switch (this.selector) {
            case 0:
                return ContextMenuAreaKt.e(
                        (ContextMenuState) this.first,
                        (f9.a_2) this.second,
                        (f9.c_2) this.third,
                        this.modifier,
                        this.flag,
                        (f9.a_2) this.fourth,
                        (e_2) this.fifth,
                        this.changedFlags,
                        this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 1:
                return ButtonGroupDefaults.e(
                        (ButtonGroupDefaults) this.first,
                        (ButtonGroupMenuState) this.second,
                        this.modifier,
                        this.flag,
                        (Shape) this.fourth,
                        (IconButtonColors) this.third,
                        (MutableInteractionSource) this.fifth,
                        this.changedFlags,
                        this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 2:
                return SliderKt.D(
                        (SliderState) this.first,
                        this.modifier,
                        this.flag,
                        (SliderColors) this.second,
                        (MutableInteractionSource) this.fourth,
                        (f9.f_2) this.third,
                        (f9.f_2) this.fifth,
                        this.changedFlags,
                        this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 3:
                return PullToRefreshKt.f(
                        this.flag,
                        (f9.a_2) this.second,
                        this.modifier,
                        (PullToRefreshState) this.first,
                        (Alignment) this.fourth,
                        (f9.f_2) this.third,
                        (f9.f_2) this.fifth,
                        this.changedFlags,
                        this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            default:
                CategoryEntity category = (CategoryEntity) this.first;
                List items = (List) this.fifth;
                f9.a_2 firstAction = (f9.a_2) this.second;
                f9.a_2 secondAction = (f9.a_2) this.fourth;
                f9.c_2 content = (f9.c_2) this.third;
                Composer composer = (Composer) obj;
                // The incoming int in obj2 is ignored. Instead, bit 0 of changedFlags is set and
                // the result is normalised with updateChangedFlags; for changedFlags 6, the value
                // passed is updateChangedFlags(7). defaultFlags goes through untouched as the last
                // argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CategoryItem.showCategoryItem(
                        category,
                        items,
                        firstAction,
                        secondAction,
                        content,
                        this.flag,
                        this.modifier,
                        composer,
                        changed,
                        this.defaultFlags);
                // Any result of showCategoryItem is discarded and z.a is returned, unlike cases 0
                // to 3, which return whatever their callee gives back.
                return z.a;
        }
    }

}
