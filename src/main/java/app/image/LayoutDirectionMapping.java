/*
 * Builds a lookup table from layout direction ordinals to small case numbers for switch
 * statements.
 */
package app.image;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionMapping {
    // Maps LayoutDirection ordinals to switch case indices.
    public static final int[] LAYOUT_DIRECTION_SWITCH_MAP;

    static {
        // Sized to the enum at runtime, so ordinals with no mapping stay 0.
        int[] map = new int[LayoutDirection.values().length];
        // Catching NoSuchFieldError lets the class still load if a constant is absent at runtime;
        // that entry then stays 0.
        try {
            map[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        LAYOUT_DIRECTION_SWITCH_MAP = map;
    }
}
