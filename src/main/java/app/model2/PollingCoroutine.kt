/*
 * Saves threshold as the new scan-months value. When it is larger than the stored value, the last
 * scan timestamp is first reset to 0. For example, a stored 3 and a threshold of 6 gives a reset,
 * then 6 is saved.
 */
package app.model2

import androidx.datastore.preferences.core.edit
import app.prefs.PreferencesRepository
import app.prefs.dataStore
import app.prefs.getScanMonths
import app.prefs.setLastScanTimestamp

class PollingCoroutine(

    private val viewModel: ModelDownloadViewModel,
    private val threshold: Int) {

    suspend fun poll() {
        val repository = viewModel.userPreferencesRepository

        val current = repository.getScanMonths()
        // A larger value than the stored one resets the stored timestamp
        if (threshold > current) {
            repository.setLastScanTimestamp(0L)
        }

        repository.context.dataStore.edit { preferences ->
            preferences[PreferencesRepository.SCAN_MONTHS] = threshold
        }
    }


}
