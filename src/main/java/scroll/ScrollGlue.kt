package scroll

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Glue: the scroll helpers the budget history list calls, as the platform gives them.

/** The default fling of a scrollable list; [state] names the list it flings. */
@Composable
fun rememberScrollFlingBehavior(state: () -> LazyListState): FlingBehavior = ScrollableDefaults.flingBehavior()

/** The list keeps the platform's own overscroll effect. */
fun Modifier.verticalOverscroll(): Modifier = this
