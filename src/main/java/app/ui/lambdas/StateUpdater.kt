/*
 * Routes one callback value into AppLockViewModel: a non-zero kind stores a String as the
 * authentication error, and kind zero launches a FlagCoroutine with a Boolean in the view model's
 * scope.
 */
package app.ui.lambdas

import app.common.FlagCoroutine
import androidx.lifecycle.viewModelScope
import applock.AppLockViewModel
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StateUpdater(
    val state: AppLockViewModel,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when {
            kind != 0 -> {
                val message = arg as String
                // update reapplies the copy if another write lands first, so concurrent changes to
                // other fields survive.
                state.mutableUiState.update { current ->
                    current.copy(authenticationError = message)
                }
                Unit
            }
            else -> {
                val enabled = arg as Boolean
                state.viewModelScope.launch(
                    EmptyCoroutineContext,
                    CoroutineStart.DEFAULT,
                    FlagCoroutine(state, enabled, null, 2),
                )
                Unit
            }
        }
    }
}
