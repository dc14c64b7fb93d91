package app.smsbalance

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The onboarding's account sync, launched in the view model's scope: [variant] 0 (the inbox scan
 * has succeeded) sorts out the accounts it found, any other variant (SMS access was granted) marks
 * the one-time balance sync as done.
 */
class AccountSyncCoroutine(
    private val viewModel: SmsScanViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0) viewModel.startBalanceSync() else viewModel.balanceSyncOnce()
    }
}
