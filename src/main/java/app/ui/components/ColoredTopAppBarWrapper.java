/*
 * Holds every argument of a colored top app bar and replays them into
 * AppScaffoldKt.AppScaffoldColoredTopAppBar when invoked with a Composer. The invoke path casts
 * the first argument to Composer, ignores the number in the second, and derives two change masks
 * from the stored flags before the call. All fields are final and set once in the constructor, so
 * repeated calls render the same arguments.
 */
package app.ui.components;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.functions.Invoke2;
import app.graphics.AccountMenuState;

public final class ColoredTopAppBarWrapper implements Invoke2 {
    public final Modifier modifier;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final String title;
    public final boolean enabled;
    public final float elevation;
    public final Invoke2 navIcon;
    public final Invoke2 actions;
    public final Invoke2 content;
    public final AccountMenuState colors;
    public final boolean pinned;
    public final ColorScheme colorScheme;
    /**
     * First change mask; only this one gets bit 0 set before adjustment.
     */
    public final int flags;
    /**
     * Second change mask, passed through updateChangedFlags without setting any bit first.
     */
    public final int changedFlags;

    public ColoredTopAppBarWrapper(Modifier modifier, TopAppBarScrollBehavior scrollBehavior, String title, boolean enabled, float elevation, Invoke2 navIcon, Invoke2 actions, Invoke2 content, AccountMenuState colors, boolean pinned, ColorScheme colorScheme, int flags, int changedFlags) {
        this.modifier = modifier;
        this.scrollBehavior = scrollBehavior;
        this.title = title;
        this.enabled = enabled;
        this.elevation = elevation;
        this.navIcon = navIcon;
        this.actions = actions;
        this.content = content;
        this.colors = colors;
        this.pinned = pinned;
        this.colorScheme = colorScheme;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // For example, flags 0x4 becomes 0x5 here, while changedFlags below is adjusted as stored.
        int $changed = RecomposeScopeImplKt.updateChangedFlags((int)(this.flags | 0x1));
        int moved = $changed;
        int $changed2 = RecomposeScopeImplKt.updateChangedFlags((int)this.changedFlags);
        int changedFlags = $changed2;

        // The argument order must match the callee's parameters: content comes after actions and
        // before colors, and the two masks come last, after the composer.
        AppScaffoldKt.AppScaffoldColoredTopAppBar(
                modifier,
                scrollBehavior,
                title,
                enabled,
                elevation,
                navIcon,
                actions,
                this.content,
                colors,
                pinned,
                colorScheme,
                composer,
                moved,
                changedFlags
        );
        return kotlin.Unit.INSTANCE;
    }
}
