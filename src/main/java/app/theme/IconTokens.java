package app.theme;

import androidx.compose.ui.unit.Dp;

public abstract class IconTokens {
    // A small icon beside a button's label (16 dp, the size the button icons around it use), held
    // as Dp so Kotlin reads it as Dp.
    public static final Dp small = app.bridge.Dp.box_impl(app.bridge.Dp.constructor_impl(16));
}
