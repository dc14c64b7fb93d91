package c3

import android.graphics.Rect

/**
 * androidx.window's Bounds (androidx.window.core, not served here) under its short name: a
 * window's rectangle in pixels, compared by value.
 */
data class a_2(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)
}
