package app.graphics

import androidx.compose.ui.Modifier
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
}
