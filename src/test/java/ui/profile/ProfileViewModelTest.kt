package ui.profile

import app.prefs.dataStore
import app.prefs.PreferenceKeys
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.awaitState
import app.prefs.PreferencesRepository
import app.prefs.preferences
import app.repository.AccountBalanceRepository
import app.repository.SubscriptionRepository
import app.repository.TransactionRepository
import com.mirelio.drarino.AppComponent
import com.mirelio.drarino.DrarinoApplication
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import com.mirelio.drarino.receiver.SmsPipelineTest
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as DrarinoApplication
    private val c = app.generatedComponent() as AppComponent
    private val db = c.database.get() as DrarinoDatabase
    private val prefs = c.preferencesRepository.get() as PreferencesRepository

    @After
    fun close() {
        // The preferences store is the process's one.
        runBlocking { app.dataStore.edit { it.remove(PreferenceKeys.userName); it.remove(PreferenceKeys.profileBackgroundColor) } }
        SmsPipelineTest.closeAppDatabase()
    }

    @Test
    fun showsTheProfileAndSavesItsEdits() = runBlocking {
        prefs.setUserName("Asha")
        db.accountBalanceDao().insertBalance(AccountBalanceEntity(bankName = "Bank", accountLast4 = "1234",
            balance = BigDecimal("900"), timestamp = LocalDateTime.now()))
        db.transactionDao().insertTransaction(TransactionEntity(amount = BigDecimal("75"), merchantName = "Cafe", category = "Food",
            transactionType = TransactionType.EXPENSE, dateTime = LocalDateTime.now(), transactionHash = "h1"))
        val vm = ProfileViewModel(app, prefs, c.accountBalanceRepository.get() as AccountBalanceRepository,
            c.transactionRepository.get() as TransactionRepository, c.subscriptionRepository.get() as SubscriptionRepository)

        val shown = awaitState(vm.uiState) { !it.isLoading }
        assertEquals("Asha", shown.smsSyncState.text)
        assertEquals(1 to BigDecimal("900"), shown.accountCount to shown.totalBalance)
        assertEquals(0, shown.monthSpending!!.compareTo(BigDecimal("75")))

        vm.updateName("  Ravi ")
        vm.updateBackgroundColor(Color(0xFF2196F3))
        vm.saveProfile()
        awaitState(vm.uiState) { it.message == "Profile saved" && it.profile?.userName == "Ravi" }
        val stored = prefs.preferences.first()
        assertEquals(Color(0xFF2196F3).toArgb(), stored.profileBackgroundColor)
        assertEquals(Color(0xFF2196F3).value.toLong(), vm.uiState.value.smsSyncState.backgroundColor)
    }
}
