/*
 * Installs horizontal drag detection on a composable's pointer input. Each drag event runs a
 * DragHandler that updates the drag selection, and the end of a drag clears it through
 * DragSelection.reset. The constructor only stores the shared state lists, the animatable and the
 * distances; nothing happens until Compose invokes the handler inside a pointer input scope.
 */
package app.budget

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.model.ScaleItem
import app.model.DragConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HorizontalDragHandler(
    private val dragConfig: DragConfig,
    private val items: List<ScaleItem>,
    private val coroutineScope: CoroutineScope,
    private val draggedIndices: Animatable<Float, *>,
    private val onItemsDragged: SnapshotStateList<ScaleItem>,
    private val dragOffsets: SnapshotStateList<Float>,
    private val totalOffsetY: SnapshotStateList<Float>,
    private val isVertical: Boolean,
    private val maxDragDistance: Double,
    private val totalOffsetX: Double

) : PointerInputEventHandler {

    override suspend operator fun PointerInputScope.invoke() {
        // With dragging disabled or no items, returns without installing a detector, so no drag
        // events are handled.
        if (!dragConfig.isEnabled || items.isEmpty()) return

        // onDragEnd cannot suspend, so reset runs in a coroutine launched in coroutineScope. One
        // DragHandler is built per invocation and serves every drag event of that detector.
        detectHorizontalDragGestures(
            onDragEnd = {
                coroutineScope.launch { DragSelection.reset(draggedIndices, onItemsDragged, dragOffsets) }
            },
            onHorizontalDrag = DragHandler(
                scope = this,
                items = items,
                itemsList = onItemsDragged,
                coroutineScope = coroutineScope,
                dragConfig = dragConfig,
                dragOffsets = totalOffsetY,
                isVertical = isVertical,
                totalOffsetY = maxDragDistance,
                maxDragDistance = totalOffsetX,
                draggedIndices = dragOffsets,
                animatable = draggedIndices,

            )
        )
    }

}
