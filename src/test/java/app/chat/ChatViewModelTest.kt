package app.chat

import app.awaitState
import app.prefs.PreferenceKeys
import app.prefs.PreferencesRepository
import app.prefs.dataStore
import androidx.datastore.preferences.core.edit
import com.mirelio.drarino.AppComponent
import com.mirelio.drarino.DrarinoApplication
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import com.mirelio.drarino.receiver.SmsPipelineTest
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.ChatRepository
import repository.ModelRepository
import repository.ModelState

@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as DrarinoApplication
    private val component = app.generatedComponent() as AppComponent
    private val db = component.database.get() as DrarinoDatabase

    @After
    fun close() {
        // The preferences store is the process's one.
        runBlocking { app.dataStore.edit { it.remove(PreferenceKeys.developerModeEnabled) } }
        SmsPipelineTest.closeAppDatabase()
    }

    @Test
    fun questionsAreAnsweredFromSpendingAndKeptAsHistoryUntilCleared() = runBlocking {
        db.transactionDao().insertTransaction(TransactionEntity(amount = BigDecimal("450.00"), merchantName = "Cafe",
            category = "Food", transactionType = TransactionType.EXPENSE, dateTime = LocalDateTime.now(), transactionHash = "h1"))
        val vm = ChatViewModel(component.chatRepository.get() as ChatRepository,
            component.modelRepository.get() as ModelRepository, component.preferencesRepository.get() as PreferencesRepository)
        assertEquals(ModelState.NOT_DOWNLOADED, vm.modelState.value)

        // The welcome message shows first, held only in memory.
        val welcome = awaitState(vm.messages) { it.size == 1 }.single()
        assertTrue(!welcome.isUser)

        vm.askQuestion("How much on Food?")
        val shown = awaitState(vm.messages) { it.size == 3 }
        assertEquals(listOf(false, true, false), shown.map { it.isUser })
        assertEquals("How much on Food?", shown[1].message)
        assertTrue(shown[2].message, shown[2].message.contains("Spent on Food: 450.00"))
        assertTrue(!vm.uiState.value.isLoading && vm.uiState.value.error == null)
        // The hidden system prompt counts towards the context in use.
        vm.updateInput("12345678")
        val stats = awaitState(vm.combinedState) { it.messageCount == 3 && it.inputTokens == 2 }
        assertTrue(stats.usagePercent > 0)

        // The context figures show in developer mode.
        assertEquals(false, awaitState(vm.preferenceFlow) { true })
        app.dataStore.edit { it[PreferenceKeys.developerModeEnabled] = true }
        awaitState(vm.preferenceFlow) { it }

        vm.clearChat()
        awaitState(vm.combinedState) { it.messageCount == 0 }
        assertEquals(1, awaitState(vm.messages) { it.size == 1 }.size)
    }
}
