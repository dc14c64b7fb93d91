@file:Suppress("UNCHECKED_CAST")

package app.notifications

import app.prefs.PreferencesRepository
import kotlinx.coroutines.flow.Flow

/*
 * The notification settings the reminders read (ReminderAlarmCoroutine.processReminder reads the
 * first two), under the names the readers use: the repository's own projections of the
 * preferences store (PreferenceFlowMapper kinds 11, 9 and 10).
 */

/** The notifications switch of the settings; off until turned on. */
val PreferencesRepository.notificationsEnabled: Flow<Boolean>
    get() = hasGrantedInvestmentCard as Flow<Boolean>

/** Reminders of upcoming subscription payments; on until turned off. */
val PreferencesRepository.remindersEnabled: Flow<Boolean>
    get() = hasGrantedBudgetCard as Flow<Boolean>

/** The ids of the subscriptions whose reminders the user turned off. */
val PreferencesRepository.disabledSubscriptionNotificationIds: Flow<Set<String>>
    get() = hasGrantedAccountCard as Flow<Set<String>>
