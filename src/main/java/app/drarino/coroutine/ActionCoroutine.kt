package app.drarino.coroutine

import app.smsbalance.OnboardingUiState
import app.smsbalance.SmsScanViewModel
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import java.time.LocalDateTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ui.profile.SmsSyncState
import ui.profile.saveProfile

/**
 * The onboarding's saves, launched in its view model's scope (written from the first commit's step
 * handler, which launches them): [kind] 10 keeps the profile typed at step 2 ([state], its name and
 * picture) and moves on; 9 stores the account typed at step 6 ([state], the onboarding's state: the
 * account's name, balance and last four digits).
 */
class ActionCoroutine(
    private val viewModel: SmsScanViewModel,
    private val state: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 10) {
            viewModel.userPreferencesRepository.saveProfile(state as SmsSyncState)
            viewModel.bumpSyncCount()
        } else {
            val setup = state as OnboardingUiState
            viewModel.accountBalanceRepository.insertBalance(
                AccountBalanceEntity(
                    bankName = setup.selectedAccountCustomName.trim(),
                    accountLast4 = setup.selectedAccountLimit,
                    balance = setup.selectedAccountCustomTotal.toBigDecimal(),
                    timestamp = LocalDateTime.now()
                )
            )
        }
    }
}
