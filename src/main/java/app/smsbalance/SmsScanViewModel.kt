/*
 * Drives the SMS-scan onboarding flow by merging three streams into one OnboardingUiState: stored
 * preferences (scan progress, message count, last sync time), WorkManager infos for work tagged
 * "optimized_sms_processing", and the latest account balances. scheduleSmsScan sets isScanningSms
 * and enqueues the reader worker. When the work observer then sees no running or enqueued worker
 * but a succeeded one, it clears the flag and calls startBalanceSync, which branches on how many
 * balances exist. The chosen main account is kept in the "account_prefs" SharedPreferences and
 * reloaded during init.
 */
package app.smsbalance

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.worker.OptimizedSmsReaderWorker
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.prefs.PreferencesRepository
import app.prefs.preferenceFlow
import app.prefs.resetSmsScanProgress
import app.prefs.setBalanceSyncOnce
import app.repository.AccountBalanceRepository
import app.repository.TransactionRepository
import sms.SmsScanManager
import javax.inject.Inject

/**
 * Main ViewModel for SMS scanning and app configuration during onboarding
 */
@HiltViewModel
class SmsScanViewModel @Inject constructor(
    @ApplicationContext context: Context,
    internal val userPreferencesRepository: PreferencesRepository,
    private val smsScanManager: SmsScanManager,
    internal val accountBalanceRepository: AccountBalanceRepository,
    private val transactionRepository: TransactionRepository
) : ViewModel() {

    /**
     * The READ_SMS check runs once, at construction; this class never rechecks hasSmsPermission
     * afterwards.
     */
    private val _uiState = MutableStateFlow(
        OnboardingUiState(
            currentStep = 1,
            isScanningSms = false,
            hasSmsPermission = ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.READ_SMS
            ) == PackageManager.PERMISSION_GRANTED
        )
    )
    /**
     * Read-only view for observers; uiState below hands out the same underlying flow with write
     * access.
     */
    val uiStateFlow = _uiState.asStateFlow()
    /** The same state, for the setup's actions that edit it. */
    val uiState: MutableStateFlow<OnboardingUiState> get() = _uiState

    /**
     * Only the "main_account" key is used here, holding an id of the form bankName_accountLast4.
     */
    private val sharedPrefs = context.getSharedPreferences("account_prefs", Context.MODE_PRIVATE)


    init {
        // Copies the stored progress fields into state on every preference emission, so a reset in
        // smsSettingsRefresh shows up here.
        userPreferencesRepository.preferenceFlow
            .onEach { preferences ->
                _uiState.update {
                    it.copy(
                        smsScanProgress = preferences.smsScanProgress,
                        totalReceivedMessages = preferences.totalSmsScanned,
                        lastSmsSyncTime = preferences.lastSmsSyncTime
                    )
                }
            }.launchIn(viewModelScope)

        // workInfo falls back to the first entry in the list, whatever its state, when nothing is
        // running or enqueued. Example: the list holds only a SUCCEEDED entry while isScanningSms
        // is true, so the flag is cleared and startBalanceSync runs once.
        smsScanManager.workManager
            .getWorkInfosByTagFlow("optimized_sms_processing")
            .onEach { workInfoList ->
                // Find the SMS worker that is still running or waiting
                val activeSmsWorker = workInfoList.find { workInfo ->
                    workInfo.state == WorkInfo.State.RUNNING || workInfo.state == WorkInfo.State.ENQUEUED
                }

                _uiState.update { state ->
                    state.copy(
                        // Update the actual state so the button knows when to lock
                        smsScanWorkState = activeSmsWorker?.state,
                        // The running scan, or else the last one's outcome (the scan step's button
                        // leads on once it has succeeded).
                        workInfo = activeSmsWorker ?: workInfoList.firstOrNull()
                    )
                }
                // A finished scan moves on to the accounts it found.
                if (_uiState.value.isScanningSms && activeSmsWorker == null &&
                    workInfoList.any { it.state == WorkInfo.State.SUCCEEDED }
                ) {
                    _uiState.update { it.copy(isScanningSms = false) }
                    startBalanceSync()
                }
            }
            .launchIn(viewModelScope)

        // detectedAccounts is set only for two or more balances; a single balance or an empty list
        // leaves the previous value in place.
        accountBalanceRepository.getAllLatestBalances().onEach { balances ->
            if (balances.size > 1) {
                _uiState.update { it.copy(detectedAccounts = balances) }
            }
        }.launchIn(viewModelScope)
        // Restores the saved id, or null if none was ever saved.
        val savedAccount = sharedPrefs.getString("main_account", null)
        _uiState.update {
            it.copy(mainAccount = savedAccount)
        }
    }


    /**
     * Takes one snapshot of balances with first(). One balance, say bank "Bank" and "1234",
     * becomes main account "Bank_1234" and scan progress is reset. Three balances advance
     * currentStep by one so the user can choose. None jumps straight to step 6.
     */
    internal fun startBalanceSync() {
        viewModelScope.launch {
            val balances = accountBalanceRepository.getAllLatestBalances().first()
            if (balances.size == 1) {
                val account = balances.first()
                selectMainAccount(account.bankName, account.accountLast4)
                smsSettingsRefresh()
            } else if (balances.size > 1) {
                bumpSyncCount()
            } else {
                _uiState.update { it.copy(currentStep = 6) }
            }
        }
    }

    internal fun balanceSyncOnce() {
        viewModelScope.launch {
            // Stores false for the balance-sync-once preference.
            userPreferencesRepository.setBalanceSyncOnce(false)
        }
    }

    fun smsSettingsRefresh() {
        viewModelScope.launch {
            // The progress reset is written before isRefreshingSmsSettings is cleared, because
            // both steps run in the same coroutine.
            userPreferencesRepository.resetSmsScanProgress()
            _uiState.update {
                it.copy(
                    isRefreshingSmsSettings = false
                )
            }
        }
    }


    fun bumpSyncCount() {
        // update applies the increment to the current value, so concurrent state edits are not
        // overwritten.
        _uiState.update { it.copy(currentStep = it.currentStep + 1) }
    }


    /**
     * Runs in the caller's coroutine. Transactions are moved to the target for every source before
     * any source balance is deleted. An exception from either repository propagates to the caller
     * before isMigratingBalances is reset.
     */
    suspend fun migrateAccountBalances(
        oldAccounts: List<AccountBalanceEntity>,
        targetAccount: AccountBalanceEntity
    ) {
        _uiState.update {
            it.copy(
                isMigratingBalances = true
            )
        }
        for (source in oldAccounts) {
            transactionRepository.updateAccountForTransactions(
                oldBankName = source.bankName,
                oldAccountLast4 = source.accountLast4,
                newBankName = targetAccount.bankName,
                newAccountLast4 = targetAccount.accountLast4
            )
        }
        for (source in oldAccounts) {
            accountBalanceRepository.deleteAccount(
                source.bankName,
                source.accountLast4
            )
        }
        // The balances observer refills detectedAccounts only if two or more balances still
        // remain.
        _uiState.update {
            it.copy(
                detectedAccounts = emptyList(),
                isMigratingBalances = false
            )
        }
    }

    /**
     * Builds the id, for example "Bank_1234", and writes it with apply, so the disk write happens
     * asynchronously.
     */
    fun selectMainAccount(bankName: String, accountLast4: String) {
        val accountId = "${bankName}_$accountLast4"

        // Save this forever
        sharedPrefs.edit {
            putString("main_account", accountId)
        }

        _uiState.update { it.copy(mainAccount = accountId) }

    }

    fun scheduleSmsScan() {
        // Cleared when the scan's work has succeeded.
        _uiState.update { state ->
            state.copy(isScanningSms = true)
        }

        // The init observer watches only the "optimized_sms_processing" tag; "sms_logging" is not
        // observed here.
        val workRequest = OneTimeWorkRequest.Builder(OptimizedSmsReaderWorker::class.java)
            .addTag("sms_logging")
            .addTag("optimized_sms_processing")
            .build()

        // With REPLACE, any pending or running work under this unique name is cancelled, and this
        // request takes its place.
        smsScanManager.workManager.enqueueUniqueWork(
            "optimized_sms_reader_work", // Use a consistent name if you want to cancel it later
            ExistingWorkPolicy.REPLACE,  // Policy
            workRequest
        )
    }


}
