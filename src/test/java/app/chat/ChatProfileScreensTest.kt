package app.chat

import app.awaitState
import app.prefs.PreferencesRepository
import app.prefs.preferences
import app.repository.AccountBalanceRepository
import app.repository.SubscriptionRepository
import app.repository.TransactionRepository
import app.settingsui.ViewModelTestSupport
import app.settingsui.ViewModelTestSupport.awaitUntil
import chat.ChatScreen
import com.mirelio.drarino.AppComponent
import com.mirelio.drarino.DrarinoApplication
import com.mirelio.drarino.ScreenHost
import kotlinx.coroutines.flow.first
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
import ui.profile.ProfileScreen
import ui.profile.ProfileViewModel

/** The chat and profile screens over their real view models. */
@RunWith(RobolectricTestRunner::class)
class ChatProfileScreensTest {
    private val app = RuntimeEnvironment.getApplication() as DrarinoApplication
    private val c = app.generatedComponent() as AppComponent
    private val prefs = c.preferencesRepository.get() as PreferencesRepository

    @After
    fun close() = ViewModelTestSupport.reset()

    @Test
    fun aQuestionTypedInTheChatIsAskedAndAnswered() {
        val vm = ChatViewModel(c.chatRepository.get() as ChatRepository, c.modelRepository.get() as ModelRepository, prefs)
        val screen = ScreenHost.show { ChatScreen(vm, onBack = {}) }
        screen.type("Ask about your spending", "How much on Food?").click("Send")
        // The welcome message, the question and its answer.
        awaitUntil { vm.messages.value.size == 3 }
        assertEquals(listOf(false, true, false), vm.messages.value.map { it.isUser })
        assertEquals("How much on Food?", vm.messages.value[1].message)
        assertTrue(!vm.uiState.value.isLoading && vm.uiState.value.error == null)
    }

    @Test
    fun theNameTypedOnTheProfileIsSaved() {
        val vm = ProfileViewModel(app, prefs, c.accountBalanceRepository.get() as AccountBalanceRepository,
            c.transactionRepository.get() as TransactionRepository, c.subscriptionRepository.get() as SubscriptionRepository)
        awaitState(vm.uiState) { !it.isLoading }
        val screen = ScreenHost.show { ProfileScreen(onBack = {}, viewModel = vm) }
        screen.type("Name", "Asha").click("Save")
        awaitUntil { vm.uiState.value.message == "Profile saved" }
        assertEquals("Asha", runBlocking { prefs.preferences.first().userName })
    }
}
