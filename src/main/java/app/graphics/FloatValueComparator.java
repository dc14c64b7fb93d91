/*
 * Orders ScoredItem objects ascending by the current float value of their score, using
 * Float.compare.
 */
package app.graphics;

import java.util.Comparator;

public final class FloatValueComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Float.compare(((ScoredItem) obj).score.getFloatValue(), ((ScoredItem) obj2).score.getFloatValue());
    }
}
