package app.common

import applock.AppLockViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The app-lock switch's coroutine body (app.ui.lambdas.StateUpdater kind 0 launches it in the
 * view model's scope): stores whether the app lock is on.
 */
class FlagCoroutine(
    private val viewModel: AppLockViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.appLockRepository.setAppLockEnabled(enabled)
    }
}
