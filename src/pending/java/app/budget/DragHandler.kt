/*
 * Adapts DragSelection.update to the (change, delta) callback shape that horizontal drag detection
 * expects, so one instance can be passed straight in as the drag callback. It holds all the
 * selection state the update needs. Each call adds the size of the pointer input area and the
 * pointer's current position.
 */
package app.budget

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import app.model.ScaleItem
import app.model.DragConfig
import kotlinx.coroutines.CoroutineScope

internal class DragHandler(
    private val scope: PointerInputScope,
    private val items: List<ScaleItem>,
    private val itemsList: SnapshotStateList<ScaleItem>,
    private val coroutineScope: CoroutineScope,
    private val dragConfig: DragConfig,
    private val dragOffsets: SnapshotStateList<Float>,
    private val isVertical: Boolean,
    private val totalOffsetY: Double,
    private val maxDragDistance: Double,
    private val draggedIndices: SnapshotStateList<Float>,
    private val animatable: Animatable<Float, *>,

    ) : (PointerInputChange, Float) -> Unit {
    override operator fun invoke(offset: PointerInputChange, delta: Float) {
        // Runs for every horizontal drag event and works from the change's position within
        // scope.size.
        DragSelection.update(
            scope,
            itemsList,
            coroutineScope,
            dragConfig,
            dragOffsets,
            isVertical,
            totalOffsetY,
            maxDragDistance,
            draggedIndices,
            animatable,
            items,
            scope.size,
            offset.position,
        )
    }
}
