package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Indeterminate loading indicator centered in the available space
 */
@Composable
fun LoadingCircle(
    modifier: Modifier = Modifier.fillMaxSize()
) {
    // The default fillMaxSize centers the indicator in the whole parent; pass a smaller modifier
    // to center it in a tighter box.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * Circular progress indicator (this material3 has no wavy one), determinate when [progress] is set
 */
@Composable
fun LoadingCircularProgress(
    modifier: Modifier,
    progress: Float?,
) {
    // A null progress picks the indeterminate overload; a non-null value is captured once, so the
    // indicator only moves when the caller recomposes with a new progress.
    if (progress != null) {
        CircularProgressIndicator(
            progress = { progress },
            modifier = modifier
        )
    } else {
        CircularProgressIndicator(
            modifier = modifier
        )
    }
}
