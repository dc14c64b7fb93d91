package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * Writes one text preference in a DataStore edit; [kind] picks the key: 0 base currency, 1 user
 * name, 2 profile image uri, 3 banner image uri. The profile strings are written by
 * [UpdateProfileValue] (its kind 3 the user name, 1 the profile image, 0 the banner).
 */
class CheckboxScopeUpdate(
    private val value: String,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (MutablePreferences) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(preferences: MutablePreferences) {
        when (kind) {
            0 -> preferences[PreferenceKeys.baseCurrency] = value
            else -> (UpdateProfileValue(value, if (kind == 1) 3 else if (kind == 2) 1 else 0, null) as suspend (MutablePreferences) -> Unit)(preferences)
        }
    }
}
