package app.transactions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Copies a source string into a text field value.
 */
internal class SyncTextFieldState(
    private val sourceState: State<String>,
    private val fieldState: MutableState<TextFieldValue>
) {
    // Takes over the source text and moves the cursor to its end
    fun sync() {
        // When the text already matches, nothing is written, so the cursor and selection are left
        // untouched.
        if (sourceState.value != fieldState.value.text) {
            fieldState.value = fieldState.value.copy(
                text = sourceState.value,
                selection = TextRange(sourceState.value.length)
            )
        }
    }

    // Takes over the source text and keeps the current selection
    fun syncKeepingSelection() {
        if (sourceState.value != fieldState.value.text) {
            fieldState.value = fieldState.value.copy(
                text = sourceState.value
            )
        }
    }
}
