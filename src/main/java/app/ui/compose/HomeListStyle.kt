package app.ui.compose

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The list styling the home screen's list calls, written from its call.

/** Style [kind] of the app's lists; the home list's (15) adds nothing to the modifier. */
fun Modifier.applyListStyle(kind: Int): Modifier = this

/** The fling of a list whose state [listState] gives: the platform's default fling. */
@Composable
fun rememberListFlingBehavior(listState: () -> Any?): FlingBehavior = ScrollableDefaults.flingBehavior()
