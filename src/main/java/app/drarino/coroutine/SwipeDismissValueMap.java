/*
 * An array sized to the enum's value count, in which only EndToStart's slot holds 1 and every
 * other slot stays 0.
 */
package app.drarino.coroutine;

import androidx.compose.material3.SwipeToDismissBoxValue;

// Maps SwipeToDismissBoxValue ordinals to switch indices
public abstract class SwipeDismissValueMap {
    public static final int[] $SwitchMap$androidx$compose$material3$SwipeToDismissBoxValue;

    static {
        int[] is = new int[SwipeToDismissBoxValue.values().length];
        // If the running library has no EndToStart, the NoSuchFieldError is swallowed and that
        // entry stays unset.
        try {
            is[SwipeToDismissBoxValue.EndToStart.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$material3$SwipeToDismissBoxValue = is;
    }
}
