/*
 * Builds the app's Material 3 theme from saved preferences and wraps the UI in it. ThemedContent
 * first picks a color scheme: wallpaper-based dynamic colors, a palette from the saved accent, or
 * the stock Material scheme. It then blacks out the background and surface for AMOLED dark mode.
 * After each composition it calls configureSystemBars through a SideEffect to make the window
 * edge-to-edge and match the bar icons to the theme. Last, it provides LocalMaterialFlag and a
 * text style carrying the chosen font family around MaterialTheme, so the content sees all three.
 */
@file:JvmName("AppTheme")

package app.theme

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.prefs.AccentColor
import app.prefs.FontChoice
import app.prefs.ThemeMode

/**
 * Static local that ThemedContent fills from its materialInterface argument; code read outside a
 * ThemedContent gets false. Because it is a static local, a new value recomposes the whole
 * provided subtree rather than only the readers.
 */
val LocalMaterialFlag = staticCompositionLocalOf { false }

// Draws behind the system bars and picks light or dark bar icons for the theme.
fun configureSystemBars(
    window: Window,
    view: View,
    darkTheme: Boolean,
) {
    // Passing false lets content draw behind the status and navigation bars, so composables must
    // apply the window insets themselves or they sit under the bars.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // isNavigationBarContrastEnforced exists only from API 29, hence the guard. Clearing it stops
    // the system adding its own scrim behind the transparent navigation bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        window.isNavigationBarContrastEnforced = false
    }
    // The compat controller gives the same bar-appearance calls on every supported API level.
    val controller: WindowInsetsControllerCompat = WindowCompat.getInsetsController(window, view)
    // "Light" bars mean dark icons, so the flag is the inverse of darkTheme: with darkTheme = true
    // both flags are false and the icons are drawn light on the dark content.
    controller.isAppearanceLightStatusBars = !darkTheme
    controller.isAppearanceLightNavigationBars = !darkTheme
}

@Composable
fun ThemedContent(
    darkTheme: Boolean,
    themeMode: ThemeMode,
    dynamicColor: Boolean,
    amoled: Boolean,
    accent: AccentColor,
    fontChoice: FontChoice,
    materialInterface: Boolean,
    content: @Composable () -> Unit,
) {
    // Only the dynamic scheme builders use this context, to read the system's wallpaper-derived
    // palette.
    val context = LocalContext.current

    // Dynamic colors, the palette of the saved accent choice, or the plain Material schemes.
    val colorScheme =
        when {
            // Wallpaper colors need API 31. DYNAMIC on an older device fails this check and the
            // DEFAULT check, so it falls to the else branch. There the same SDK guard also fails,
            // and the result is the stock Material scheme.
            themeMode == ThemeMode.DYNAMIC &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            }
            // Each accent maps to three colors per mode. The `when` on the enum has no else, so
            // adding an AccentColor value will not compile until all six lookups in this branch
            // cover it.
            themeMode == ThemeMode.DEFAULT -> {
                if (darkTheme) {
                    val primary =
                        when (accent) {
                            AccentColor.SCARLET -> AppColors.Accent1PrimaryDark
                            AccentColor.CYAN -> AppColors.Accent2PrimaryDark
                            AccentColor.INDIGO -> AppColors.Accent3PrimaryDark
                            AccentColor.SALMON -> AppColors.Accent4PrimaryDark
                            AccentColor.ELECTRIC_BLUE -> AppColors.Accent5PrimaryDark
                            AccentColor.EMBER -> AppColors.Accent6PrimaryDark
                            AccentColor.PINK -> AppColors.Accent7PrimaryDark
                            AccentColor.ROSE -> AppColors.Accent8PrimaryDark
                            AccentColor.TEAL -> AppColors.Accent9PrimaryDark
                            AccentColor.TOMATO -> AppColors.Accent10PrimaryDark
                            AccentColor.BLUE -> AppColors.Accent11PrimaryDark
                            AccentColor.ORANGE -> AppColors.Accent12PrimaryDark
                        }
                    val secondary =
                        when (accent) {
                            AccentColor.SCARLET -> AppColors.Accent1SecondaryDark
                            AccentColor.CYAN -> AppColors.Accent2SecondaryDark
                            AccentColor.INDIGO -> AppColors.Accent3SecondaryDark
                            AccentColor.SALMON -> AppColors.Accent4SecondaryDark
                            AccentColor.ELECTRIC_BLUE -> AppColors.Accent5SecondaryDark
                            AccentColor.EMBER -> AppColors.Accent6SecondaryDark
                            AccentColor.PINK -> AppColors.Accent7SecondaryDark
                            AccentColor.ROSE -> AppColors.Accent8SecondaryDark
                            AccentColor.TEAL -> AppColors.Accent9SecondaryDark
                            AccentColor.TOMATO -> AppColors.Accent10SecondaryDark
                            AccentColor.BLUE -> AppColors.Accent11SecondaryDark
                            AccentColor.ORANGE -> AppColors.Accent12SecondaryDark
                        }
                    val tertiary =
                        when (accent) {
                            AccentColor.SCARLET -> AppColors.Accent1TertiaryDark
                            AccentColor.CYAN -> AppColors.Accent2TertiaryDark
                            AccentColor.INDIGO -> AppColors.Accent3TertiaryDark
                            AccentColor.SALMON -> AppColors.Accent4TertiaryDark
                            AccentColor.ELECTRIC_BLUE -> AppColors.Accent5TertiaryDark
                            AccentColor.EMBER -> AppColors.Accent6TertiaryDark
                            AccentColor.PINK -> AppColors.Accent7TertiaryDark
                            AccentColor.ROSE -> AppColors.Accent8TertiaryDark
                            AccentColor.TEAL -> AppColors.Accent9TertiaryDark
                            AccentColor.TOMATO -> AppColors.Accent10TertiaryDark
                            AccentColor.BLUE -> AppColors.Accent11TertiaryDark
                            AccentColor.ORANGE -> AppColors.Accent12TertiaryDark
                        }
                    // Each container role reuses its base color with white text, so a container
                    // looks the same as its base color. error and errorContainer are fixed to
                    // Accent5PrimaryDark whatever the accent is, so with ELECTRIC_BLUE selected,
                    // error colors equal primary.
                    darkColorScheme(
                        primary = primary,
                        onPrimary = Color(0xFFFFFFFF),
                        primaryContainer = primary,
                        onPrimaryContainer = Color(0xFFFFFFFF),
                        inversePrimary = Color(0xFFFFFFFF),
                        secondary = secondary,
                        onSecondary = Color(0xFFFFFFFF),
                        secondaryContainer = secondary,
                        onSecondaryContainer = Color(0xFFFFFFFF),
                        tertiary = tertiary,
                        onTertiary = Color(0xFFFFFFFF),
                        tertiaryContainer = tertiary,
                        onTertiaryContainer = Color(0xFFFFFFFF),
                        background = Color(0xFF111318),
                        onBackground = Color(0xFFE2E2E9),
                        surface = Color(0xFF111318),
                        onSurface = Color(0xFFE2E2E9),
                        surfaceVariant = Color(0xFF1E1F25),
                        onSurfaceVariant = Color(0xFFC4C6D0),
                        inverseSurface = Color(0xFFE2E2E9),
                        inverseOnSurface = Color(0xFF2F3036),
                        error = AppColors.Accent5PrimaryDark,
                        onError = Color(0xFFFFFFFF),
                        errorContainer = AppColors.Accent5PrimaryDark,
                        onErrorContainer = Color(0xFFFFFFFF),
                        surfaceBright = Color(0xFF37393E),
                        surfaceContainer = Color(0xFF1E1F25),
                        surfaceContainerHigh = Color(0xFF282A2F),
                        surfaceContainerHighest = Color(0xFF33353A),
                        surfaceContainerLow = Color(0xFF1E1F25),
                        surfaceContainerLowest = Color(0xFF1A1B20),
                        surfaceDim = Color(0xFF0C0E13),
                    )
                } else {
                    // Light mode repeats the dark lookups with the Light variants of each accent
                    // color.
                    val primary =
                        when (accent) {
                            AccentColor.SCARLET -> AppColors.Accent1PrimaryLight
                            AccentColor.CYAN -> AppColors.Accent2PrimaryLight
                            AccentColor.INDIGO -> AppColors.Accent3PrimaryLight
                            AccentColor.SALMON -> AppColors.Accent4PrimaryLight
                            AccentColor.ELECTRIC_BLUE -> AppColors.Accent5PrimaryLight
                            AccentColor.EMBER -> AppColors.Accent6PrimaryLight
                            AccentColor.PINK -> AppColors.Accent7PrimaryLight
                            AccentColor.ROSE -> AppColors.Accent8PrimaryLight
                            AccentColor.TEAL -> AppColors.Accent9PrimaryLight
                            AccentColor.TOMATO -> AppColors.Accent10PrimaryLight
                            AccentColor.BLUE -> AppColors.Accent11PrimaryLight
                            AccentColor.ORANGE -> AppColors.Accent12PrimaryLight
                        }
                    val secondary =
                        when (accent) {
                            AccentColor.SCARLET -> AppColors.Accent1SecondaryLight
                            AccentColor.CYAN -> AppColors.Accent2SecondaryLight
                            AccentColor.INDIGO -> AppColors.Accent3SecondaryLight
                            AccentColor.SALMON -> AppColors.Accent4SecondaryLight
                            AccentColor.ELECTRIC_BLUE -> AppColors.Accent5SecondaryLight
                            AccentColor.EMBER -> AppColors.Accent6SecondaryLight
                            AccentColor.PINK -> AppColors.Accent7SecondaryLight
                            AccentColor.ROSE -> AppColors.Accent8SecondaryLight
                            AccentColor.TEAL -> AppColors.Accent9SecondaryLight
                            AccentColor.TOMATO -> AppColors.Accent10SecondaryLight
                            AccentColor.BLUE -> AppColors.Accent11SecondaryLight
                            AccentColor.ORANGE -> AppColors.Accent12SecondaryLight
                        }
                    val tertiary =
                        when (accent) {
                            AccentColor.SCARLET -> AppColors.Accent1TertiaryLight
                            AccentColor.CYAN -> AppColors.Accent2TertiaryLight
                            AccentColor.INDIGO -> AppColors.Accent3TertiaryLight
                            AccentColor.SALMON -> AppColors.Accent4TertiaryLight
                            AccentColor.ELECTRIC_BLUE -> AppColors.Accent5TertiaryLight
                            AccentColor.EMBER -> AppColors.Accent6TertiaryLight
                            AccentColor.PINK -> AppColors.Accent7TertiaryLight
                            AccentColor.ROSE -> AppColors.Accent8TertiaryLight
                            AccentColor.TEAL -> AppColors.Accent9TertiaryLight
                            AccentColor.TOMATO -> AppColors.Accent10TertiaryLight
                            AccentColor.BLUE -> AppColors.Accent11TertiaryLight
                            AccentColor.ORANGE -> AppColors.Accent12TertiaryLight
                        }
                    // Same structure as the dark scheme, but inversePrimary is black instead of
                    // white, and error again uses the fifth accent's primary color.
                    lightColorScheme(
                        primary = primary,
                        onPrimary = Color(0xFFFFFFFF),
                        primaryContainer = primary,
                        onPrimaryContainer = Color(0xFFFFFFFF),
                        inversePrimary = Color(0xFF000000),
                        secondary = secondary,
                        onSecondary = Color(0xFFFFFFFF),
                        secondaryContainer = secondary,
                        onSecondaryContainer = Color(0xFFFFFFFF),
                        tertiary = tertiary,
                        onTertiary = Color(0xFFFFFFFF),
                        tertiaryContainer = tertiary,
                        onTertiaryContainer = Color(0xFFFFFFFF),
                        background = Color(0xFFE2E2E9),
                        onBackground = Color(0xFF1A1B20),
                        surface = Color(0xFFE5E5EA),
                        onSurface = Color(0xFF1A1B20),
                        surfaceVariant = Color(0xFFC4C6D0),
                        onSurfaceVariant = Color(0xFF44474F),
                        inverseSurface = Color(0xFF2F3036),
                        inverseOnSurface = Color(0xFFF0F0F7),
                        error = AppColors.Accent5PrimaryLight,
                        onError = Color(0xFFFFFFFF),
                        errorContainer = AppColors.Accent5PrimaryLight,
                        onErrorContainer = Color(0xFFFFFFFF),
                        surfaceBright = Color(0xFFE8E9EC),
                        surfaceContainer = Color(0xFFF9F9FF),
                        surfaceContainerHigh = Color(0xFFE8E7EE),
                        surfaceContainerHighest = Color(0xFFE2E2E9),
                        surfaceContainerLow = Color(0xFFFFFFFF),
                        surfaceContainerLowest = Color(0xFFF9F9FF),
                        surfaceDim = Color(0xFFD9D9E0),
                    )
                }
            }
            else -> {
                // Modes other than DYNAMIC and DEFAULT land here, as does DYNAMIC below API 31.
                // The separate dynamicColor flag can still give wallpaper colors on API 31 and
                // later; otherwise the library's default light or dark scheme is used.
                when {
                    dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                        if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
                    }
                    darkTheme -> darkColorScheme()
                    else -> lightColorScheme()
                }
            }
        }

    // AMOLED: background and surface go pure black, everything else stays as the scheme produced it.
    val amoledColorScheme =
        if (darkTheme && amoled) {
            // copy replaces only these two roles. surfaceContainer, surfaceVariant and the other
            // surface tones keep their grey values, so cards and sheets still stand out against
            // the black. The amoled flag has no effect unless darkTheme is also true.
            colorScheme.copy(
                background = Color.Black,
                surface = Color.Black,
            )
        } else {
            colorScheme
        }

    // Preview tooling sets isInEditMode. There the view's context is not an Activity, so the
    // window lookup and bar setup are skipped.
    val view = LocalView.current
    if (!view.isInEditMode) {
        // The cast requires the view's context to be the Activity itself. The window is fetched
        // during composition, but it is changed only inside the side effect.
        val window = (view.context as Activity).window
        // SideEffect runs after every composition that is applied and not after one that is
        // discarded. Bar icons therefore follow darkTheme changes without half-applied state.
        SideEffect {
            configureSystemBars(window, view, darkTheme)
        }
    }

    // Only the font family varies: MONO uses AppTypography.fontFamily, and every other choice
    // falls back to the platform default.
    val typography =
        if (fontChoice == FontChoice.MONO) AppTypography.fontFamily else FontFamily.Default

    // The provider sits outside MaterialTheme, so the flag is visible to everything in content,
    // including code that reads the theme.
    CompositionLocalProvider(LocalMaterialFlag provides materialInterface) {
        // Only the color scheme is passed, so MaterialTheme keeps its default typography and
        // shapes. The chosen font reaches text only through the ProvideTextStyle below.
        MaterialTheme(colorScheme = amoledColorScheme) {
            // This sets LocalTextStyle for the content, and Text picks it up by default. A Text
            // that passes its own style, such as one from MaterialTheme.typography, replaces it
            // and does not get this font family.
            ProvideTextStyle(value = TextStyle(fontFamily = typography), content = content)
        }
    }
}
