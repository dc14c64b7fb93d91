package app.smsbalance

import androidx.work.WorkInfo
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity

/**
 * The onboarding's state: the step shown (1 to 6), SMS access, the inbox scan (its work's state and
 * the WorkInfo whose progress it reports) and the accounts it found, among which the user picks the
 * main one.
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
    val isMigratingBalances: Boolean = false
)
