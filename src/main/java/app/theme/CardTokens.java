package app.theme;

import androidx.compose.ui.unit.Dp;

public abstract class CardTokens {
    public static final float largePadding;
    public static final float smallPadding;
    public static final float contentPadding;

    static {
        // smallPadding is 16 dp, largePadding 20 dp and contentPadding 16 dp, all stored as raw Dp floats.
        smallPadding = app.bridge.Dp.constructor_impl(16);
        largePadding = app.bridge.Dp.constructor_impl(20);
        app.bridge.Dp.constructor_impl(32);
        contentPadding = app.bridge.Dp.constructor_impl(16);
    }

    public static float getSmallPadding() {
        return smallPadding;
    }
}
