/*
 * Renders EditSheetContent from a shared counter. It reads the current count and passes a callback
 * that holds the counter, dismiss state and switch index.
 */
package app.drarino.coroutine

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class EditSheetContentLambda(
  private val counterState: MutableIntState,
  private val dismissState: MutableState<Boolean>,
  private val switchIndex: Int
) {
  @Composable
  operator fun invoke(columnScope: ColumnScope) {
    val count = counterState.intValue
    // With no keys, remember builds the callback once and reuses it across recompositions. Reading
    // intValue makes this recompose whenever the count changes.
    val switchCallback = remember {
      CounterChangeCallback(
        counterState = counterState,
        dismissState = dismissState,
        switchIndex = switchIndex
      )
    }
    EditSheetContent(
      count,
      switchCallback
    )
  }
}
