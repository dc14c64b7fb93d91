package app.graphics

import androidx.compose.ui.Modifier
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze

/** Modifier helpers the screens call by these names. */
object ModifierExtensions {
    /** Makes the element the haze source of [state] ([haze]). */
    @JvmStatic
    fun attachState(modifier: Modifier, state: HazeState): Modifier = modifier.haze(state)
}
