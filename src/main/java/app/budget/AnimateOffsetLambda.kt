package app.budget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

/**
 * Animates one axis of a packed Offset. Any axis other than 0, negative values included, reads Y.
 */
internal class AnimateOffsetLambda(
    private val axis: Int,       // 0 = X, 1 = Y
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val offset: Long     // Packed Offset value
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Extract the packed float value directly from the underlying Long
        val value = when (axis) {
            // For Offset(3f, 5f), the high bits give 3f and the low bits give 5f. The float bits
            // are reused as they are, with no conversion.
            0 -> Float.fromBits((offset shr 32).toInt())      // X component (high 32 bits)
            else -> Float.fromBits((offset and 0xFFFFFFFFL).toInt())  // Y component (low 32 bits)
        }

        animatable.animateTo(value)
    }
}
