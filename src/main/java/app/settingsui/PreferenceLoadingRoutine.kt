/*
 * A suspending function object that writes one Boolean flag into the preferences DataStore for
 * actions.repository.context. It picks one of four CompressionPluginStep configurations according
 * to variant.
 */
package app.settingsui

import androidx.datastore.preferences.core.edit
import app.plugins.CompressionPluginStep
import app.prefs.DataStoreProvider
import kotlinx.coroutines.CoroutineScope

class PreferenceLoadingRoutine(val actions: Holder, val enabled: Boolean, val variant: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val repository = actions.repository
        // Each variant writes the flag through its own preference step
        val step = when (variant) {
            0 -> CompressionPluginStep(enabled, null, 7)
            1 -> CompressionPluginStep(enabled, null, 8)
            2 -> CompressionPluginStep(enabled, null, 11)
            else -> CompressionPluginStep(enabled, null, 12)
        }
        // edit suspends until the DataStore write completes, applying step as its transform.
        DataStoreProvider.getDataStore(repository.context).edit(step)
    }
}
