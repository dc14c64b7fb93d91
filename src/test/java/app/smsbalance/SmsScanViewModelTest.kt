package app.smsbalance

import android.Manifest
import android.os.Looper
import java.util.concurrent.TimeUnit
import androidx.lifecycle.ViewModelStore
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.awaitState
import app.prefs.PreferencesRepository
import app.repository.AccountBalanceRepository
import app.repository.TransactionRepository
import com.mirelio.drarino.AppComponent
import com.mirelio.drarino.DrarinoApplication
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import com.mirelio.drarino.receiver.SmsPipelineTest
import com.mirelio.drarino.worker.InboxScanTest
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sms.SmsScanManager

@RunWith(RobolectricTestRunner::class)
class SmsScanViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as DrarinoApplication
    private val c = app.generatedComponent() as AppComponent
    private val db = c.database.get() as DrarinoDatabase

    @After
    fun close() {
        // The process-wide preferences store runs an edit in its caller's context: the view model's
        // last edits finish on this test's main looper before the view model goes.
        val end = System.currentTimeMillis() + 500
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        store.clear()
        // WorkManager keeps one instance per process; the next test's application starts its own.
        WorkManager.getInstance(app).cancelAllWork().result.get()
        WorkManagerImpl.setDelegate(null)
        SmsPipelineTest.closeAppDatabase()
    }

    private val store = ViewModelStore()

    private fun viewModel() = SmsScanViewModel(app, c.preferencesRepository.get() as PreferencesRepository,
        c.smsScanManager.get() as SmsScanManager, c.accountBalanceRepository.get() as AccountBalanceRepository,
        c.transactionRepository.get() as TransactionRepository).also { store.put("onboarding", it) }

    @Test
    fun setupScansTheInboxWithProgressAndPicksTheOnlyAccount() = runBlocking {
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS)
        Robolectric.setupContentProvider(InboxScanTest.InboxProvider::class.java, "sms")
        PreferencesRepository(app).apply { setScanMonths(3); setBooleanPreference(false) }
        val vm = viewModel()
        assertEquals(1 to true, vm.uiStateFlow.value.let { it.currentStep to it.hasSmsPermission })
        vm.bumpSyncCount()
        assertEquals(2, vm.uiStateFlow.value.currentStep)

        val seen = mutableListOf<OnboardingUiState>()
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { vm.uiStateFlow.collect { synchronized(seen) { seen += it } } }
        vm.scheduleSmsScan()
        assertTrue(vm.uiStateFlow.value.isScanningSms)
        // The scan runs as WorkManager work; when it has succeeded its one account becomes the main one.
        val done = awaitState(vm.uiStateFlow) { it.mainAccount != null }
        watch.cancel()
        assertEquals("Kasikorn Bank_1234", done.mainAccount)
        assertEquals(false, done.isScanningSms)
        assertEquals(12, db.transactionDao().getAllTransactions().first().size)
        // While it ran the state followed the work, whose progress the screen shows.
        val states = synchronized(seen) { seen.mapNotNull { it.smsScanWorkState }.toSet() }
        assertTrue(states.toString(), WorkInfo.State.ENQUEUED in states || WorkInfo.State.RUNNING in states)
        val reports = synchronized(seen) { seen.mapNotNull { it.workInfo?.progress?.getInt("progress_total", -1) } }
        assertTrue(reports.all { it == -1 || it == 25 })
    }

    @Test
    fun aScanWithoutAccountsEndsTheSetupAndMergingMovesTransactions() = runBlocking {
        val vm = viewModel()
        assertEquals(false, vm.uiStateFlow.value.hasSmsPermission)
        vm.scheduleSmsScan()
        assertEquals(6, awaitState(vm.uiStateFlow) { it.currentStep == 6 }.currentStep)

        val now = LocalDateTime.now()
        val old = AccountBalanceEntity(bankName = "Old Bank", accountLast4 = "1111", balance = BigDecimal("10"), timestamp = now)
        val target = AccountBalanceEntity(bankName = "New Bank", accountLast4 = "2222", balance = BigDecimal("20"), timestamp = now)
        db.accountBalanceDao().insertBalance(old)
        db.accountBalanceDao().insertBalance(target)
        db.transactionDao().insertTransaction(TransactionEntity(amount = BigDecimal("5"), merchantName = "Shop", category = "Food",
            transactionType = TransactionType.EXPENSE, dateTime = now, transactionHash = "h1", bankName = "Old Bank", accountNumber = "1111"))
        vm.migrateAccountBalances(listOf(old), target)
        assertEquals(listOf("New Bank" to "2222"), db.transactionDao().getAllTransactions().first().map { it.bankName to it.accountNumber })
        assertEquals(null, db.accountBalanceDao().getLatestBalance("Old Bank", "1111"))
        assertEquals(false, vm.uiStateFlow.value.isMigratingBalances)
    }
}
