/*
 * Stores up to three object arguments and two ints for one of ten composable calls, and makes the
 * chosen call when invoked with a Composer and an int. One constructor fixes selector 8. The
 * others take the selector from the caller and differ only in the order they write their
 * parameters into first, second and third, so the caller must pair each selector with the layout
 * its case expects. Selectors 0 to 5 pass the incoming int as the changed mask and return the
 * callee's result. Selectors 6 to 8, and every other value, pass changedFlags as an ordinary
 * argument, derive the mask from defaultFlags, and return z.a.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.w;

import components.CategoryListSection;
import app.ui.components.GenericTypeSwitcherKt;
import app.ui.composables.SubscriptionListSection;

import app.functions.e_2;

import ui.profile.ProfileScreenKt;

import q8.z;

import java.math.BigDecimal;
import java.util.List;

public final class g_2 implements e_2 {
    // Picks which composable call this lambda forwards to.
    public final int selector;

    /**
     * Fixes selector 8. The List goes into third and the Modifier into second, and case 8 passes
     * them as list then modifier, after changedFlags and first.
     */
    public g_2(int changedFlags, f9.c_2 first, List third, Modifier second, int defaultFlags) {
        this.selector = 8;
        this.changedFlags = changedFlags;
        this.first = first;
        this.third = third;
        this.second = second;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The selector-taking constructors only change how first, second and third are filled, and
     * none of them checks the selector. A mismatched pair therefore surfaces later as a
     * ClassCastException in invoke.
     */
    public g_2(Modifier second, Object first, q8.e_2 third, int changedFlags, int defaultFlags, int selector) {
        this.selector = selector;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public g_2(Object first, int changedFlags, Object second, q8.e_2 third, int defaultFlags, int selector) {
        this.selector = selector;
        this.first = first;
        this.changedFlags = changedFlags;
        this.second = second;
        this.third = third;
        this.defaultFlags = defaultFlags;
    }

    public g_2(Object first, Object second, int changedFlags, Object third, int defaultFlags, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.third = third;
        this.defaultFlags = defaultFlags;
    }

    public g_2(Object first, Object second, Object third, int changedFlags, int defaultFlags, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Its position in the callee's argument list depends on the selector: after the three objects
     * in cases 0, 1, 4, 5 and default, between them in cases 2, 3, 6 and 7, and first in case 8.
     */
    public final int changedFlags;
    public final Object first;
    public final Object third;
    public final Object second;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This unboxing happens before the switch, so obj2 must be a non-null Integer for every
        // selector, including 6 to 8 and default, which never use the value.
        int changed = ((Integer) obj2).intValue();
        switch (this.selector) {
            case 0:
                return ContextMenuUiKt.f(
                        (ContextMenuColors) this.first,
                        (Modifier) this.second,
                        (f9.f_2) this.third,
                        this.changedFlags,
                        this.defaultFlags,
                        composer,
                        changed);
            case 1:
                return ContextMenuUiKt.c(
                        (Modifier) this.second,
                        (ContextMenuColors) this.first,
                        (f9.c_2) this.third,
                        this.changedFlags,
                        this.defaultFlags,
                        composer,
                        changed);
            case 2:
                // second and third are passed uncast, so any object type is accepted in those
                // slots; case 3 does the same with first.
                return LazyLayoutItemContentFactoryKt.a(
                        (LazyLayoutItemProvider) this.first,
                        this.second,
                        this.changedFlags,
                        this.third,
                        this.defaultFlags,
                        composer,
                        changed);
            case 3:
                return LazyLayoutPinnableItemKt.b(
                        this.first,
                        this.changedFlags,
                        (LazyLayoutPinnedItemList) this.second,
                        (e_2) this.third,
                        this.defaultFlags,
                        composer,
                        changed);
            case 4:
                return AndroidTextContextMenuToolbarProvider_androidKt.b(
                        (Modifier) this.second,
                        (f9.c_2) this.first,
                        (e_2) this.third,
                        this.changedFlags,
                        this.defaultFlags,
                        composer,
                        changed);
            case 5:
                return AccessibilityServiceStateProvider_androidKt.a(
                        (w) this.first,
                        (f9.c_2) this.second,
                        (f9.a_2) this.third,
                        this.changedFlags,
                        this.defaultFlags,
                        composer,
                        changed);
            case 6:
                // Here changedFlags is an ordinary argument between the two BigDecimals and the
                // String. The mask comes from defaultFlags with bit 0 set; for example,
                // defaultFlags 4 becomes updateChangedFlags(5).
                SubscriptionListSection.display(
                        (BigDecimal) this.first,
                        (BigDecimal) this.second,
                        this.changedFlags,
                        (String) this.third,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return z.a;
            case 7:
                // Uses the same mask rule as case 6, with changedFlags placed between the List and
                // the Modifier.
                CategoryListSection.display(
                        (List) this.first,
                        this.changedFlags,
                        (Modifier) this.second,
                        (f9.h_2) this.third,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return z.a;
            case 8:
                GenericTypeSwitcherKt.GenericTypeSwitcher(
                        this.changedFlags,
                        (f9.c_2) this.first,
                        (List) this.third,
                        (Modifier) this.second,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return z.a;
            default:
                // Reached by selector 9 and by any value the cases above do not match, including
                // negative ones.
                ProfileScreenKt.financialOverviewCard(
                        (BigDecimal) this.first,
                        (BigDecimal) this.second,
                        (BigDecimal) this.third,
                        this.changedFlags,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return z.a;
        }
    }

}
