/*
 * Detects gestures on the small action button. When expanded, it waits for long presses, gives
 * haptic feedback and sets state to true. Otherwise, a tap sets stateHolder to true, but only
 * while enabled.
 */
package app.navigation2

import android.view.View
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureHandler(
    private val expanded: Boolean,
    private val rootView: View,
    private val state: MutableState<Boolean>,
    private val enabled: Boolean,
    private val stateHolder: MutableState<Boolean>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (expanded) {
            detectTapGestures(onLongPress = { rootView.performHapticFeedback(0); state.value = true })
        } else {
            detectTapGestures(onTap = { if (enabled) stateHolder.value = true })
        }
    }
}
