package app.ui.lambdas

import app.common.FlagCoroutine
import androidx.lifecycle.viewModelScope
import applock.AppLockViewModel
import kotlinx.coroutines.flow.update

/**
 * Kind 0 expects a Boolean and launches FlagCoroutine with it. Any other kind expects a String and
 * stores it as authenticationError. An argument of the wrong type throws ClassCastException.
 */
class StateUpdater(
    val state: AppLockViewModel,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when {
            kind != 0 -> {
                val message = arg as String
                state.mutableUiState.update { current ->
                    current.copy(authenticationError = message)
                }
                Unit
            }
            else -> {
                val enabled = arg as Boolean
                q9.d0.z(
                    state.viewModelScope,
                    null,
                    null,
                    FlagCoroutine(state, enabled, null, 2) as Function2<*, *, *>,
                    3,
                )
                Unit
            }
        }
    }
}
