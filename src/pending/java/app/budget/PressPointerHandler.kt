/*
 * Listens for taps and, on each press, launches a PressGestureHandler coroutine in coroutineScope.
 * It passes that coroutine the pointer scope, the press offset, the press scope, the shared state
 * lists, both scales and the animatable. jobRef holds the latest press job across presses. An
 * earlier job that is still active is cancelled and cleared before the next one is launched and
 * stored, so each press replaces the previous press animation instead of stacking on it.
 */
package app.budget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.model.PressConfig
import app.model.SourceItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class PressPointerHandler(
    private val config: PressConfig,
    private val sources: List<SourceItem>,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val coroutineScope: CoroutineScope,
    private val pressedStates: SnapshotStateList<Any?>,
    private val releasedStates: SnapshotStateList<Any?>,
    private val enabled: Boolean,
    private val pressedScale: Double,
    private val releasedScale: Double,
    private val targets: SnapshotStateList<Any?>,
    private val animatable: Animatable<Float, AnimationVector1D>
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // With press disabled in config or no sources, invoke returns at once and no tap detection
        // is installed.
        if (config.pressEnabled) {
            if (sources.isNotEmpty()) {
                sources.first().javaClass // Null check (side effect)
                // detectTapGestures keeps suspending and handling gestures for as long as this
                // pointer input stays active, so onPress runs once per press.
                detectTapGestures(
                    onPress = { offset ->
                        // Cancel existing job if active
                        if (jobRef.element?.isActive == true) {
                            // cancel() does not wait for the old job to finish before the new
                            // launch below.
                            jobRef.element?.cancel()
                            jobRef.element = null
                        }

                        // Launch new coroutine
                        val job = coroutineScope.launch(
                            block = PressGestureHandler(
                                this@invoke,
                                sources,
                                offset,
                                this,
                                config,
                                pressedStates,
                                coroutineScope,
                                releasedStates,
                                enabled,
                                pressedScale,
                                releasedScale,
                                targets,
                                animatable
                            )
                        )
                        jobRef.element = job
                    }
                )
            }
        }
    }
}
