/*
 * Defines a spacing scale of raw Dp floats, set once in the static initializer: extraSmall 4 dp,
 * small 8, medium 16, large 24 and extraLarge 48. Getters are provided only for medium and
 * extraSmall.
 */
package app.theme;

import androidx.compose.ui.unit.Dp;

public abstract class SpacingTokens {
    public static final float extraLarge;
    public static final float extraSmall;
    public static final float large;
    public static final float medium;
    public static final float small;

    static {
        extraSmall = app.bridge.Dp.constructor_impl(4);
        small = app.bridge.Dp.constructor_impl(8);
        medium = app.bridge.Dp.constructor_impl(16);
        large = app.bridge.Dp.constructor_impl(24);
        app.bridge.Dp.constructor_impl(32);
        extraLarge = app.bridge.Dp.constructor_impl(48);
    }

    public static float getMedium() {
        return medium;
    }

    public static float getExtraSmall() {
        return extraSmall;
    }
}
