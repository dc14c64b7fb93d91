package app.util

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The list styling the rule form's and the home screen's lists call, written from their calls.

/** Style [kind] of the app's lists; style 15 (the rule form's and home's) adds nothing to the modifier. */
fun Modifier.listStyle(kind: Int): Modifier = this

/** The fling of a list whose state [listState] gives: the platform's default fling. */
@Composable
fun rememberListFlingBehavior(listState: () -> Any?): FlingBehavior = ScrollableDefaults.flingBehavior()
