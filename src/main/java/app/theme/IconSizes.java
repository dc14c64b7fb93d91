/*
 * Defines iconSize, 48 dp stored as a raw Dp float, set once when the class loads.
 */
package app.theme;

import app.bridge.Dp;

public abstract class IconSizes {
    public static final float iconSize;

    static {
        Dp.constructor_impl(80);
        Dp.constructor_impl(48);
        Dp.constructor_impl(1);
        Dp.constructor_impl(24);
        Dp.constructor_impl(32);
        iconSize = Dp.constructor_impl(48);
    }
}
