package app.notifications

import app.prefs.DataStoreProvider.getDataStore
import app.prefs.PreferenceKeys
import app.prefs.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * The notification settings the reminders read (ReminderAlarmCoroutine.processReminder reads the
 * first two), from the preferences store as PreferenceKeys names them.
 */

/** The notifications switch of the settings; off until turned on. */
val PreferencesRepository.notificationsEnabled: Flow<Boolean>
    get() = getDataStore(context).data.map { it[PreferenceKeys.TEST_NOTIFICATION_ALERTS_ENABLED] ?: false }

/** Reminders of upcoming subscription payments; on until turned off. */
val PreferencesRepository.remindersEnabled: Flow<Boolean>
    get() = getDataStore(context).data.map { it[PreferenceKeys.UPCOMING_NOTIFICATIONS_ENABLED] != false }

/** The ids of the subscriptions whose reminders the user turned off. */
val PreferencesRepository.disabledSubscriptionNotificationIds: Flow<Set<String>>
    get() = getDataStore(context).data.map { it[PreferenceKeys.DISABLED_SUBSCRIPTION_NOTIFICATION_IDS] ?: emptySet() }
