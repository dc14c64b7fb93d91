package blur.effects

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The blur helpers of BlurEffects.kt under the object name and member names the components call. */
object BlurEffects {
    @Composable
    fun blurredAnimatedVisibility(
        visible: Boolean,
        modifier: Modifier = Modifier,
        content: @Composable AnimatedVisibilityScope.() -> Unit,
    ) = BlurredAnimatedVisibility(visible = visible, modifier = modifier, content = content)
}
