package app.chat

import app.awaitState
import app.prefs.PreferencesRepository
import app.prefs.preferences
import app.repository.AccountBalanceRepository
import app.repository.SubscriptionRepository
import app.repository.TransactionRepository
import app.settingsui.ViewModelTestSupport
import app.settingsui.ViewModelTestSupport.awaitUntil
import com.mirelio.drarino.AppComponent
import com.mirelio.drarino.DrarinoApplication
import com.mirelio.drarino.ScreenHost
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.profile.ProfileScreen
import ui.profile.ProfileViewModel

/** The profile screen over its real view model (the chat is MessagesJourneysTest's journey). */
@RunWith(RobolectricTestRunner::class)
class ChatProfileScreensTest {
    private val app = RuntimeEnvironment.getApplication() as DrarinoApplication
    private val c = app.generatedComponent() as AppComponent
    private val prefs = c.preferencesRepository.get() as PreferencesRepository

    @After
    fun close() = ViewModelTestSupport.reset()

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
