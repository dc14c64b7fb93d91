package app.navigation2;

import app.prefs.BarStyle;

public abstract class FloatingTypeMapping {
    // Maps enum ordinals to switch case labels.
    public static final int[] $SwitchMap$app$styles$LayoutStyle;

    static {
        // The array is sized from BarStyle.values(), so every ordinal has a slot. Slots never
        // assigned stay 0.
        int[] ordinals = new int[BarStyle.values().length];
        // Each assignment has its own try block, so a missing constant skips only that entry and
        // class initialization still completes.
        try {
            BarStyle style = BarStyle.FLOATING;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BarStyle style = BarStyle.FLOATING;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$styles$LayoutStyle = ordinals;
    }
}
