package app.model2

import androidx.datastore.preferences.core.edit
import android.app.DownloadManager
import android.app.NotificationManager
import android.os.Environment
import app.awaitState
import app.backup.BackupDataCollector
import app.backup.BackupRestoreSteps
import app.prefs.PreferenceKeys
import app.prefs.PreferencesRepository
import app.prefs.dataStore
import app.repository.AccountBalanceRepository
import app.repository.BudgetSpendingRepository
import app.repository.CardRepository
import app.repository.MerchantMappingRepository
import app.repository.SubscriptionRepository
import app.repository.TransactionRepository
import app.repository.UnrecognizedSmsRepository
import app.rule.RuleRepository
import com.mirelio.drarino.AppComponent
import com.mirelio.drarino.DrarinoApplication
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.receiver.SmsPipelineTest
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDownloadManager
import repository.ChatLocalSource
import repository.ModelRepository
import repository.ModelState

@RunWith(RobolectricTestRunner::class)
class ModelDownloadViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as DrarinoApplication
    private val c = app.generatedComponent() as AppComponent
    private val modelFile = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), ChatLocalSource.MODEL_FILE_NAME)

    @After
    fun close() {
        modelFile.delete()
        System.clearProperty(ModelDownloadViewModel.MODEL_URL_PROPERTY)
        // The preferences store is the process's one.
        runBlocking { app.dataStore.edit { it.remove(PreferenceKeys.testNotificationAlertsEnabled); it.remove(PreferenceKeys.activeDownloadId) } }
        SmsPipelineTest.closeAppDatabase()
    }

    private fun viewModel() = ModelDownloadViewModel(app, c.modelRepository.get() as ModelRepository,
        c.preferencesRepository.get() as PreferencesRepository, c.unrecognizedSmsRepository.get() as UnrecognizedSmsRepository,
        c.transactionRepository.get() as TransactionRepository, c.accountBalanceRepository.get() as AccountBalanceRepository,
        c.cardRepository.get() as CardRepository, c.budgetSpendingRepository.get() as BudgetSpendingRepository,
        c.subscriptionRepository.get() as SubscriptionRepository, c.ruleRepository.get() as RuleRepository,
        c.merchantMappingRepository.get() as MerchantMappingRepository, c.backupRestoreSteps.get() as BackupRestoreSteps,
        c.backupDataCollector.get() as BackupDataCollector, c.database.get() as DrarinoDatabase)

    @Test
    fun downloadsFromTheSetAddressReportsProgressAndFindsTheModelOnDisk() = runBlocking {
        System.setProperty(ModelDownloadViewModel.MODEL_URL_PROPERTY, "http://127.0.0.1:9/model.task")
        val vm = viewModel()
        assertEquals(DownloadStatus.NOT_DOWNLOADED, awaitState(vm.downloadState) { true }.downloadStatus)

        val id = vm.startDownload()
        val shadow = shadowOf(app.getSystemService(DownloadManager::class.java))
        val request = shadowOf(shadow.getRequest(id))
        assertEquals("http://127.0.0.1:9/model.task", request.uri.toString())
        assertEquals(DownloadManager.Request.NETWORK_WIFI, request.allowedNetworkTypes)
        assertEquals(id, app.dataStore.data.first()[PreferenceKeys.activeDownloadId])
        assertEquals(DownloadStatus.DOWNLOADING, vm.downloadState.value.downloadStatus)

        request.totalSize = 1000
        request.bytesSoFar = 750
        vm.onDownloadProgress(id)
        awaitState(vm.downloadState) { it.downloadProgress == 75 }

        // A whole model on disk (a sparse file of the smallest accepted size) makes the model ready.
        RandomAccessFile(modelFile, "rw").use { it.setLength(ChatLocalSource.MIN_MODEL_BYTES) }
        val ready = viewModel()
        val state = awaitState(ready.downloadState) { it.downloadStatus == DownloadStatus.COMPLETED }
        assertEquals(100 to 1459L, state.downloadProgress to state.downloadedMB)
        assertEquals(ModelState.READY, (c.modelRepository.get() as ModelRepository).modelState.value)

        // A partial file is kept while its download runs, and thrown away once none does.
        RandomAccessFile(modelFile, "rw").use { it.setLength(1000) }
        awaitState(viewModel().downloadState) { it.downloadStatus == DownloadStatus.DOWNLOADING }
        assertTrue(modelFile.exists())
        ShadowDownloadManager.reset()
        awaitState(viewModel().downloadState) { it.downloadStatus == DownloadStatus.NOT_DOWNLOADED }
        assertFalse(modelFile.exists())
    }

    @Test
    fun enablingNotificationsSendsATestNotification() = runBlocking {
        viewModel().sendNotification(true)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        awaitState(MutableStateFlow(Unit)) { notifications.allNotifications.isNotEmpty() }
        assertEquals("Test Notification", shadowOf(notifications.allNotifications.single()).contentTitle)
        assertEquals(true, app.dataStore.data.first()[PreferenceKeys.testNotificationAlertsEnabled])
    }
}
