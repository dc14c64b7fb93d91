@file:Suppress("UNCHECKED_CAST")

package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.prefs.DataStoreProvider.getDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/*
 * The preferences the chat, model-download, onboarding and profile view models read, under the
 * names they use. Where the store already keeps a setting they are the repository's own
 * projections of it (PreferenceFlowMapper modes) or its keys; the rest are keys of their own.
 */

/** All preferences at once: the kind-7 projection (mode 8) emits UserPreferences. */
val PreferencesRepository.preferences: Flow<UserPreferences>
    get() = isDarkThemeEnabled as Flow<UserPreferences>

/** Developer mode (the kind-8 projection, mode 15): the chat shows how full the model's context is. */
val PreferencesRepository.chatPreferenceEnabled: Flow<Boolean>
    get() = isDynamicColorEnabled as Flow<Boolean>

/** Download the on-device model without asking; off until turned on. */
val PreferencesRepository.autoDownload: Flow<Boolean>
    get() = getDataStore(context).data.map { it[PreferencesRepository.AUTO_DOWNLOAD] ?: false }

/** Download the model over Wi-Fi only; on until turned off. */
val PreferencesRepository.wifiOnly: Flow<Boolean>
    get() = getDataStore(context).data.map { it[WIFI_ONLY] ?: true }

/** The dark-theme choice; null follows the system. */
val PreferencesRepository.darkMode: Flow<Boolean?>
    get() = getDataStore(context).data.map { it[PreferenceKeys.darkThemeEnabled] }

/** The base currency. */
val PreferencesRepository.currency: Flow<String>
    get() = preferences.map { it.baseCurrency }

/** The inbox scan's figures the onboarding shows. */
data class SmsScanPreferences(
    val smsScanProgress: Int,
    val totalSmsScanned: Int,
    val lastSmsSyncTime: Long?
)

val PreferencesRepository.preferenceFlow: Flow<SmsScanPreferences>
    get() = getDataStore(context).data.map {
        SmsScanPreferences(it[SMS_SCAN_PROGRESS] ?: 0, it[TOTAL_SMS_SCANNED] ?: 0, it[PreferenceKeys.lastScanTimestamp])
    }

suspend fun PreferencesRepository.getScanMonths(): Int = readPreferenceOnce() as Int

suspend fun PreferencesRepository.setLastScanTimestamp(timestamp: Long) = setTimestamp(timestamp)

/** The id of the model download under way; cleared by [PreferencesRepository.migrate]. */
suspend fun PreferencesRepository.setActiveDownloadId(downloadId: Long) {
    getDataStore(context).edit(TimestampWriter(downloadId, null, 0) as suspend (MutablePreferences) -> Unit)
}

suspend fun PreferencesRepository.resetSmsScanProgress() {
    getDataStore(context).edit {
        it.remove(SMS_SCAN_PROGRESS)
        it.remove(TOTAL_SMS_SCANNED)
    }
}

/** Whether the account balances are still to be synced once after the first scan. */
suspend fun PreferencesRepository.setBalanceSyncOnce(pending: Boolean) {
    getDataStore(context).edit { it[BALANCE_SYNC_ONCE] = pending }
}

private val WIFI_ONLY: Preferences.Key<Boolean> = booleanPreferencesKey("wifi_only")
private val SMS_SCAN_PROGRESS: Preferences.Key<Int> = intPreferencesKey("sms_scan_progress")
private val TOTAL_SMS_SCANNED: Preferences.Key<Int> = intPreferencesKey("total_sms_scanned")
private val BALANCE_SYNC_ONCE: Preferences.Key<Boolean> = booleanPreferencesKey("balance_sync_once")
