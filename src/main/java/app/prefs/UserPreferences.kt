/*
 * Holds one snapshot of all user settings as a single immutable value. Only isDarkThemeEnabled,
 * profileImageUri and bannerImageUri may be null, and every other field always carries a value. As
 * a data class, two snapshots are equal only when every field matches.
 */
package app.prefs

data class UserPreferences(
    val isDarkThemeEnabled: Boolean?,
    val isDynamicColorEnabled: Boolean,
    val hasSkippedSmsPermission: Boolean,
    val isDeveloperModeEnabled: Boolean,
    val hasShownScanTutorial: Boolean,
    val smsScanMonths: Int,
    val smsScanAllTime: Boolean,
    val baseCurrency: String,
    val isAmoledMode: Boolean,
    val userName: String,
    val profileImageUri: String?,
    val profileBackgroundColor: Int,
    val bannerImageUri: String?,
    val showBannerImage: Boolean,
    val navigationBarStyle: BarStyle,
    val appFont: FontChoice,
    val themeStyle: ThemeMode,
    val accentColor: AccentColor,
    val hideNavigationLabels: Boolean,
    val hidePillIndicator: Boolean,
    val blurEffects: Boolean,
    val isSampleDataSeeded: Boolean
)
