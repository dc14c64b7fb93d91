/*
 * Pairs a window's bounds, wrapped in c3.a_2, with its display density and gives them value
 * semantics. Two instances are equal only when both have exactly the WindowMetrics runtime class
 * and their bounds and density match. The hash is computed as boundsHash * 31 + densityHash.
 */
package window.layout

import android.graphics.Rect

class WindowMetrics(
    private val _bounds: c3.a_2,
    val density: Float
) {

    constructor(bounds: Rect, density: Float) : this(
        c3.a_2(bounds),
        density
    )

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        // Exact class comparison rejects subclasses, which keeps equals symmetric.
        if (obj?.javaClass != WindowMetrics::class.java) {
            return false
        }
        val metrics = obj as WindowMetrics
        if (_bounds != metrics._bounds) {
            return false
        }
        return density == metrics.density
    }

    override fun hashCode(): Int {
        val result = _bounds.hashCode() * 31
        return density.hashCode() + result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("WindowMetrics(")
        sb.append(
            "_bounds=" + _bounds.toString() + ", "
        )
        sb.append("density=")
        return appendFloatChar(sb, density, ')').toString()
    }
}

/**
 * Appends the float's default text form and then the character, returning the same builder so
 * calls can be chained.
 */
internal fun appendFloatChar(
    stringBuilder: StringBuilder,
    f: Float,
    c: Char
): StringBuilder {
    stringBuilder.append(f.toString()).append(c)
    return stringBuilder
}
