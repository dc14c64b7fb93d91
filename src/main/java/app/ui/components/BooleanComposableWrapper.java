/*
 * Stores a toggle's arguments and, when called with a Composer and a number, renders
 * AppScaffoldToggle with them and a recomputed change mask.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.functions.Invoke2;

public final class BooleanComposableWrapper implements Invoke2 {
    public final boolean enabled;
    public final boolean checked;
    public final Invoke2 content;
    public final int flags;

    public BooleanComposableWrapper(boolean enabled, boolean checked, Invoke2 content, int flags) {
        this.enabled = enabled;
        this.checked = checked;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Sets bit 0 of the saved mask before updateChangedFlags adjusts it, so a flags value of
        // 0x30 goes in as 0x31.
        int $changed = RecomposeScopeImplKt.updateChangedFlags((int)(this.flags | 0x1));

        AppScaffoldKt.AppScaffoldToggle(
                enabled,
                checked,
                content,
                composer,
                $changed
        );

        return kotlin.Unit.INSTANCE;
    }
}
