/*
 * Defines contentPadding as 16 dp, stored as a raw Dp float and set once in the static
 * initializer.
 */
package app.theme;

import app.bridge.Dp;

public abstract class PaddingTokens {
    public static final float contentPadding;

    static {
        contentPadding = Dp.constructor_impl(16);
        Dp.constructor_impl(24);
        Dp.constructor_impl(48);
        Dp.constructor_impl(120);
    }
}
