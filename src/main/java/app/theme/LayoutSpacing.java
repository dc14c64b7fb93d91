package app.theme;

import androidx.compose.ui.unit.Dp;

public abstract class LayoutSpacing {
    public static final float spacing4;
    public static final float spacing8;
    public static final float spacing16;
    public static final float spacing24;
    public static final float spacing32;
    public static final float spacing48;
    // Padding inside a card's content, as raw Dp floats like the spacings.
    public static final float cardContentPadding;
    // Padding around a small content row (an icon and its text) and the onboarding's bottom bar, as
    // a raw Dp float.
    public static final float contentPadding;
    // Small, medium and large steps (8, 16 and 24 dp), held as Dp so Kotlin reads them as Dp.
    public static final Dp small = app.bridge.Dp.box_impl(app.bridge.Dp.constructor_impl(8));
    public static final Dp medium = app.bridge.Dp.box_impl(app.bridge.Dp.constructor_impl(16));
    public static final Dp large = app.bridge.Dp.box_impl(app.bridge.Dp.constructor_impl(24));
    // The side padding of list content (16 dp, the cards' small padding), held as Dp.
    public static final Dp horizontalPadding = app.bridge.Dp.box_impl(app.bridge.Dp.constructor_impl(16));
    // The data and privacy screen's PDF note: its padding and icon gap (16 dp) and the gap between
    // its lines (4 dp), held as Dp.
    public static final Dp contentSpacing = app.bridge.Dp.box_impl(app.bridge.Dp.constructor_impl(16));
    public static final Dp textSpacing = app.bridge.Dp.box_impl(app.bridge.Dp.constructor_impl(4));

    static {
        // The number in each field name is its size in dp, so spacing24 is 24 dp. Values are raw
        // Dp floats.
        spacing4 = app.bridge.Dp.constructor_impl(4);
        spacing8 = app.bridge.Dp.constructor_impl(8);
        spacing16 = app.bridge.Dp.constructor_impl(16);
        spacing24 = app.bridge.Dp.constructor_impl(24);
        spacing32 = app.bridge.Dp.constructor_impl(32);
        spacing48 = app.bridge.Dp.constructor_impl(48);
        cardContentPadding = app.bridge.Dp.constructor_impl(16);
        contentPadding = app.bridge.Dp.constructor_impl(16);
    }

    /**
     * Getters return the stored values unchanged.
     */
    public static final float getSpacing16() {
        return spacing16;
    }

    public static final float getSpacing4() {
        return spacing4;
    }

    public static final float getSpacing8() {
        return spacing8;
    }
}
