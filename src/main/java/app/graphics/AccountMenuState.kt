package app.graphics

import dev.chrisbanes.haze.HazeState

/**
 * The haze state ([HazeState], the stand-in in stubs/) under the name the screens use: built once
 * with `AccountMenuState()` and handed to the haze modifiers. A class, not an alias, so the Java
 * callers can name it.
 */
class AccountMenuState : HazeState()
