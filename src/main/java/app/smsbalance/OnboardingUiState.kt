package app.smsbalance

import androidx.work.WorkInfo
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import ui.profile.SmsSyncState

/**
 * The onboarding's state: the step shown (1 to 6), SMS access, the inbox scan (its work's state and
 * the WorkInfo whose progress it reports) and the accounts it found, among which the user picks the
 * main one or select several to merge; the profile and first account details typed during setup.
 */
data class OnboardingUiState(
    val currentStep: Int,
    val isScanningSms: Boolean,
    val hasSmsPermission: Boolean,
    val smsScanProgress: Int = 0,
    val totalReceivedMessages: Int = 0,
    val lastSmsSyncTime: Long? = null,
    val smsScanWorkState: WorkInfo.State? = null,
    val workInfo: WorkInfo? = null,
    val detectedAccounts: List<AccountBalanceEntity> = emptyList(),
    val mainAccount: String? = null,
    val isRefreshingSmsSettings: Boolean = false,
    val isMigratingBalances: Boolean = false,
    val permissionsGranted: Boolean = false,
    val isRequestingPermission: Boolean = false,
    val selectedKeys: Set<String> = emptySet(),
    val smsSyncState: SmsSyncState = SmsSyncState(),
    val selectedAccountCustomName: String = "",
    val selectedAccountCustomTotal: String = "",
    val selectedAccountLimit: String = ""
) {
    /** The accounts the scan found, under the name the setup's actions use. */
    val accounts: List<AccountBalanceEntity> get() = detectedAccounts

    /** This state at another step (the compiled copy's callers change only the step). */
    fun withStep(step: Int) = copy(currentStep = step)
}
