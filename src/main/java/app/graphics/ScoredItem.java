package app.graphics;

import androidx.compose.runtime.FloatState;

/** An item ranked by a score that can change; FloatValueComparator orders by its current value. */
public final class ScoredItem {
    public FloatState score;
}
