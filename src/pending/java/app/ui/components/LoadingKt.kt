package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularWavyProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.LoadingIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Indeterminate loading indicator centered in the available space
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun LoadingCircle(
    modifier: Modifier = Modifier.fillMaxSize()
) {
    // The default fillMaxSize centers the indicator in the whole parent; pass a smaller modifier
    // to center it in a tighter box.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        LoadingIndicator(polygons = LoadingIndicatorDefaults.IndeterminateIndicatorPolygons)
    }
}

/**
 * Circular progress indicator with wavy effect, determinate when [progress] is set
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun LoadingCircularProgress(
    modifier: Modifier,
    progress: Float?,
) {
    // A null progress picks the indeterminate overload; a non-null value is captured once, so the
    // indicator only moves when the caller recomposes with a new progress.
    if (progress != null) {
        CircularWavyProgressIndicator(
            progress = { progress },
            modifier = modifier
        )
    } else {
        CircularWavyProgressIndicator(
            modifier = modifier
        )
    }
}
