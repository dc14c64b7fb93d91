package app.graphics

import androidx.compose.ui.Modifier
import dev.chrisbanes.haze.haze

/** Glue: the haze source modifier (the content the frosted bars blur) under the name the rule form calls. */
fun Modifier.stateSource(state: AccountMenuState): Modifier = haze(state)
