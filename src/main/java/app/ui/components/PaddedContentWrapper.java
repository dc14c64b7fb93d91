/*
 * Captures the arguments of a settings switch row and, when invoked with a Composer, renders
 * SettingsSwitchRow.Row with them. Only the first mask is recomputed: bit 0 is set on flags and
 * the result goes through updateChangedFlags, while changedFlags is handed on exactly as stored.
 */
package app.ui.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.functions.Invoke1;
import app.functions.Invoke2;

public final class PaddedContentWrapper implements Invoke2 {
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final Invoke1 onClick;
    public final Invoke2 content;
    public final PaddingValues padding;
    public final boolean checked;
    public final boolean visible;
    public final boolean loading;
    public final int flags;
    public final int changedFlags;

    public PaddedContentWrapper(boolean enabled, String title, String subtitle, boolean selected, Invoke1 onClick, Invoke2 content, PaddingValues padding, boolean checked, boolean visible, boolean loading, int flags, int changedFlags) {
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onClick = onClick;
        this.content = content;
        this.padding = padding;
        this.checked = checked;
        this.visible = visible;
        this.loading = loading;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // For example, flags 0x10 becomes 0x11 before updateChangedFlags.
        int $changed = RecomposeScopeImplKt.updateChangedFlags((int)(this.flags | 0x1));
        int moved = $changed;

        // Unlike the first mask, changedFlags skips updateChangedFlags, so it reaches the row
        // exactly as given to the constructor.
        SettingsSwitchRow.Row(
                enabled,
                title,
                subtitle,
                selected,
                onClick,
                content,
                padding,
                checked,
                visible,
                loading,
                composer,
                moved,
                this.changedFlags
        );

        return kotlin.Unit.INSTANCE;
    }
}
