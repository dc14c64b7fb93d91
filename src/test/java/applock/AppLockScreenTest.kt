package applock

import app.settingsui.ViewModelTestSupport
import app.settingsui.ViewModelTestSupport.component
import biometric.BiometricAuthManager
import com.mirelio.drarino.ScreenHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.AppLockRepository

@RunWith(RobolectricTestRunner::class)
class AppLockScreenTest {
    @After
    fun reset() = ViewModelTestSupport.reset()

    @Test
    fun theLockScreenLetsGoOnlyAfterAuthentication() {
        val repository = component.appLockRepository.get() as AppLockRepository
        runBlocking { repository.setAppLockEnabled(true) }
        val vm = AppLockViewModel(repository, component.biometricAuthManager.get() as BiometricAuthManager)
        var unlocked = false
        val screen = ScreenHost.show { AppLockScreen(onUnlocked = { unlocked = true }, viewModel = vm) }
        vm.onAuthenticationError("Authentication error: Cancelled")
        screen.settle()
        assertFalse(unlocked)
        vm.onAuthenticationSucceeded()
        ViewModelTestSupport.awaitUntil { screen.settle(50); unlocked }
        assertTrue(vm.uiState.value.authenticationSucceeded)
    }
}
