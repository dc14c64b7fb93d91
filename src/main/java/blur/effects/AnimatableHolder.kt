package blur.effects

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs
import kotlin.math.sign
import kotlinx.coroutines.launch

/**
 * The overscroll of a list (written from ConditionalContent kind 1, its caller): what a drag leaves
 * over at the list's ends moves [offset], scaled by [resistance] and eased by [easing] (the offset
 * and a step give the next offset), at most [maxOffset] from rest; a drag back takes the offset
 * back first, and on release [animatable] springs it to rest. [isVertical] picks the axis; nothing
 * moves while [enabled] is false.
 */
class AnimatableHolder(
    private val dispatcher: NestedScrollDispatcher,
    private val enabled: State<Boolean>,
    private val isVertical: State<Boolean>,
    private val offset: MutableFloatState,
    private val easing: State<Function2<*, *, *>>,
    private val resistance: State<Float>,
    private val maxOffset: State<Float>,
) : NestedScrollConnection {
    val animatable = Animatable(0f)

    private fun along(value: Offset) = if (isVertical.value) value.y else value.x

    private fun offsetOf(value: Float) = if (isVertical.value) Offset(0f, value) else Offset(value, 0f)

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val current = offset.floatValue
        val delta = along(available)
        if (!enabled.value || current == 0f || delta == 0f || sign(delta) == sign(current)) return Offset.Zero
        if (animatable.isRunning) dispatcher.coroutineScope.launch { animatable.stop() }
        // A drag back stops at rest; the list scrolls by what is left of it.
        val next = if (abs(delta) >= abs(current)) 0f else current + delta
        offset.floatValue = next
        return offsetOf(next - current)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val delta = along(available)
        if (!enabled.value || delta == 0f || source != NestedScrollSource.UserInput) return Offset.Zero
        val next = ((easing.value as (Float, Float) -> Any?)(offset.floatValue, delta * resistance.value) as Number).toFloat()
        offset.floatValue = next.coerceIn(-maxOffset.value, maxOffset.value)
        return available
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun onPreFling(available: Velocity): Velocity {
        if (offset.floatValue == 0f) return Velocity.Zero
        val velocity = if (isVertical.value) available.y else available.x
        animatable.snapTo(offset.floatValue)
        // Each frame moves the offset toward the animated value through the easing.
        animatable.animateTo(0f, spring(), velocity * resistance.value, BlurOffsetUpdater(easing, offset, 1) as Animatable<Float, AnimationVector1D>.() -> Unit)
        return available
    }
}
