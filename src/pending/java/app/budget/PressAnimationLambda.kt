/*
 * Runs one step of an AccountEntry's press animation, chosen by stage. The pressed color and scale
 * steps use the record's own spec when it is non-null and fall back to defaultSpec, while the
 * other steps use defaultSpec. Each invoke drives one animatable and suspends until its animateTo
 * returns.
 */
package app.budget

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

internal class PressAnimationLambda(
    private val stage: Int,
    private val state: AccountEntry,
    private val defaultSpec: AnimationSpec<Any>
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Stage values outside 0 to 3, negative ones included, all take the fade-out branch.
        when (stage) {
            0 -> {
                // Phase 0: Animate color to the pressed color
                val targetColor = state.record.pressedColor
                // The cast binds tighter than ?:, so it applies only to defaultSpec, which is used
                // only when pressedColorSpec is null.
                val animSpec = state.record.pressedColorSpec ?: defaultSpec as AnimationSpec<Color>
                state.colorAnimatable.animateTo(targetColor, animSpec)
            }
            1 -> {
                // Phase 1: Animate scale to 1.1
                val animSpec = state.record.let { it.pressedScaleSpec ?: defaultSpec as AnimationSpec<Float> }
                state.scaleAnimatable.animateTo(1.1f, animSpec)
            }
            2 -> {
                // Phase 2: Animate color back to the normal color
                state.colorAnimatable.animateTo(state.record.color, defaultSpec as AnimationSpec<Color>)
            }
            3 -> {
                // Phase 3: Scale back to normal
                state.scaleAnimatable.animateTo(1.0f, defaultSpec as AnimationSpec<Float>)
            }
            else -> {
                // Phase 4: Fade out
                state.alphaAnimatable.animateTo(0f, defaultSpec as AnimationSpec<Float>)
            }
        }
    }
}
