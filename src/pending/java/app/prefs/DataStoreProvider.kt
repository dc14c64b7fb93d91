package app.prefs

import android.content.Context
import app.client.ActionDispatcher
import app.datastore.DataStoreSingleton
import app.flow.CoreDataStore
import app.flow.DataStoreFactory
import app.subscription.SubscriptionHelper
import app.ui.lambdas.DispatchAction
import app.ui.lambdas.MigrationStep
import datastore.FileSource
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object DataStoreProvider {
    /**
     * The process holds one store, because two DataStore instances active on the same file
     * conflict.
     */
    private val PreferencesDataStore: DataStoreSingleton
    private val dataStoreProperties: Array<KProperty<*>>

    init {
        val closeHandler = ActionDispatcher(8)
        // With SupervisorJob, a failing child job does not cancel the scope, so the store outlives
        // a failed operation.
        PreferencesDataStore = DataStoreSingleton(
            CoroutineScope(Dispatchers.IO + SupervisorJob()),
            closeHandler
        )
        dataStoreProperties = arrayOf(DataStoreProvider::PreferencesDataStore)
    }

    @JvmStatic
    fun getDataStore(context: Context): SubscriptionHelper {
        val provider = PreferencesDataStore
        val property = dataStoreProperties[0]
        val existing = provider.cached
        return if (existing != null) {
            existing
        } else {
            // Double-checked: the store is built only once, under the provider's lock.
            synchronized(provider.lock) {
                // The value is checked again under the lock, because another thread may have built
                // the store after the first check.
                if (provider.cached == null) {
                    // The application context is used so the process-wide store never holds an
                    // activity.
                    val appContext = context.applicationContext
                    val producer = provider.producer
                    val list = producer.invoke(appContext) as List<*>

                    val scope = provider.scope
                    val onFileChangeAction = DispatchAction(25, appContext, provider)

                    val storage = DataStoreFactory(FileSource(onFileChangeAction, 0))
                    val handler = androidx.core.view.StoreHandler(14)

                    val initTasks = listOf(MigrationStep(list, null, 10))

                    val store = CoreDataStore(storage, initTasks, handler, scope)
                    val innerStore = SubscriptionHelper(store, 21)

                    provider.cached = SubscriptionHelper(innerStore, 21)
                }
                // This is non-null here, set either just above or by the thread that won the lock
                // first.
                provider.cached!!
            }
        }
    }
}
