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
import app.prefs.ToggleSubscriptionIdSuspend
import app.repository.SubscriptionRepository
import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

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

    val scanReminderEnabled: StateFlow<Boolean> = store.data.map { it[PreferenceKeys.scanNewTransactionsEnabled] ?: true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /** Minutes after midnight (1200 is 20:00). */
    val scanReminderTime: StateFlow<Long> = store.data.map { it[PreferenceKeys.scanNewTransactionsAlertTime] ?: 1200L }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 1200L)

    val subscriptions: StateFlow<List<SubscriptionEntity>> = subscriptionRepository.subscriptionDao.getActiveSubscriptions()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private fun writeAndSchedule(block: suspend (MutablePreferences) -> Unit) {
        viewModelScope.launch {
            store.edit(block)
            notificationScheduler.scheduleNotifications()
        }
    }

    fun setNotificationsEnabled(enabled: Boolean) =
        writeAndSchedule { it[PreferenceKeys.testNotificationAlertsEnabled] = enabled }

    fun setRemindersEnabled(enabled: Boolean) =
        writeAndSchedule { it[PreferenceKeys.upcomingNotificationsEnabled] = enabled }

    fun setScanReminderEnabled(enabled: Boolean) =
        writeAndSchedule { it[PreferenceKeys.scanNewTransactionsEnabled] = enabled }

    fun setScanReminderTime(minutes: Long) =
        writeAndSchedule { it[PreferenceKeys.scanNewTransactionsAlertTime] = minutes }

    /** Turning a subscription's reminder off adds its id to the disabled set; on removes it. */
    @Suppress("UNCHECKED_CAST")
    fun setSubscriptionNotificationEnabled(subscriptionId: Long, enabled: Boolean) =
        writeAndSchedule(ToggleSubscriptionIdSuspend(subscriptionId, !enabled, null) as suspend (MutablePreferences) -> Unit)
}
