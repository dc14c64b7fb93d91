package app.ui.effects

import app.graphics.AccountMenuState

/**
 * The haze state a screen shares between its top bar (the blurred surface) and its content (what
 * shows through), under the name the unrecognised-SMS screen uses.
 */
typealias ScreenEffectsState = AccountMenuState
