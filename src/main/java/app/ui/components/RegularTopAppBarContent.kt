/*
 * Returns an AnimatedVisibility content lambda that draws a transparent Material 3 top app bar
 * over scrolling content. The modifier chain may attach a haze effect, then paints a vertical
 * gradient from the theme background to transparent and pads below the status bar. Because that
 * padding already handles the status-bar inset, the TopAppBar's own windowInsets are zeroed so the
 * inset is not applied twice. Both container colors are transparent, so only the gradient shows,
 * scrolled or not.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect

/**
 * hazeState is used only when hazeEnabled is true; otherwise an empty Modifier leaves the chain
 * unchanged. The alpha modifier comes last, so it fades the gradient, the inset area and the bar's
 * content together.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun RegularTopAppBarContent(
    title: String,
    modifier: Modifier,
    hazeEnabled: Boolean,
    hazeState: HazeState?,
    alpha: Float,
    scrollBehavior: TopAppBarScrollBehavior,
    showNavigation: Boolean,
    showActions: Boolean,
    navigationIcon: @Composable () -> kotlin.Unit,
    actions: @Composable () -> kotlin.Unit,
): @Composable AnimatedVisibilityScope.() -> kotlin.Unit = {
    val isDrarino = title == "Drarino"

    TopAppBar(
        title = {
            Text(
                title,
            )
        },
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (hazeEnabled) Modifier.hazeEffect(
                    hazeState,
                ) {
                    // Keeps the haze effect itself invisible
                    this.alpha = 0f
                } else Modifier,
            ).background(
                brush =
                    Brush.verticalGradient(
                        colors = listOf(MaterialTheme.colorScheme.background, Color.Transparent),
                    ),
            ).windowInsetsPadding(
                WindowInsets.statusBars,
            ).alpha(alpha),
        navigationIcon = {
            if (showNavigation && !isDrarino) {
                // The title "Drarino" hides the navigation icon even when showNavigation is true.
                navigationIcon()
            }
        },
        actions = {
            actions()
        },
        windowInsets =
            WindowInsets(
                top = 0.dp,
                bottom = 0.dp,
                left = 0.dp,
                right = 0.dp,
            ),
        colors =
            TopAppBarDefaults.topAppBarColors(
                containerColor = Color.Transparent,
                scrolledContainerColor = Color.Transparent,
            ),
        scrollBehavior = scrollBehavior,
    )
}
