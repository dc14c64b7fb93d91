package scroll

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.navigation2.composableAs
import app.transactions.ConditionalContent

// Glue: the scroll helpers the budget history list calls: the platform's fling, the first commit's overscroll.

/** The default fling of a scrollable list; [state] names the list it flings. */
@Composable
fun rememberScrollFlingBehavior(state: () -> LazyListState): FlingBehavior = ScrollableDefaults.flingBehavior()

/** The list's content follows a drag past its ends and springs back (ConditionalContent kind 1). */
fun Modifier.verticalOverscroll(): Modifier = composed(factory = composableAs(ConditionalContent(true, 1)))
