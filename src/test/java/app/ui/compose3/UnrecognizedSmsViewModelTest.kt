package app.ui.compose3

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.repository.UnrecognizedSmsRepository
import app.settingsui.ViewModelTestSupport
import app.settingsui.ViewModelTestSupport.app
import app.settingsui.ViewModelTestSupport.awaitUntil
import app.settingsui.ViewModelTestSupport.component
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnrecognizedSmsViewModelTest {
    @After
    fun reset() = ViewModelTestSupport.reset()

    @Test
    fun unrecognisedMessagesAreListedDismissedAndReported() {
        val repository = component.unrecognizedSmsRepository.get() as UnrecognizedSmsRepository
        runBlocking {
            repository.saveUnrecognizedSms("BANKX", "Your a/c was touched", LocalDateTime.now())
            repository.saveUnrecognizedSms("BANKY", "Amt 10 moved", LocalDateTime.now())
        }
        val vm = UnrecognizedSmsViewModel(app, repository)
        vm.viewModelScope.launch { vm.uiState.collect {} }
        awaitUntil { vm.uiState.value.size == 2 }

        vm.deleteSms(vm.uiState.value.single { it.sender == "BANKX" })
        awaitUntil { vm.uiState.value.map { it.sender } == listOf("BANKY") }

        val sms = vm.uiState.value.single()
        vm.reportSms(sms)
        awaitUntil { runBlocking { repository.dao.getAllUnreported().first() }.isEmpty() }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.contains("BANKY"))
    }
}
