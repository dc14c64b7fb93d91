package overlay

import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.PreferencesRepository
import app.prefs.UserPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The spotlight overlay: whether it shows, whether it may show here, and the area it lights. */
data class OverlayState(
    val isEnabled: Boolean = false,
    val isAllowed: Boolean = true,
    val bounds: Rect? = null
)

/**
 * Holds the spotlight overlay's state. [refresh] reads the stored preferences once: the overlay
 * is not allowed while developer mode is on; enabled flag and bounds are kept.
 */
@HiltViewModel
class OverlayStateHolder @Inject constructor(
    val preferencesRepository: PreferencesRepository
) : ViewModel() {

    val state = MutableStateFlow(OverlayState())

    @Suppress("UNCHECKED_CAST")
    private val userPreferences: Flow<UserPreferences>
        get() = preferencesRepository.isDarkThemeEnabled as Flow<UserPreferences>

    fun refresh() {
        viewModelScope.launch {
            val settings = userPreferences.first()
            val current = state.value
            state.value = OverlayState(current.isEnabled, !settings.isDeveloperModeEnabled, current.bounds)
        }
    }

    fun show(bounds: Rect) {
        state.value = state.value.copy(isEnabled = true, bounds = bounds)
    }

    fun dismiss() {
        state.value = state.value.copy(isEnabled = false, bounds = null)
    }
}
