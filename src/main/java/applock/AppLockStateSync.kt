package applock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * The app lock's recheck as a coroutine body (LifecycleDispatcher launches it on each resume):
 * whether the lock's timeout has run out since the last unlock, written into the lock state, so
 * the lock screen comes back after the app was away long enough.
 */
class AppLockStateSync(
    private val viewModel: AppLockViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isLocked = viewModel.appLockRepository.shouldLock()
        viewModel.mutableUiState.update { it.copy(isLocked = isLocked) }
    }
}
