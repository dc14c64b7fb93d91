package notifications

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notifications.NotificationScheduler
import app.notifications.disabledSubscriptionNotificationIds
import app.notifications.notificationsEnabled
import app.notifications.remindersEnabled
import app.prefs.DataStoreProvider.getDataStore
import app.prefs.PreferenceKeys
import app.prefs.PreferencesRepository
import app.prefs.TimestampWriter
import app.prefs.ToggleSubscriptionIdSuspend
import app.repository.SubscriptionRepository
import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The notification settings: the notifications switch, reminders of upcoming subscription
 * payments, the daily reminder to look at new transactions (on and its time), and which
 * subscriptions are left out of the reminders. Each change is stored, then the reminder alarm is
 * set again (or cancelled) through the NotificationScheduler.
 */
@HiltViewModel
class NotificationViewModel @Inject constructor(
    val preferencesRepository: PreferencesRepository,
    val notificationScheduler: NotificationScheduler,
    val subscriptionRepository: SubscriptionRepository
) : ViewModel() {

    val notificationsEnabled: StateFlow<Boolean> = preferencesRepository.notificationsEnabled
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val remindersEnabled: StateFlow<Boolean> = preferencesRepository.remindersEnabled
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    val disabledSubscriptionIds: StateFlow<Set<String>> = preferencesRepository.disabledSubscriptionNotificationIds
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    private val store get() = getDataStore(preferencesRepository.context)

    // The scan reminder's switch and time are the repository's own projections of them
    // (ProjectedFlow kinds 13 and 14, PreferenceFlowMapper modes 20 and 21).
    @Suppress("UNCHECKED_CAST")
    val scanReminderEnabled: StateFlow<Boolean> = (preferencesRepository.autoScanIntervalMinutes as Flow<Boolean>)
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /** Minutes after midnight (1200 is 20:00). */
    @Suppress("UNCHECKED_CAST")
    val scanReminderTime: StateFlow<Long> = (preferencesRepository.lastScannedTimestamp as Flow<Long>)
        .stateIn(viewModelScope, SharingStarted.Eagerly, 1200L)

    val subscriptions: StateFlow<List<SubscriptionEntity>> = subscriptionRepository.subscriptionDao.getActiveSubscriptions()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** One change at a time: a later switch's alarm is never undone by an earlier one's. */
    private val scheduling = Mutex()

    private fun writeAndSchedule(block: suspend (MutablePreferences) -> Unit) {
        viewModelScope.launch {
            scheduling.withLock {
                store.edit(block)
                notificationScheduler.scheduleNotifications()
            }
        }
    }

    fun setNotificationsEnabled(enabled: Boolean) =
        writeAndSchedule { it[PreferenceKeys.testNotificationAlertsEnabled] = enabled }

    fun setRemindersEnabled(enabled: Boolean) =
        writeAndSchedule { it[PreferenceKeys.upcomingNotificationsEnabled] = enabled }

    fun setScanReminderEnabled(enabled: Boolean) =
        writeAndSchedule { it[PreferenceKeys.scanNewTransactionsEnabled] = enabled }

    /** Stored by the preferences' timestamp writer (TimestampWriter variant 4). */
    @Suppress("UNCHECKED_CAST")
    fun setScanReminderTime(minutes: Long) =
        writeAndSchedule(TimestampWriter(minutes, null, 4) as suspend (MutablePreferences) -> Unit)

    /** Turning a subscription's reminder off adds its id to the disabled set; on removes it. */
    @Suppress("UNCHECKED_CAST")
    fun setSubscriptionNotificationEnabled(subscriptionId: Long, enabled: Boolean) =
        writeAndSchedule(ToggleSubscriptionIdSuspend(subscriptionId, !enabled, null) as suspend (MutablePreferences) -> Unit)
}
