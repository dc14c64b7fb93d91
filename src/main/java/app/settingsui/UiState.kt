package app.settingsui

import app.prefs.AccentColor
import app.prefs.BarStyle
import app.prefs.FontChoice
import app.prefs.ThemeMode

/** The appearance settings screen's state, built from the stored UserPreferences. */
data class UiState(
    val isDarkThemeEnabled: Boolean?,
    val isDynamicColorEnabled: Boolean,
    val hasSkippedSmsPermission: Boolean,
    val isAmoledMode: Boolean,
    val navigationBarStyle: BarStyle,
    val appFont: FontChoice,
    val themeStyle: ThemeMode,
    val accentColor: AccentColor,
    val hideNavigationLabels: Boolean,
    val hidePillIndicator: Boolean,
    val blurEffects: Boolean,
    val hasShownScanTutorial: Boolean,
    val isLoading: Boolean
)
