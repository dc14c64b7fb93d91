package app.smsbalance

import android.Manifest
import android.os.Looper
import java.util.concurrent.TimeUnit
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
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
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sms.SmsScanManager

/**
 * The scan test runs first: WorkManager keeps the instance the process first built, with that
 * test's application, and runs no work for a later one.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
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
        SmsPipelineTest.closeAppDatabase()
    }

    private val store = ViewModelStore()

    private fun viewModel() = SmsScanViewModel(app, c.preferencesRepository.get() as PreferencesRepository,
        c.smsScanManager.get() as SmsScanManager, c.accountBalanceRepository.get() as AccountBalanceRepository,
        c.transactionRepository.get() as TransactionRepository).also { store.put("onboarding", it) }

    @Test
    fun aFirstStartScansTheInboxWithProgressAndPicksTheOnlyAccount() = runBlocking {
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
    fun setupAsksForSmsAccessEndsWithoutAccountsAndMergesSelectedOnes() = runBlocking {
        val vm = viewModel()
        assertEquals(false, vm.uiStateFlow.value.hasSmsPermission)
        // Refused access keeps the step; granted access moves on.
        OnboardingActions(vm, 2).invoke(mapOf(Manifest.permission.READ_SMS to false))
        assertEquals(1 to false, vm.uiStateFlow.value.let { it.currentStep to it.permissionsGranted })
        OnboardingActions(vm, 2).invoke(mapOf(Manifest.permission.READ_SMS to true))
        assertEquals(2 to true, vm.uiStateFlow.value.let { it.currentStep to it.permissionsGranted })

        // A scan that found no account ends the setup at its last step.
        vm.viewModelScope.launch(block = AccountSyncCoroutine(vm, null, 0))
        awaitState(vm.uiStateFlow) { it.currentStep == 6 }

        val now = LocalDateTime.now()
        val old = AccountBalanceEntity(bankName = "Old Bank", accountLast4 = "1111", balance = BigDecimal("10"), timestamp = now)
        val target = AccountBalanceEntity(bankName = "New Bank", accountLast4 = "2222", balance = BigDecimal("20"), timestamp = now)
        db.accountBalanceDao().insertBalance(old)
        db.accountBalanceDao().insertBalance(target)
        db.transactionDao().insertTransaction(TransactionEntity(amount = BigDecimal("5"), merchantName = "Shop", category = "Food",
            transactionType = TransactionType.EXPENSE, dateTime = now, transactionHash = "h1", bankName = "Old Bank", accountNumber = "1111"))
        awaitState(vm.uiStateFlow) { it.accounts.size == 2 }
        // The selected accounts merge into the one tapped: their transactions move and their rows go.
        OnboardingActions(vm, 3).invoke("Old Bank_1111")
        OnboardingActions(vm, 4).invoke(vm.uiStateFlow.value.accounts.first { it.bankName == "New Bank" })
        awaitState(vm.uiStateFlow) { it.accounts.isEmpty() && !it.isMigratingBalances }
        assertEquals(listOf("New Bank" to "2222"), db.transactionDao().getAllTransactions().first().map { it.bankName to it.accountNumber })
        assertEquals(null, db.accountBalanceDao().getLatestBalance("Old Bank", "1111"))
    }
}
