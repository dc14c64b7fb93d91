package preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.prefs.DataStoreProvider
import app.prefs.PreferenceKeys

/*
 * Short names the app lock reads the preferences store by: the context's one store
 * (DataStoreProvider) and the key of the last successful unlock (PreferenceKeys.lastAuthTimestamp).
 */

val Context.dataStore: DataStore<Preferences>
    get() = DataStoreProvider.getDataStore(this)

object PreferencesManager {
    val LAST_UNLOCK_TIME: Preferences.Key<Long> = PreferenceKeys.lastAuthTimestamp
}
