package app.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeEffectScope
import dev.chrisbanes.haze.haze
import dev.chrisbanes.haze.hazeEffect

/** Modifier helpers the screens call by these names. */
object ModifierExtensions {
    /** Makes the element the haze source of [state] ([haze]). */
    @JvmStatic
    fun attachState(modifier: Modifier, state: HazeState): Modifier = modifier.haze(state)

    /** Draws [state]'s source blurred behind the element ([hazeEffect]), set up by [block]. */
    @JvmStatic
    fun withAccountMenu(modifier: Modifier, state: HazeState?, block: HazeEffectScope.() -> Unit): Modifier =
        modifier.hazeEffect(state, block)

    /**
     * [withAccountMenu] set up by a block of the app's compiled shape: the block gets a
     * [ContentDrawScope2], and the look and edge treatment it sets go to the effect.
     */
    @JvmStatic
    fun applyEffect(modifier: Modifier, accountMenuState: HazeState?, graphicsLayerBlock: (Any?) -> Any?): Modifier =
        modifier.hazeEffect(accountMenuState) {
            val scope = ContentDrawScope2().also { graphicsLayerBlock(it) }
            scope.effect?.let { style = it }
            if (scope.treatmentSet) blurredEdgeTreatment = BlurredEdgeTreatment(scope.treatment)
        }

    /** [applyEffect] under the name the floating action buttons' content calls. */
    @JvmStatic
    fun applyBlur(modifier: Modifier, accountMenuState: HazeState?, graphicsLayerBlock: (Any?) -> Any?): Modifier =
        applyEffect(modifier, accountMenuState, graphicsLayerBlock)
}
