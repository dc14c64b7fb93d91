package com.mirelio.drarino

import android.app.AlarmManager
import androidx.activity.compose.setContent
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import applock.AppLockViewModel
import app.transactions.CsvExportViewModel
import androidx.datastore.preferences.core.edit
import app.prefs.DataStoreProvider.getDataStore
import app.prefs.PreferenceKeys
import app.prefs.PreferencesRepository
import app.settingsui.ViewModelTestSupport
import com.mirelio.drarino.presentation.navigation.AppLock
import com.mirelio.drarino.presentation.navigation.Home
import com.mirelio.drarino.presentation.navigation.OnBoarding
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import preferences.PreferencesManager
import repository.AppLockRepository
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MainActivity as Android starts it: injected by its Hilt component, view models from its factory. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()

    @Test
    fun hiltViewModelGetsTheViewModelsOfTheActivityComponent() {
        assertNotNull(activity.notificationScheduler)
        var first: CsvExportViewModel? = null
        var second: CsvExportViewModel? = null
        var lock: AppLockViewModel? = null
        // In a view of its own, in place of the activity's content (the nav host).
        activity.setContentView(androidx.compose.ui.platform.ComposeView(activity).apply {
            setContent {
                first = hiltViewModel()
                second = hiltViewModel()
                lock = hiltViewModel()
            }
        })
        ScreenHost(activity).settle(100)
        assertNotNull(first!!.csvExporter)
        assertSame(first, second)
        assertSame(lock!!.appLockRepository, (activity.application as DrarinoApplication).let {
            (it.generatedComponent() as AppComponent).appLockRepository.get()
        })
    }

    /** Destroyed, the activity clears its view models (and their work) before the next test. */
    @After
    fun reset() {
        controller.pause().stop().destroy()
        ViewModelTestSupport.reset()
    }

    /** The reminder alarm is set as the app starts once notifications are on: reminders are on until turned off. */
    @Test
    fun theReminderAlarmIsSetAtStart() {
        runBlocking { getDataStore(activity).edit { it[PreferenceKeys.testNotificationAlertsEnabled] = true } }
        val again = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            ViewModelTestSupport.awaitUntil { shadowOf(activity.getSystemService(AlarmManager::class.java)).scheduledAlarms.isNotEmpty() }
        } finally {
            again.pause().stop().destroy()
            runBlocking { getDataStore(activity).edit { it.remove(PreferenceKeys.testNotificationAlertsEnabled) } }
        }
    }

    @Test
    fun onboardingOnAFirstStartHomeAfterAndTheLockFirstWhileItIsOn() = runBlocking {
        val component = activity.application.let { (it as DrarinoApplication).generatedComponent() as AppComponent }
        val preferences = component.preferencesRepository.get() as PreferencesRepository
        val lock = component.appLockRepository.get() as AppLockRepository
        assertSame(OnBoarding.INSTANCE, startRoute(preferences, lock))
        // Home reached once: the content stores the first launch time.
        getDataStore(activity).edit { it[PreferenceKeys.firstLaunchTime] = System.currentTimeMillis() }
        assertSame(Home.INSTANCE, startRoute(preferences, lock))
        // The lock on and never unlocked: it comes first.
        lock.setAppLockEnabled(true)
        assertSame(AppLock.INSTANCE, startRoute(preferences, lock))
    }

    @Test
    fun theLockIsCheckedAgainOnEachResume() {
        val lock = ViewModelProvider(activity)[AppLockViewModel::class.java]
        // As the activity's content registers it.
        activity.lifecycle.addObserver(LifecycleDispatcher(lock, 0))
        runBlocking {
            lock.appLockRepository.setAppLockEnabled(true)
            // Unlocked just inside the one-minute timeout.
            getDataStore(activity).edit { it[PreferencesManager.LAST_UNLOCK_TIME] = System.currentTimeMillis() - 59_700 }
        }
        ViewModelTestSupport.awaitUntil { lock.uiState.value.isLockEnabled }
        assertFalse(lock.uiState.value.isLocked)
        // The timeout runs out while nothing in the store changes: only the resume's check locks.
        Thread.sleep(600)
        ViewModelTestSupport.awaitUntil { true }
        assertFalse(lock.uiState.value.isLocked)
        controller.pause().resume()
        ViewModelTestSupport.awaitUntil { lock.uiState.value.isLocked }
    }

    @Test
    fun everyViewModelIsAKeyOfTheActivityAndBuiltByItsComponent() {
        val keys = (activity.generatedComponent() as MainActivityComponentImpl).viewModelKeys
        for (name in viewModels) {
            val type = Class.forName(name)
            assertTrue(name, keys.containsKey(type))
            @Suppress("UNCHECKED_CAST")
            assertEquals(type, ViewModelProvider(activity)[type as Class<ViewModel>].javaClass)
        }
    }

    private val viewModels = listOf(
        "app.accounts.AccountBalanceViewModel", "addscreen.AddViewModel", "app.analytics.AnalyticsViewModel",
        "applock.AppLockViewModel", "budget.ui.BudgetViewModel", "budget.ui.BudgetStore",
        "app.drarino.coroutine.CategoryViewModel", "app.chat.ChatViewModel", "app.ui.lambdas.DataManagementViewModel",
        "app.transactions.CsvExportViewModel", "app.balance.AccountRepository", "app.accounts.AccountsViewModel",
        "notifications.NotificationViewModel", "app.smsbalance.SmsScanViewModel", "ui.profile.ProfileViewModel",
        "ui.composables.CreateRuleViewModel", "app.model2.ModelDownloadViewModel", "overlay.OverlayStateHolder",
        "app.ui.composables.SubscriptionHost", "app.settingsui.Holder", "app.transactions.TransactionViewModel",
        "app.transactions.TransactionFilterViewModel", "app.ui.compose3.UnrecognizedSmsViewModel",
    )
}
