package app.settingsui

import android.hardware.biometrics.BiometricManager
import app.notifications.NotificationScheduler
import app.prefs.AccentColor
import app.prefs.DataStoreProvider.getDataStore
import app.prefs.FontChoice
import app.prefs.PreferenceKeys
import app.prefs.PreferencesRepository
import app.prefs.ThemeMode
import app.repository.SubscriptionRepository
import app.settingsui.ViewModelTestSupport.app
import app.settingsui.ViewModelTestSupport.awaitUntil
import app.settingsui.ViewModelTestSupport.component
import android.app.AlarmManager
import androidx.datastore.preferences.core.edit
import applock.AppLockViewModel
import biometric.BiometricAuthManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.BiometricCapability
import notifications.NotificationViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import overlay.OverlayStateHolder
import repository.AppLockRepository

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelsTest {
    private val prefs get() = component.preferencesRepository.get() as PreferencesRepository
    private fun stored() = runBlocking { getDataStore(app).data.first() }

    @After
    fun reset() = ViewModelTestSupport.reset()

    @Test
    fun appearanceChoicesApplyAtOnceAndPersist() {
        val vm = Holder(prefs)
        vm.setAccentColor(AccentColor.TEAL)
        vm.setAppFont(FontChoice.MONO)
        vm.setThemeStyle(ThemeMode.DEFAULT)
        vm.update(true)
        awaitUntil { vm.uiState.value.accentColor == AccentColor.TEAL && vm.uiState.value.isDarkThemeEnabled == true }
        assertEquals(FontChoice.MONO, vm.uiState.value.appFont)
        assertEquals(ThemeMode.DEFAULT, vm.uiState.value.themeStyle)
        // A new holder reads the same choices back from the store.
        val again = Holder(prefs)
        awaitUntil { again.uiState.value.accentColor == AccentColor.TEAL }
        vm.update(null)
        awaitUntil { vm.uiState.value.isDarkThemeEnabled == null }
    }

    private fun biometrics(available: Boolean) =
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(available)

    private fun lockViewModel() = AppLockViewModel(
        component.appLockRepository.get() as AppLockRepository,
        component.biometricAuthManager.get() as BiometricAuthManager
    )

    @Test
    fun lockHoldsUntilAuthenticatedAndReturnsOnResumeAfterTheTimeout() {
        biometrics(true)
        val repository = component.appLockRepository.get() as AppLockRepository
        runBlocking { repository.setAppLockEnabled(true) }
        val vm = lockViewModel()
        awaitUntil { vm.uiState.value.isLockEnabled }
        assertTrue(vm.uiState.value.isLocked)
        assertEquals(BiometricCapability.Available, vm.uiState.value.biometricCapability)

        // A cancelled prompt reports an error and keeps the app locked.
        vm.onAuthenticationError("Cancelled")
        vm.checkLockStatus()
        awaitUntil { vm.uiState.value.authenticationError == "Cancelled" }
        assertTrue(vm.uiState.value.isLocked)

        vm.onAuthenticationSucceeded()
        awaitUntil { vm.uiState.value.authenticationSucceeded }
        assertFalse(vm.uiState.value.isLocked)
        // Resumed within the timeout: still open.
        vm.checkLockStatus()
        awaitUntil { true }
        assertFalse(runBlocking { repository.shouldLock() })
        assertFalse(vm.uiState.value.isLocked)

        // Resumed after the timeout (last unlock two minutes ago, timeout one minute): locked again.
        runBlocking { getDataStore(app).edit { it[PreferenceKeys.lastAuthTimestamp] = System.currentTimeMillis() - 120_000 } }
        vm.checkLockStatus()
        awaitUntil { vm.uiState.value.isLocked }

        // With the lock off nothing locks.
        runBlocking { repository.setAppLockEnabled(false) }
        vm.checkLockStatus()
        awaitUntil { !vm.uiState.value.isLocked && !vm.uiState.value.isLockEnabled }
    }

    @Test
    fun noBiometricHardwareIsReported() {
        biometrics(false)
        val vm = lockViewModel()
        assertFalse(vm.uiState.value.canUseBiometric)
    }

    @Test
    fun notificationSwitchesAreStoredAndTheReminderAlarmFollowsThem() {
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val vm = NotificationViewModel(prefs, component.notificationScheduler.get() as NotificationScheduler,
            component.subscriptionRepository.get() as SubscriptionRepository)
        vm.setNotificationsEnabled(true)
        awaitUntil { vm.notificationsEnabled.value && alarms.scheduledAlarms.size == 1 }
        vm.setRemindersEnabled(false)
        awaitUntil { !vm.remindersEnabled.value && alarms.scheduledAlarms.isEmpty() }
        vm.setRemindersEnabled(true)
        awaitUntil { alarms.scheduledAlarms.size == 1 }
        vm.setNotificationsEnabled(false)
        awaitUntil { alarms.scheduledAlarms.isEmpty() }

        vm.setSubscriptionNotificationEnabled(42, false)
        awaitUntil { vm.disabledSubscriptionIds.value == setOf("42") }
        vm.setSubscriptionNotificationEnabled(42, true)
        awaitUntil { vm.disabledSubscriptionIds.value.isEmpty() }

        vm.setScanReminderEnabled(false)
        vm.setScanReminderTime(540)
        awaitUntil { !vm.scanReminderEnabled.value && vm.scanReminderTime.value == 540L }
        assertEquals(false, stored()[PreferenceKeys.scanNewTransactionsEnabled])
    }

    @Test
    fun spotlightIsNotAllowedInDeveloperMode() {
        runBlocking { getDataStore(app).edit { it[PreferenceKeys.developerModeEnabled] = true } }
        val holder = OverlayStateHolder(prefs)
        holder.refresh()
        awaitUntil { !holder.state.value.isAllowed }
    }
}
