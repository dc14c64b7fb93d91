package app.plugins

import androidx.datastore.preferences.core.MutablePreferences
import app.prefs.PreferenceKeys
import kotlin.coroutines.Continuation

/**
 * A preferences edit that stores [enabled] under the switch its kind names: 3 the SMS scan's
 * all-time range, 7 dynamic colour, 8 AMOLED black, 11 hidden navigation labels, any other the
 * hidden pill indicator (the kinds PreferencesRepository and PreferenceLoadingRoutine pass).
 */
class CompressionPluginStep(
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        val key = when (kind) {
            3 -> PreferenceKeys.smsScanAllTime
            7 -> PreferenceKeys.dynamicColorEnabled
            8 -> PreferenceKeys.isAmoledMode
            11 -> PreferenceKeys.hideNavigationLabels
            else -> PreferenceKeys.hidePillIndicator
        }
        preferences[key] = enabled
    }
}
