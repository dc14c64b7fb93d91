/*
 * Builds the app's single Preferences DataStore lazily and hands it to any caller that has a
 * Context. The provider object holds a DataStoreSingleton whose cached field keeps the store once
 * it is made. getDataStore first reads that field without locking. Only on a miss does it take the
 * singleton's lock, ask the producer for migrations (none here), and create the store on the
 * singleton's IO scope, backed by the user_preferences file. The two extension properties at the
 * end reach the store through this same path.
 */
package app.prefs

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.datastore.DataStoreSingleton
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object DataStoreProvider {
    private val PreferencesDataStore: DataStoreSingleton
    private val dataStoreProperties: Array<KProperty<*>>

    init {
        // The producer returns no migrations, so the store opens with whatever the file already
        // holds.
        val closeHandler = { _: Context -> emptyList<DataMigration<Preferences>>() }
        // SupervisorJob stops one failed child coroutine in the store's scope from cancelling the
        // whole scope.
        PreferencesDataStore = DataStoreSingleton(
            CoroutineScope(Dispatchers.IO + SupervisorJob()),
            closeHandler
        )
        dataStoreProperties = arrayOf(DataStoreProvider::PreferencesDataStore)
    }

    @JvmStatic
    fun getDataStore(context: Context): DataStore<Preferences> {
        val provider = PreferencesDataStore
        val property = dataStoreProperties[0]
        // Fast path: once the store is cached, later calls return it without taking the lock.
        val existing = provider.cached
        return if (existing != null) {
            existing
        } else {
            // Double-checked: the store is built only once, under the provider's lock.
            synchronized(provider.lock) {
                // This is checked again inside the lock because another thread may have created
                // the store between the first read and getting the lock. Without the check, two
                // stores would be built over the same file.
                if (provider.cached == null) {
                    // The application context is used so the store never holds on to an activity
                    // or other short-lived context.
                    val appContext = context.applicationContext
                    val producer = provider.producer
                    val list = producer.invoke(appContext)

                    val scope = provider.scope

                    // <filesDir>/datastore/user_preferences.preferences_pb
                    provider.cached = PreferenceDataStoreFactory.create(null, list, scope) {
                        appContext.preferencesDataStoreFile("user_preferences")
                    }
                }
                // This is non-null here, because either this call or an earlier one set cached
                // while holding the lock.
                provider.cached!!
            }
        }
    }
}

/** The store the repository reads and edits: the preferences store itself. */
val DataStore<Preferences>.target: DataStore<Preferences> get() = this

/** The app's preferences store, reached from any context. */
val Context.dataStore: DataStore<Preferences> get() = DataStoreProvider.getDataStore(this)
