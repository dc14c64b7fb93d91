/*
 * Fills a receiver according to variant. Variant 0 sets a Decal-edged blur render effect and an
 * alpha value on a graphics layer, using the number held by the state. Other variants add one
 * lazy-list item for each element of the list held by the state.
 */
package blur.effects

import app.chat.ListItemContent
import app.ui.lambdas.ListItemAccessor
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TileMode

/**
 * Variant 0 applies a blur render effect to a graphics layer,
 * any other variant fills a LazyColumn with the list held by the state.
 */
class BlurLayerBlock(val radiusState: State<*>, val variant: Int) : (Any) -> Unit {
    override fun invoke(receiver: Any) {
        when (variant) {
            0 -> {
                val layer = receiver as GraphicsLayerScope
                val radiusValue = (radiusState.value as Number).toFloat()
                layer.apply {
                    // With Decal edges, pixels outside the layer count as transparent, so blurred
                    // edges fade out instead of repeating.
                    renderEffect = BlurEffect(
                        radiusX = radiusValue,
                        radiusY = radiusValue,
                        edgeTreatment = TileMode.Decal
                    )
                    // Radius 0 gives alpha 1.0 and radius 5 gives 0.95, the same formula
                    // BlurDrawer uses.
                    val progress = radiusValue / 5f
                    alpha = 0.95f + (0.05f * (1f - progress))
                }
            }
            else -> {
                val scope = receiver as LazyListScope
                val items = radiusState.value as List<*>
                // The item count is the list size at the moment this block runs, and the null key
                // leaves the items keyed by position.
                scope.items(
                    items.size,
                    null,
                    ListItemAccessor(items, 26),
                    composableLambdaInstance(802480018, true, ListItemContent(items, 0))
                )
            }
        }
    }
}
