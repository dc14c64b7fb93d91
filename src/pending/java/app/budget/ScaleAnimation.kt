package app.budget

import androidx.datastore.preferences.core.MutablePreferences
import app.model.ScaleItem
import app.prefs.PreferenceKeys
import kotlinx.coroutines.delay

/**
 * Animates an item in: case 0 waits for the item's delay and scales it up, any other case fades it in.
 */
internal class ScaleAnimation(private val caseIndex: Int) {
    /**
     * Case 0 waits for the item's own delay and then scales; every other case fades at once with
     * no delay.
     */
    suspend fun animate(item: ScaleItem) {
        if (caseIndex == 0) {
            delay(item.delayMillis)
            item.scaleAnimatable.animateTo(1f, item.scaleSpec)
        } else {
            item.fadeAnimatable.animateTo(1f, item.fadeSpec)
        }
    }
}

/**
 * Stores an integer setting in the preferences; case 2 also stores the time it was written.
 */
internal class PreferenceUpdate(private val value: Int, private val caseIndex: Int) {
    fun apply(preferences: MutablePreferences) {
        // Only 2, 3 and 4 have their own keys; every other case, including 0 and 1, writes
        // selectedMode.
        when (caseIndex) {
            2 -> {
                preferences[PreferenceKeys.lastValue] = value
                // The value and its timestamp are set on the same MutablePreferences, so both are
                // written in one edit.
                preferences[PreferenceKeys.lastValueTimestamp] = System.currentTimeMillis()
            }
            3 -> preferences[PreferenceKeys.selectedIndex] = value
            4 -> preferences[PreferenceKeys.selectedOption] = value
            else -> preferences[PreferenceKeys.selectedMode] = value
        }
    }
}
