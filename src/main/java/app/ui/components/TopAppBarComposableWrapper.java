/*
 * Keeps every argument of a top app bar with two scroll behaviors and replays them into
 * AppScaffoldKt.AppScaffoldTopAppBar when called with a Composer. Three change masks travel with
 * it. flags gets bit 0 set and goes through updateChangedFlags, changedFlags goes through
 * updateChangedFlags as is, and changedFlags2 is passed on untouched. All fields are final, so
 * each call renders the same arguments.
 */
package app.ui.components;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.functions.Invoke2;
import app.graphics.AccountMenuState;

public final class TopAppBarComposableWrapper implements Invoke2 {
    public final Modifier modifier;
    public final TopAppBarScrollBehavior scrollBehavior;
    /**
     * Second scroll behavior, passed to the callee right after scrollBehavior.
     */
    public final TopAppBarScrollBehavior altScrollBehavior;
    public final String label;
    public final boolean expanded;
    public final boolean visible;
    public final Invoke2 navIcon;
    public final Invoke2 actions;
    public final Invoke2 content;
    public final AccountMenuState colors;
    public final boolean pinned;
    public final int flags;
    public final int changedFlags;
    /**
     * Third mask; unlike the other two, it is never adjusted before the call.
     */
    public final int changedFlags2;

    public TopAppBarComposableWrapper(Modifier modifier, TopAppBarScrollBehavior scrollBehavior, TopAppBarScrollBehavior altScrollBehavior, String label, boolean expanded, boolean visible, Invoke2 navIcon, Invoke2 actions, Invoke2 content, AccountMenuState colors, boolean pinned, int flags, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.scrollBehavior = scrollBehavior;
        this.altScrollBehavior = altScrollBehavior;
        this.label = label;
        this.expanded = expanded;
        this.visible = visible;
        this.navIcon = navIcon;
        this.actions = actions;
        this.content = content;
        this.colors = colors;
        this.pinned = pinned;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // For example, flags 0x8 becomes 0x9 before adjustment.
        int $changed2 = RecomposeScopeImplKt.updateChangedFlags((int)(this.flags | 0x1));
        int $changed3 = RecomposeScopeImplKt.updateChangedFlags((int)this.changedFlags);

        // The three masks follow the composer in the order flags, changedFlags, changedFlags2;
        // swapping them would give each group of parameters the wrong bits.
        AppScaffoldKt.AppScaffoldTopAppBar(
                modifier,
                scrollBehavior,
                altScrollBehavior,
                label,
                expanded,
                visible,
                navIcon,
                actions,
                this.content,
                colors,
                pinned,
                composer,
                $changed2,
                $changed3,
                this.changedFlags2
        );

        return kotlin.Unit.INSTANCE;
    }
}
