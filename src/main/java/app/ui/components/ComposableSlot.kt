package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Slot content for the filter row and the top app bars. Kind 0 (the collapsible filter row)
 * wraps [content] in a full-width box with top padding; the other kinds show it unwrapped.
 */
class ComposableSlot(private val kind: Int, private val content: @Composable () -> Unit) {
        @Composable
        fun invoke(scope: Any) {
            // The scope argument is ignored; only kind chooses the wrapper.
            when (kind) {
                0 -> {
                    Box(modifier = Modifier.fillMaxWidth().padding(top = 4.dp)) {
                        content()
                    }
                }
                else -> {
                    content()
                }
            }
        }
    }
