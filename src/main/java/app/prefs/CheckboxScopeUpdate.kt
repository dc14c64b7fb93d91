package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * Writes one text preference in a DataStore edit; [kind] picks the key: 0 base currency, 1 user
 * name, 2 profile image uri, 3 banner image uri.
 */
class CheckboxScopeUpdate(
    private val value: String,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        when (kind) {
            0 -> preferences[PreferenceKeys.baseCurrency] = value
            1 -> preferences[PreferenceKeys.userName] = value
            2 -> preferences[PreferenceKeys.profileImageUri] = value
            else -> preferences[PreferenceKeys.bannerImageUri] = value
        }
    }
}
