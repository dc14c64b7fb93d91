package app.ui.components

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

/** Scrolls [scrollState] to its end; both kinds do the same. */
class ScrollToEndEffect(private val scrollState: ScrollState, private val kind: Int) : suspend (CoroutineScope) -> Unit {
        /**
         * The scope is unused. The end is read from maxValue at the moment of the call.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            when (kind) {
                0 -> scrollState.scrollTo(scrollState.maxValue)
                else -> scrollState.scrollTo(scrollState.maxValue)
            }
        }
    }
