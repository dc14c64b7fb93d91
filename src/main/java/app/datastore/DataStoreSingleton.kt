package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the process's one preferences store once built: the scope it runs in, the migrations
 * producer and the lock it is built under.
 */
class DataStoreSingleton(
    val scope: CoroutineScope,
    val producer: (Context) -> List<DataMigration<Preferences>>
) {
    @Volatile
    var cached: DataStore<Preferences>? = null

    val lock = Any()
}
