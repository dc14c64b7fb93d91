package repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.prefs.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import preferences.PreferencesManager
import preferences.dataStore

/**
 * The app lock's settings and state, kept in the preferences store: whether the lock is on, how
 * many minutes after the last unlock it locks again, and the time of that unlock. The app is
 * locked when the lock is on and the timeout has run out since the last unlock (never unlocked
 * counts as run out).
 */
class AppLockRepository(
    val preferences: PreferencesRepository
) {
    private val data: Flow<Preferences> get() = preferences.context.dataStore.data

    // The switch and the timeout are the preferences' own projections of them (ProjectedFlow kinds
    // 11 and 12, PreferenceFlowMapper modes 18 and 19).
    @Suppress("UNCHECKED_CAST")
    val isAppLockEnabled: Flow<Boolean> = preferences.hasShownScanTutorial as Flow<Boolean>

    @Suppress("UNCHECKED_CAST")
    val lockTimeoutMinutes: Flow<Int> = preferences.smsScanMonths as Flow<Int>

    val isLocked: Flow<Boolean> = data.map { isLocked(it, System.currentTimeMillis()) }

    suspend fun shouldLock(): Boolean = isLocked(data.first(), System.currentTimeMillis())

    suspend fun setAppLockEnabled(enabled: Boolean) {
        preferences.context.dataStore.edit { it[PreferenceKeys.appLockEnabled] = enabled }
    }

    suspend fun setLockTimeoutMinutes(minutes: Int) {
        preferences.context.dataStore.edit { it[PreferenceKeys.appLockTimeoutMinutes] = minutes }
    }

    private fun isLocked(store: Preferences, now: Long): Boolean {
        if (store[PreferenceKeys.appLockEnabled] != true) return false
        val lastUnlock = store[PreferencesManager.LAST_UNLOCK_TIME] ?: 0L
        val timeout = (store[PreferenceKeys.appLockTimeoutMinutes] ?: 1) * 60_000L
        return now - lastUnlock >= timeout
    }
}
