package repository

import android.content.Context
import app.prefs.PreferencesRepository

/**
 * Settings screens' access to the app's stores, through the preferences repository's context.
 */
class SettingsRepository(
    val preferencesRepository: PreferencesRepository
) {
    val context: Context get() = preferencesRepository.context
}
