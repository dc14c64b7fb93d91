package app.settingsui

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.AccentColor
import app.prefs.BarStyle
import app.prefs.DataStoreProvider.getDataStore
import app.prefs.FontChoice
import app.prefs.PreferenceKeys
import app.prefs.PreferencesRepository
import app.prefs.ProjectedFlow
import app.prefs.ThemeMode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The appearance settings (theme, accent colour, font, navigation bar): the stored preferences as
 * a [UiState], and one setter per choice. A setter writes the preference store, and the state
 * follows the store, so a change applies at once wherever the state is read.
 */
@HiltViewModel
class Holder @Inject constructor(
    val repository: PreferencesRepository
) : ViewModel() {

    /**
     * The repository's UserPreferences flow (kind 7) projected to the screen state (kind 15). The
     * placeholder holds only until the store's first read.
     */
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<UiState> = (ProjectedFlow(repository.isDarkThemeEnabled, 15) as Flow<UiState>)
        .stateIn(
            viewModelScope, SharingStarted.Eagerly,
            UiState(null, true, false, false, BarStyle.FLOATING, FontChoice.SYSTEM, ThemeMode.DYNAMIC,
                AccentColor.BLUE, false, false, false, false, true)
        )

    private fun write(block: (MutablePreferences) -> Unit) {
        viewModelScope.launch { getDataStore(repository.context).edit { block(it) } }
    }

    /** Dark theme on, off, or null to follow the system. */
    fun update(isDarkThemeEnabled: Boolean?) = write {
        if (isDarkThemeEnabled == null) it.remove(PreferenceKeys.darkThemeEnabled)
        else it[PreferenceKeys.darkThemeEnabled] = isDarkThemeEnabled
    }

    fun setThemeStyle(themeMode: ThemeMode) = write { it[PreferenceKeys.themeStyle] = themeMode.name }

    fun setAccentColor(accentColor: AccentColor) = write { it[PreferenceKeys.accentColor] = accentColor.name }

    fun setAppFont(font: FontChoice) = write { it[PreferenceKeys.appFont] = font.name }

    fun setNavigationBarStyle(style: BarStyle) = write { it[PreferenceKeys.navigationBarStyle] = style.name }

    fun setBlurEffects(enabled: Boolean) = write { it[PreferenceKeys.blurEffects] = enabled }
}
