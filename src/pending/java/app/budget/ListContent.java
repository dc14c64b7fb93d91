/*
 * Captures every argument of one BankNameLabel.listContent call (modifier, items, a click
 * callback, item spacing, six animation specs and an n9.a_2 value) and replays it when invoked
 * with a Composer. The Integer argument is unboxed and ignored. flags has its lowest bit set
 * before updateChangedFlags, while flags1 only passes through updateChangedFlags.
 */
package app.budget;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import q8.z;

public final class ListContent implements f9.e_2 {
    public final Modifier modifier;
    public final List items;
    public final f9.c_2 onItemClick;
    public final float itemSpacing;
    public final AnimationSpec fadeInSpec;
    public final AnimationSpec fadeOutSpec;
    public final AnimationSpec slideInSpec;
    public final AnimationSpec slideOutSpec;
    public final AnimationSpec expandSpec;
    public final AnimationSpec shrinkSpec;
    public final n9.a_2 result;
    public final int flags;
    public final int flags1;

    /**
     * The order matches listContent's parameters up to the composer. The six specs share one type,
     * so a swap between them still compiles and hands the wrong spec to fade, slide, expand or
     * shrink.
     */
    public ListContent(Modifier modifier, List list, f9.c_2 onItemClick, float itemSpacing, AnimationSpec fadeInSpec, AnimationSpec fadeOutSpec, AnimationSpec animationSpec3, AnimationSpec animationSpec4, AnimationSpec animationSpec5, AnimationSpec animationSpec6, n9.a_2 result, int flags, int flags1) {
        this.modifier = modifier;
        this.items = list;
        this.onItemClick = onItemClick;
        this.itemSpacing = itemSpacing;
        this.fadeInSpec = fadeInSpec;
        this.fadeOutSpec = fadeOutSpec;
        this.slideInSpec = animationSpec3;
        this.slideOutSpec = animationSpec4;
        this.expandSpec = animationSpec5;
        this.shrinkSpec = animationSpec6;
        this.result = result;
        this.flags = flags;
        this.flags1 = flags1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Specs are forwarded in the constructor's order: fade in, fade out, slide in, slide out,
        // expand, shrink.
        BankNameLabel.listContent(this.modifier, this.items, this.onItemClick, this.itemSpacing, this.fadeInSpec, this.fadeOutSpec, this.slideInSpec, this.slideOutSpec, this.expandSpec, this.shrinkSpec, this.result, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.flags1));
        return z.a;
    }
}
