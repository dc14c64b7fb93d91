/*
 * Stores the arguments of a top app bar with actions and, on each call with a Composer, renders
 * AppScaffoldKt.AppScaffoldTopAppBarWithActions with them and one change mask. The mask is flags
 * with bit 0 set, passed through updateChangedFlags.
 */
package app.ui.components;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.functions.Invoke2;
import app.graphics.AccountMenuState;

public final class TopAppBarWithActionsWrapper implements Invoke2 {
    public final Modifier modifier;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final String title;
    public final boolean pinned;
    public final boolean enabled;
    public final Invoke2 navIcon;
    public final Invoke2 actions;
    /**
     * A float that goes after actions and before colors in the callee's argument order.
     */
    public final float elevation;
    public final AccountMenuState colors;
    /**
     * A boolean despite its name; it is passed as the argument just before the composer.
     */
    public final boolean content;
    public final int flags;

    public TopAppBarWithActionsWrapper(Modifier modifier, TopAppBarScrollBehavior scrollBehavior, String title, boolean pinned, boolean enabled, Invoke2 navIcon, Invoke2 actions, float elevation, AccountMenuState colors, boolean content, int flags) {
        this.modifier = modifier;
        this.scrollBehavior = scrollBehavior;
        this.title = title;
        this.pinned = pinned;
        this.enabled = enabled;
        this.navIcon = navIcon;
        this.actions = actions;
        this.elevation = elevation;
        this.colors = colors;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // For example, flags 0x2 becomes 0x3 before adjustment.
        int $changed = RecomposeScopeImplKt.updateChangedFlags((int)(this.flags | 0x1));

        AppScaffoldKt.AppScaffoldTopAppBarWithActions(
                modifier,
                scrollBehavior,
                title,
                pinned,
                enabled,
                navIcon,
                actions,
                elevation,
                colors,
                content,
                composer,
                $changed
        );

        return kotlin.Unit.INSTANCE;
    }
}
