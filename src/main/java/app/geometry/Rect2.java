/*
 * Stores a rectangle as four public float edges, which can be set directly, given to a constructor
 * as four values, or read from a list.
 */
package app.geometry;

import java.util.List;

public final class Rect2 {
    public float bottom;
    public float left;
    public float right;
    public float top;

    public Rect2() {
    }

    /**
     * Computed as bottom minus top, so top 10 and bottom 30 give 20; nothing keeps bottom at or
     * above top, and a swapped pair gives a negative height.
     */
    public final float getHeight() {
        return this.bottom - this.top;
    }

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final String toString() {
        return "[" + this.left + "," + this.top + "," + this.right + "," + this.bottom + "]";
    }

    // Expects the values in the order left, top, right, bottom.
    public Rect2(List list) {
        // Each element is cast to Number, so a non-number throws ClassCastException, fewer than
        // four elements throw from get, and any extra elements are ignored.
        this.left = ((Number) list.get(0)).floatValue();
        this.top = ((Number) list.get(1)).floatValue();
        this.right = ((Number) list.get(2)).floatValue();
        this.bottom = ((Number) list.get(3)).floatValue();
    }
}
