package app.theme

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.datastore.preferences.core.edit
import app.prefs.DataStoreProvider
import app.prefs.PreferenceKeys
import app.prefs.PreferencesRepository
import app.prefs.UserPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The stored appearance preferences reach the colour scheme the theme gives its content. */
@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun forgetAppearance() = runBlocking<Unit> {
        DataStoreProvider.getDataStore(app).edit {
            it.remove(PreferenceKeys.darkThemeEnabled)
            it.remove(PreferenceKeys.themeStyle)
            it.remove(PreferenceKeys.accentColor)
            it.remove(PreferenceKeys.isAmoledMode)
        }
    }

    private fun store(dark: Boolean, themeStyle: String, accent: String, amoled: Boolean): UserPreferences = runBlocking {
        DataStoreProvider.getDataStore(app).edit {
            it[PreferenceKeys.darkThemeEnabled] = dark
            it[PreferenceKeys.themeStyle] = themeStyle
            it[PreferenceKeys.accentColor] = accent
            it[PreferenceKeys.isAmoledMode] = amoled
        }
        PreferencesRepository(app).isDarkThemeEnabled.first() as UserPreferences
    }

    private fun schemeFor(prefs: UserPreferences): ColorScheme {
        var scheme: ColorScheme? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ThemedContent(
                darkTheme = prefs.isDarkThemeEnabled ?: false,
                themeMode = prefs.themeStyle,
                dynamicColor = prefs.isDynamicColorEnabled,
                amoled = prefs.isAmoledMode,
                accent = prefs.accentColor,
                fontChoice = prefs.appFont,
                materialInterface = false,
            ) { scheme = MaterialTheme.colorScheme }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return scheme!!
    }

    @Test
    fun darkModeAndAccentComeFromTheStore() {
        val dark = schemeFor(store(dark = true, themeStyle = "DEFAULT", accent = "TEAL", amoled = false))
        assertEquals(AppColors.Accent9PrimaryDark, dark.primary)
        assertEquals(AppColors.Accent9TertiaryDark, dark.tertiary)
        assertEquals(Color(0xFF111318), dark.background)

        val light = schemeFor(store(dark = false, themeStyle = "DEFAULT", accent = "ORANGE", amoled = true))
        assertEquals(AppColors.Accent12PrimaryLight, light.primary)
        // AMOLED blacks out only a dark scheme.
        assertEquals(Color(0xFFE2E2E9), light.background)
    }

    @Test
    fun amoledBlacksOutTheDarkScheme() {
        val scheme = schemeFor(store(dark = true, themeStyle = "DEFAULT", accent = "SCARLET", amoled = true))
        assertEquals(Color.Black, scheme.background)
        assertEquals(Color.Black, scheme.surface)
        assertEquals(AppColors.Accent1PrimaryDark, scheme.primary)
    }
}
