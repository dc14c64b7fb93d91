package app.lists

import androidx.compose.foundation.lazy.LazyListState

/** Hands a list's state to the list's fling behaviour (kind 0: the state itself). */
class ListStateProvider(private val state: LazyListState, private val kind: Int) : () -> LazyListState {
    override fun invoke(): LazyListState = state
}
