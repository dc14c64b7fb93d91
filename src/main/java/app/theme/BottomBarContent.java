/*
 * Holds the arguments of one AppTheme.ThemedContent call (dark flag, theme mode, color and font
 * choices, AMOLED flag and a content lambda) and replays that call when invoked with a Composer.
 * The Integer argument is only unboxed and never used.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.prefs.AccentColor;
import app.prefs.FontChoice;
import app.prefs.ThemeMode;
import kotlin.Unit;

public final class BottomBarContent implements kotlin.jvm.functions.Function2 {

    /**
     * Changed-flags mask from the original call; invoke sets its lowest bit and routes it through
     * updateChangedFlags before forwarding it.
     */
    public final int    flags;
    public final kotlin.jvm.functions.Function2 content;
    public final boolean amoled;
    public final FontChoice fontChoice;
    public final AccentColor accentColor;
    public final boolean highContrast;
    public final boolean dynamicColor;
    public final ThemeMode themeMode;
    public final boolean darkTheme;

    public BottomBarContent(boolean darkTheme, ThemeMode themeMode, boolean dynamicColor, boolean highContrast, AccentColor accentColor, FontChoice fontChoice, boolean amoled, kotlin.jvm.functions.Function2 content, int flags) {
        this.darkTheme = darkTheme;
        this.themeMode = themeMode;
        this.dynamicColor = dynamicColor;
        this.highContrast = highContrast;
        this.accentColor = accentColor;
        this.fontChoice = fontChoice;
        this.amoled = amoled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Arguments follow ThemedContent's parameter order, so adding a theme option means
        // changing the fields, the constructor and this call together.
        AppTheme.ThemedContent(
            this.darkTheme, this.themeMode, this.dynamicColor, this.highContrast, this.accentColor, this.fontChoice, this.amoled, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.flags)
        );
        return Unit.INSTANCE;
    }
}
