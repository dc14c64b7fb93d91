package app.model2

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.backup.BackupDataCollector
import app.backup.BackupRestoreSteps
import app.notifications.notificationsEnabled
import app.prefs.PreferencesRepository
import app.prefs.autoDownload
import app.prefs.currency
import app.prefs.darkMode
import app.prefs.preferences
import app.prefs.setActiveDownloadId
import app.prefs.wifiOnly
import app.repository.AccountBalanceRepository
import app.repository.BudgetSpendingRepository
import app.repository.CardRepository
import app.repository.MerchantMappingRepository
import app.repository.SubscriptionRepository
import app.repository.TransactionRepository
import app.repository.UnrecognizedSmsRepository
import app.rule.RuleRepository
import com.mirelio.drarino.data.database.DrarinoDatabase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.ChatLocalSource
import repository.ModelRepository
import repository.ModelState

/**
 * ViewModel for managing the download of the on-device AI model and general settings.
 */
@HiltViewModel
class ModelDownloadViewModel @Inject constructor(
    @ApplicationContext internal val context: Context,
    private val modelRepository: ModelRepository,
    internal val userPreferencesRepository: PreferencesRepository,
    private val unrecognizedSmsRepository: UnrecognizedSmsRepository,
    private val transactionRepository: TransactionRepository,
    private val accountBalanceRepository: AccountBalanceRepository,
    private val cardRepository: CardRepository,
    private val budgetRepository: BudgetSpendingRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val ruleRepository: RuleRepository,
    private val merchantMappingRepository: MerchantMappingRepository,
    backupExporter: BackupRestoreSteps,
    backupImporter: BackupDataCollector,
    private val database: DrarinoDatabase
) : ViewModel() {

    /**
     * Gets the preferences flow.
     */
    val preferences = userPreferencesRepository.preferences

    /**
     * Tracks the total number of transactions in the database.
     */
    val transactionCountFlow = transactionRepository.transactionDao.getTransactionCount().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = 0
    )

    internal val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    private val _downloadState = MutableStateFlow(SettingsUiState())
    val downloadState = _downloadState.asStateFlow()
    private var lastFileSize: Long? = null

    /**
     * Takes one snapshot of the download rather than polling. With no row for downloadId the state
     * stays unchanged.
     */
    fun onDownloadProgress(downloadId: Long) {
        viewModelScope.launch {
            val query = DownloadManager.Query().setFilterById(downloadId)
            downloadManager.query(query).use { cursor ->
                if (cursor.moveToFirst()) {
                    val bytesDownloadedColumn = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                    val bytesDownloaded = cursor.getLong(bytesDownloadedColumn)
                    val bytesTotalColumn = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                    val bytesTotal = cursor.getLong(bytesTotalColumn)

                    // DownloadManager reports -1 while the total is unknown, so no percentage is
                    // set until a size is known.
                    if (bytesTotal > 0) {
                        // Multiplying before dividing keeps the percentage whole in Long
                        // arithmetic, e.g. 750 of 1000 bytes gives 75, where dividing first would
                        // give 0.
                        val progress =
                            (bytesDownloaded * 100 / bytesTotal).toInt()
                        _downloadState.update {
                            it.copy(
                                downloadProgress = progress,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Derives the state from the model file on disk; DownloadManager is asked only whether a
     * smaller file is still being downloaded.
     */
    private fun refreshDownloadState() {
        val modelFile = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), ChatLocalSource.MODEL_FILE_NAME)

        // Handle model file states
        when {
            // Check if model file exists and has the expected size
            modelFile.exists() && modelFile.length() in (ChatLocalSource.MIN_MODEL_BYTES..1691144448L) -> {
                // Any file of at least 1530083072 bytes counts as complete, and the next branch
                // differs only in its size test. Sizes are stored as whole mebibytes, e.g.
                // 1530083072 bytes becomes 1459.
                _downloadState.update {
                    it.copy(
                        downloadStatus = DownloadStatus.COMPLETED,
                        downloadProgress = 100,
                        downloadedMB = modelFile.length() / (1024 * 1024),
                        totalMB = modelFile.length() / (1024 * 1024)
                    )
                }
                modelRepository.setState(ModelState.READY)
            }
            // If the model file is larger than expected, still treat it as complete
            modelFile.exists() && modelFile.length() > 1_691_144_448L -> {
                _downloadState.update {
                    it.copy(
                        downloadStatus = DownloadStatus.COMPLETED,
                        downloadProgress = 100,
                        downloadedMB = modelFile.length() / (1024 * 1024),
                        totalMB = modelFile.length() / (1024 * 1024)
                    )
                }
                modelRepository.setState(ModelState.READY)
            }
            // A smaller file that a running download is still writing is kept
            modelFile.exists() && isDownloadInProgress() -> {
                _downloadState.update {
                    it.copy(
                        downloadStatus = DownloadStatus.DOWNLOADING
                    )
                }
            }
            // If the file is smaller than expected, delete it and reset download state
            modelFile.exists() -> {
                // Reached only for a file below 1530083072 bytes with no download running. It is
                // deleted and the state is reset whether or not the delete succeeds.
                modelFile.delete()
                _downloadState.update {
                    it.copy(
                        downloadStatus = DownloadStatus.NOT_DOWNLOADED
                    )
                }
            }
            else -> {
                // File doesn't exist, reset download state
                _downloadState.update {
                    it.copy(
                        downloadStatus = DownloadStatus.NOT_DOWNLOADED
                    )
                }
            }
        }
    }

    private fun isDownloadInProgress(): Boolean {
        val query = DownloadManager.Query().setFilterByStatus(
            DownloadManager.STATUS_PENDING or DownloadManager.STATUS_RUNNING or DownloadManager.STATUS_PAUSED
        )
        downloadManager.query(query).use { cursor ->
            val titleColumn = cursor.getColumnIndex(DownloadManager.COLUMN_TITLE)
            while (cursor.moveToNext()) {
                if (titleColumn >= 0 && cursor.getString(titleColumn) == DOWNLOAD_TITLE) return true
            }
        }
        return false
    }

    /**
     * Flow indicating whether auto-download is enabled.
     */
    val autoDownload = userPreferencesRepository.autoDownload

    /**
     * Flow indicating whether downloads should only occur on Wi-Fi.
     */
    val wifiOnly = userPreferencesRepository.wifiOnly

    /**
     * Flow indicating whether notifications are enabled.
     */
    val notificationsEnabled = userPreferencesRepository.notificationsEnabled

    /**
     * Flow indicating whether dark mode is enabled.
     */
    val darkMode = userPreferencesRepository.darkMode

    /**
     * Tracks the count of unreported SMS messages.
     */
    val unreportedCountFlow = unrecognizedSmsRepository.unrecognizedSmsDao.getUnreportedCount().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = 0
    )

    /**
     * Flow indicating the currency in use.
     */
    val currencyFlow = userPreferencesRepository.currency

    /**
     * If the launched refresh runs before the lines below, the statusFlow assignment here
     * overwrites any state it set through setState.
     */
    init {
        viewModelScope.launch {
            refreshDownloadState()
        }
        // Initialize model state based on whether it's ready
        val modelState = if (modelRepository.isReady()) {
            ModelState.READY
        } else {
            ModelState.NOT_DOWNLOADED
        }
        modelRepository.statusFlow.value = modelState
    }

    /**
     * Saves the notification setting and sends a test notification when it is enabled.
     */
    fun sendNotification(enabled: Boolean) {
        // The work is tied to viewModelScope, so clearing the ViewModel cancels a pending
        // preference write and notification.
        viewModelScope.launch {
            TestNotificationSender(this@ModelDownloadViewModel, enabled)
                .sendTestNotification()
        }
    }



    /**
     * Starts downloading the model into the app's download folder, from the address set by the
     * system property [MODEL_URL_PROPERTY] (by default the stand-in server of stubs/modeldownload on
     * this machine), over Wi-Fi only when that setting is on, and remembers the download's id.
     */
    suspend fun startDownload(): Long {
        val request = DownloadManager.Request(Uri.parse(System.getProperty(MODEL_URL_PROPERTY) ?: DEFAULT_MODEL_URL))
            .setTitle(DOWNLOAD_TITLE)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, ChatLocalSource.MODEL_FILE_NAME)
        if (wifiOnly.first()) request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)
        val downloadId = downloadManager.enqueue(request)
        userPreferencesRepository.setActiveDownloadId(downloadId)
        _downloadState.update { it.copy(downloadStatus = DownloadStatus.DOWNLOADING, downloadProgress = 0) }
        return downloadId
    }

    companion object {
        const val MODEL_URL_PROPERTY = "drarino.modelDownloadUrl"
        const val DEFAULT_MODEL_URL = "http://localhost:8090/" + ChatLocalSource.MODEL_FILE_NAME
        /** The model download's title in DownloadManager, by which a running one is found again. */
        private const val DOWNLOAD_TITLE = "AI model"
    }
}
