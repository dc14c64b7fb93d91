package app.graphics

import androidx.compose.ui.Modifier
import dev.chrisbanes.haze.HazeEffectScope
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect

/** The haze effect ([hazeEffect]) under the name the dialogs call: [state]'s source drawn blurred behind the element. */
fun Modifier.applyAccountMenu(state: HazeState?, block: (HazeEffectScope.() -> Unit)? = null): Modifier =
    hazeEffect(state, block)

/** The same haze effect under the name the home screen's cards call. */
fun Modifier.menuEffect(state: HazeState?, block: (HazeEffectScope.() -> Unit)? = null): Modifier =
    hazeEffect(state, block)
