package com.mirelio.drarino

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import app.notifications.NotificationScheduler
import app.prefs.DataStoreProvider.getDataStore
import app.prefs.PreferenceKeys
import app.prefs.PreferencesRepository
import com.mirelio.drarino.presentation.navigation.AppLock
import com.mirelio.drarino.presentation.navigation.Home
import com.mirelio.drarino.presentation.navigation.OnBoarding
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import repository.AppLockRepository

/**
 * The app's one activity. MainActivityBase (Hilt's) injects it from MainActivityComponentImpl once a
 * context is available, and gives hiltViewModel() the activity's view-model factory. Its content,
 * callbacks.Content, set in onCreate through setAppContent, starts at [startRoute].
 */
class MainActivity : MainActivityBase() {

    @Inject
    lateinit var notificationScheduler: NotificationScheduler

    /** The transaction whose editor is open over the screens, or null. */
    val editTransactionId = mutableStateOf<Long?>(null)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setAppContent()
        // The reminder alarm is set at each start: reminders are on until turned off.
        lifecycleScope.launch { notificationScheduler.scheduleNotifications() }
    }
}

/** The app lock when it has locked, onboarding before the first time home was reached, else home. */
suspend fun startRoute(preferences: PreferencesRepository, lock: AppLockRepository): Any = when {
    lock.shouldLock() -> AppLock.INSTANCE
    getDataStore(preferences.context).data.first()[PreferenceKeys.firstLaunchTime] == null -> OnBoarding.INSTANCE
    else -> Home.INSTANCE
}
