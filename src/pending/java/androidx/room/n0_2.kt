/*
 * Zero-argument function object that chooses its action by the kind in b: closing an s0_2, running
 * a draw scope's action, launching a coroutine with the current profile, or refreshing a
 * ProfileViewModel.
 */
package androidx.room

import androidx.lifecycle.viewModelScope
import app.graphics.ContentDrawScope2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import ui.profile.ProfileState
import ui.profile.ProfileViewModel

public class n0_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val b: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override operator fun invoke() {
        when (this.b) {
            0 -> (this.receiver as s0_2).onClosed()
            1 -> (this.receiver as ContentDrawScope2).onAction()
            2 -> {
                val viewModel = this.receiver as ProfileViewModel
                // The profile is read from the state when the call happens, so the coroutine gets
                // whatever is current at that moment.
                val profile = (viewModel.uiState.value as ProfileState).profile
                viewModel.viewModelScope.launch(block = androidx.lifecycle.o0_2(profile, viewModel, null, 15))
            }
            else -> (this.receiver as ProfileViewModel).refresh()
        }
    }
}
