/*
 * Jumps two animatables straight to the x and y floats packed in one Long, high 32 bits for x and
 * low 32 bits for y, without animating.
 */
package app.budget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

internal class SnapOffsetLambda(
    private val animatableX: Animatable<Float, AnimationVector1D>,
    private val offset: Long,  // Packed Offset value
    private val animatableY: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Extract packed float values from the Offset's underlying Long
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits((offset and 0xFFFFFFFFL).toInt())

        // x is snapped first, and y is set only after that snapTo returns.
        animatableX.snapTo(x)
        animatableY.snapTo(y)
    }
}
