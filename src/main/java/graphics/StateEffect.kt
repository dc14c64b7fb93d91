package graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.graphics.AccountMenuState
import dev.chrisbanes.haze.hazeEffect

/**
 * Glue written from its callers (the nav host's overlay): the frosted surface over the screens
 * ([state] is their haze source), tinted with [color].
 */
fun Modifier.stateEffect(state: AccountMenuState, color: () -> Color): Modifier =
    hazeEffect(state) { backgroundColor = color() }
