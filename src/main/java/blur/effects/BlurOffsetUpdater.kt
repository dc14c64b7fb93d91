/*
 * A function object whose argument type depends on mode. With mode 0 it takes a GraphicsLayerScope
 * and copies offset into translationY or translationX, as chosen by the Boolean in isVertical. Any
 * other mode takes an Animatable: isVertical then holds a (Float, Float) function, called with the
 * current offset and the gap to the animatable's value, and its numeric result becomes the new
 * offset.
 */
package blur.effects

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class BlurOffsetUpdater(
    val isVertical: State<*>,
    val offset: MutableFloatState,
    val mode: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                with(p1 as GraphicsLayerScope) {
                    if (isVertical.value as Boolean) translationY =
                        offset.floatValue else translationX =
                        offset.floatValue
                }
            }

            // With offset 10 and an animatable at 30, the function receives (10, 20).
            1 -> {
                (p1 as Animatable<*, *>).let { a ->
                    offset.floatValue = ((isVertical.value as (Float, Float) -> Any?).invoke(
                        offset.floatValue,
                        (a.value as Number).toFloat() - offset.floatValue
                    ) as Number).toFloat()
                }
            }

            else -> {
                (p1 as Animatable<*, *>).let { a ->
                    offset.floatValue = ((isVertical.value as (Float, Float) -> Any?).invoke(
                        offset.floatValue,
                        (a.value as Number).toFloat() - offset.floatValue
                    ) as Number).toFloat()
                }
            }
        }
    }
}
