/*
 * Stores four object arguments and two int masks for one of seven composable calls, and makes the
 * selected call when invoked with a Composer and an int. Two constructors fix selectors 3 and 4;
 * the other two take the selector from the caller and write their parameters into the slots first
 * to fourth. Each case casts the slots back in its callee's order, then appends changedFlags,
 * defaultFlags, the Composer and the unboxed int, and returns the callee's result unchanged.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MenuDefaults;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.window.PopupPositionProvider;

import app.functions.e_2;

public final class i_2 implements e_2 {
    // Picks which composable call this lambda forwards to.
    public final int selector;

    /**
     * Selector 3: the slots are filled in the same order SelectionContainerKt.i takes them, first
     * through fourth.
     */
    public i_2(Modifier first, Selection second, f9.c_2 third, e_2 fourth, int changedFlags, int defaultFlags) {
        this.selector = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Selector 4: the parameters are stored in second, fourth, third and first, and case 4 reads
     * them back in that same order, so IconKt.h receives them in the order given here.
     */
    public i_2(Painter second, ColorProducer fourth, String third, Modifier first, int changedFlags, int defaultFlags) {
        this.selector = 4;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.first = first;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Its parameter types match the casts in cases 1 and 2. Those cases differ only in reading
     * third as an e_2 or as a LazyLayoutMeasurePolicy, and because third is typed Object, either
     * fits.
     */
    public i_2(f9.a_2 fourth, Modifier first, LazyLayoutPrefetchState second, Object third, int changedFlags, int defaultFlags, int selector) {
        this.selector = selector;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Parameters go into second, fourth, first and third, which is the order cases 0, 5 and
     * default read them. The selector passed in decides which types those slots must hold for the
     * casts to succeed.
     */
    public i_2(Object second, Object fourth, Object first, q8.e_2 third, int changedFlags, int defaultFlags, int selector) {
        this.selector = selector;
        this.second = second;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The type each slot holds depends on the selector. For example, second is a
     * PopupPositionProvider in case 0, a LazyLayoutPrefetchState in cases 1 and 2, and a
     * ColorScheme in case 5.
     */
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final Object first;
    public final int changedFlags;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any value outside 0 to 5, including negative ones, reaches MenuDefaults.c.
        switch (this.selector) {
            case 0:
                // obj2 is unboxed inside each call, so a null int argument throws
                // NullPointerException before the callee runs.
                return ContextMenuUiKt.b(
                        (PopupPositionProvider) this.second,
                        (f9.a_2) this.fourth,
                        (Modifier) this.first,
                        (f9.c_2) this.third,
                        this.changedFlags,
                        this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 1:
                return LazyLayoutKt.c(
                        (f9.a_2) this.fourth,
                        (Modifier) this.first,
                        (LazyLayoutPrefetchState) this.second,
                        (e_2) this.third,
                        this.changedFlags,
                        this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 2:
                return LazyLayoutKt.d(
                        (f9.a_2) this.fourth,
                        (Modifier) this.first,
                        (LazyLayoutPrefetchState) this.second,
                        (LazyLayoutMeasurePolicy) this.third,
                        this.changedFlags,
                        this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 3:
                return SelectionContainerKt.i(
                        (Modifier) this.first,
                        (Selection) this.second,
                        (f9.c_2) this.third,
                        (e_2) this.fourth,
                        this.changedFlags,
                        this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 4:
                return IconKt.h(
                        (Painter) this.second,
                        (ColorProducer) this.fourth,
                        (String) this.third,
                        (Modifier) this.first,
                        this.changedFlags,
                        this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 5:
                return MaterialThemeKt.e(
                        (ColorScheme) this.second,
                        (Shapes) this.fourth,
                        (Typography) this.first,
                        (e_2) this.third,
                        this.changedFlags,
                        this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            default:
                // Reached by selector 6 and every other unmatched value. second must then hold a
                // MenuDefaults, because it is cast and passed as the first argument.
                return MenuDefaults.c(
                        (MenuDefaults) this.second,
                        (Alignment) this.fourth,
                        (PaddingValues) this.first,
                        (e_2) this.third,
                        this.changedFlags,
                        this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
        }
    }

}
