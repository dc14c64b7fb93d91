package app.accounts

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.transactions.UriStateCollector

/**
 * Each collect() call suspends until the calling coroutine is cancelled. snapshotFlow emits only
 * when the value it reads changes.
 */
class ScrollIndexWatcher(
    val listState: LazyListState,
    val visibleState: MutableState<*>,
    val variant: Int
) {
    suspend fun collect() {
        // Variants 0, 1 and 2 use the list reader and state writer with selector 1, 2 and 3.
        snapshotFlow(ListStateSnapshot(listState, variant + 1))
            .collect(UriStateCollector(variant + 1, visibleState))
    }
}
