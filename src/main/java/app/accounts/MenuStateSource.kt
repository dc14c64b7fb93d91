package app.accounts

import androidx.compose.ui.Modifier
import app.graphics.AccountMenuState
import dev.chrisbanes.haze.haze

/** The haze source ([haze]) under the name the screens' lists call: what [state]'s effects blur. */
fun Modifier.withMenuState(state: AccountMenuState): Modifier = haze(state)
