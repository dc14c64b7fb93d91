/*
 * Serves two callbacks through one Invoke1. The secondary constructors fix b at 0 or 1 and store
 * an index in h and a size in i. Branch 0 passes these, its map and the incoming interval to
 * NearestRangeKeyIndexMap.a. Branch 1 rotates and positions a graphics layer using the text layout
 * at index h.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.text.TextLayoutResult
import app.functions.Invoke1
import maps.IntervalKeyMap
import app.model.LayerSource
import java.util.ArrayList

class s_2 private constructor(
    val b: Int,
    val h: Int,
    val i: Int,
    val j: Any?,
    val k: Any?,
) : Invoke1 {

    constructor(
        index: Int,
        size: Int,
        source: IntervalKeyMap,
        data: NearestRangeKeyIndexMap,
    ) : this(0, index, size, source, data)

    constructor(
        source: LayerSource,
        data: ArrayList<*>,
        index: Int,
        size: Int,
    ) : this(1, index, size, source, data)

    override fun invoke(arg: Any?): Any {
        return when (this.b) {
            0 -> NearestRangeKeyIndexMap.a(
                this.h,
                this.i,
                this.j as IntervalKeyMap,
                this.k as NearestRangeKeyIndexMap,
                arg as IntervalList.Interval<*>,
            )
            else -> {
                val layerSource = this.j as LayerSource
                val layouts = this.k as ArrayList<*>
                val scope = arg as GraphicsLayerScope
                val rotation = layerSource.rotation
                scope.rotationZ = rotation.degrees
                // The pivot x is the layout width divided by i: a width of 100 and an i of 40 give
                // 2.5. The pivot y sits at the vertical middle.
                scope.transformOrigin = TransformOrigin(
                    (layouts[h] as TextLayoutResult).size.width.toFloat() / i.toFloat(), 0.5f,
                )
                // With the same numbers the result is -(100 - 40) - 20 = -80.
                scope.translationX = -((layouts[h] as TextLayoutResult).size.width - i.toFloat()) - (i.toFloat() / 2f)
                Unit
            }
        }
    }
}
