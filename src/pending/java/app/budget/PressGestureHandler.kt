/*
 * Handles a single press. It updates the drag selection at the press position, keeps it while the
 * finger is down, then clears it a configured time after release.
 */
package app.budget

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.model.ScaleItem
import app.model.DragConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PressGestureHandler(
    private val scope: PointerInputScope,
    private val items: List<ScaleItem>,
    private val interactionSource: Offset,
    private val pressScope: PressGestureScope,
    private val dragConfig: DragConfig,
    private val totalOffsetY: SnapshotStateList<Float>,
    private val coroutineScope: CoroutineScope,
    private val dragOffsets: SnapshotStateList<Float>,
    private val isVertical: Boolean,
    private val maxDragDistance: Double,
    private val totalOffsetX: Double,
    private val draggedIndices: SnapshotStateList<Float>,
    private val onItemsDragged: Animatable<Float, *>

) {
    /**
     * Must run from the press callback that owns pressScope, since it suspends there until the
     * press ends.
     */
    suspend fun run() {
        DragSelection.update(
            scope,
            totalOffsetY,
            coroutineScope,
            dragConfig,
            dragOffsets,
            isVertical,
            maxDragDistance,
            totalOffsetX,
            draggedIndices,
            onItemsDragged,
            items,
            scope.size,
            interactionSource
        )

        // Returns whether the press was released or cancelled; either way the steps below still
        // run.
        pressScope.tryAwaitRelease()

        // The selection stays visible for delayMillis after release before the reset; with 0 it
        // clears at once.
        delay(dragConfig.delayMillis)

        DragSelection.reset(onItemsDragged, totalOffsetY, draggedIndices)
    }
}
