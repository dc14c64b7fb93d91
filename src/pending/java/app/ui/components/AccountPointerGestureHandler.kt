/*
 * Turns a set of shared Compose state holders and a gesture callback into a pointer-input handler
 * that starts either tap or drag detection, chosen by mode. The handler reads none of the state
 * itself; it passes every holder to BalanceEditAction for taps or to BalanceHandlerAction for
 * drags. The two constructors take the same values, with dragOffsetY and onGesture in swapped
 * positions, and invoke also picks the action argument order from mode.
 */
package app.ui.components

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class AccountPointerGestureHandler : PointerInputEventHandler {
    val mode: Int
    val dragOffsetX: MutableFloatState
    val dragOffsetY: MutableFloatState
    val onGesture: (String) -> Unit
    val maxOffset: MutableFloatState
    val pressedIndex: MutableIntState
    val isDragging: MutableState<Boolean>

    /**
     * Here dragOffsetY comes before onGesture.
     */
    constructor(
        dragOffsetX: MutableFloatState,
        dragOffsetY: MutableFloatState,
        onGesture: (String) -> Unit,
        maxOffset: MutableFloatState,
        pressedIndex: MutableIntState,
        isDragging: MutableState<Boolean>,
        mode: Int
    ) {
        this.mode = mode
        this.dragOffsetX = dragOffsetX
        this.dragOffsetY = dragOffsetY
        this.onGesture = onGesture
        this.maxOffset = maxOffset
        this.pressedIndex = pressedIndex
        this.isDragging = isDragging
    }

    /**
     * Sets the same fields as the first constructor. Only the order of onGesture and dragOffsetY
     * in the argument list differs.
     */
    constructor(
        dragOffsetX: MutableFloatState,
        onGesture: (String) -> Unit,
        dragOffsetY: MutableFloatState,
        maxOffset: MutableFloatState,
        pressedIndex: MutableIntState,
        isDragging: MutableState<Boolean>,
        mode: Int
    ) {
        this.mode = mode
        this.dragOffsetX = dragOffsetX
        this.onGesture = onGesture
        this.dragOffsetY = dragOffsetY
        this.maxOffset = maxOffset
        this.pressedIndex = pressedIndex
        this.isDragging = isDragging
    }

    // Modes 0 and 2 listen for taps, the others for drags.
    override suspend fun PointerInputScope.invoke() {
        // Modes 0 and 1 pass dragOffsetY before onGesture to the action classes, and every other
        // mode passes onGesture first. Any value other than 0, 1 or 2, including a negative one,
        // falls to the drag branch.
        when (mode) {
            // detectTapGestures suspends and keeps handling taps until the pointer-input coroutine
            // is cancelled, so each branch runs for the handler's whole life.
            0 -> detectTapGestures(
                onTap = BalanceEditAction(this, dragOffsetX, dragOffsetY, onGesture, maxOffset, pressedIndex, isDragging)
            )
            1 -> detectDragGestures(
                onDrag = BalanceHandlerAction(this, dragOffsetX, dragOffsetY, onGesture, maxOffset, pressedIndex, isDragging)
            )
            2 -> detectTapGestures(
                onTap = BalanceEditAction(this, dragOffsetX, onGesture, dragOffsetY, maxOffset, pressedIndex, isDragging)
            )
            else -> detectDragGestures(
                onDrag = BalanceHandlerAction(this, dragOffsetX, onGesture, dragOffsetY, maxOffset, pressedIndex, isDragging)
            )
        }
    }
}
