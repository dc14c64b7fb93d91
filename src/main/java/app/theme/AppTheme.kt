@file:JvmName("AppTheme")

package app.theme

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.a_2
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
import app.window.EdgeToEdgeHelper

/**
 * Defaults to false wherever no provider is above. Being static, a change in the provided value
 * recomposes the whole subtree below the provider rather than only the places that read it.
 */
val LocalMaterialFlag = staticCompositionLocalOf { false }

// Draws behind the system bars and picks light or dark bar icons for the theme.
fun configureSystemBars(
    window: Window,
    view: View,
    darkTheme: Boolean,
) {
    // Content then draws under the status and navigation bars, so screens must apply the window
    // insets themselves.
    EdgeToEdgeHelper.setDecorFitsSystemWindows(window, false)
    // The contrast property exists only from API 29. Turning it off drops the system scrim so the
    // navigation bar stays see-through.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        window.isNavigationBarContrastEnforced = false
    }
    // The controller is picked by API level: one for API 35 and up, one for API 30 to 34, and the
    // third below that.
    val controller: WindowInsetsControllerCompat = WindowCompat.getInsetsController(window, view)
    // Both calls get true in a light theme and false in a dark one.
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
    val context = LocalContext.current

    // Dynamic colors, the palette of the saved accent choice, or the plain Material schemes.
    val colorScheme =
        when {
            // Below API 31, DYNAMIC falls through to the last branch. There dynamicColor is
            // checked against the same API level, so it ends with the plain Material scheme.
            themeMode == ThemeMode.DYNAMIC &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            }
            // DEFAULT ignores dynamicColor and builds the scheme from the accent. These `when`
            // blocks are expressions over an enum, so a new AccentColor won't compile until all
            // six tables handle it.
            themeMode == ThemeMode.DEFAULT -> {
                if (darkTheme) {
                    val primary =
                        when (accent) {
                            AccentColor.SCARLET -> a_2.l0
                            AccentColor.CYAN -> a_2.o0
                            AccentColor.INDIGO -> a_2.r0
                            AccentColor.SALMON -> a_2.u0
                            AccentColor.ELECTRIC_BLUE -> a_2.x0
                            AccentColor.EMBER -> a_2.A0
                            AccentColor.PINK -> a_2.D0
                            AccentColor.ROSE -> a_2.G0
                            AccentColor.TEAL -> a_2.J0
                            AccentColor.TOMATO -> a_2.M0
                            AccentColor.BLUE -> a_2.P0
                            AccentColor.ORANGE -> a_2.S0
                        }
                    val secondary =
                        when (accent) {
                            AccentColor.SCARLET -> a_2.m0
                            AccentColor.CYAN -> a_2.p0
                            AccentColor.INDIGO -> a_2.s0
                            AccentColor.SALMON -> a_2.v0
                            AccentColor.ELECTRIC_BLUE -> a_2.y0
                            AccentColor.EMBER -> a_2.B0
                            AccentColor.PINK -> a_2.E0
                            AccentColor.ROSE -> a_2.H0
                            AccentColor.TEAL -> a_2.K0
                            AccentColor.TOMATO -> a_2.N0
                            AccentColor.BLUE -> a_2.Q0
                            AccentColor.ORANGE -> a_2.T0
                        }
                    val tertiary =
                        when (accent) {
                            AccentColor.SCARLET -> a_2.n0
                            AccentColor.CYAN -> a_2.q0
                            AccentColor.INDIGO -> a_2.t0
                            AccentColor.SALMON -> a_2.w0
                            AccentColor.ELECTRIC_BLUE -> a_2.z0
                            AccentColor.EMBER -> a_2.C0
                            AccentColor.PINK -> a_2.F0
                            AccentColor.ROSE -> a_2.I0
                            AccentColor.TEAL -> a_2.L0
                            AccentColor.TOMATO -> a_2.O0
                            AccentColor.BLUE -> a_2.R0
                            AccentColor.ORANGE -> a_2.U0
                        }
                    // Each container color reuses its main color, so both take white content
                    // colors. The error slots reuse the ELECTRIC_BLUE dark primary, so with that
                    // accent the error color equals primary.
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
                        error = a_2.x0,
                        onError = Color(0xFFFFFFFF),
                        errorContainer = a_2.x0,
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
                    // These light tables use the same order of accents as the dark tables, with
                    // separate values.
                    val primary =
                        when (accent) {
                            AccentColor.SCARLET -> a_2.B
                            AccentColor.CYAN -> a_2.E
                            AccentColor.INDIGO -> a_2.H
                            AccentColor.SALMON -> a_2.K
                            AccentColor.ELECTRIC_BLUE -> a_2.N
                            AccentColor.EMBER -> a_2.Q
                            AccentColor.PINK -> a_2.T
                            AccentColor.ROSE -> a_2.W
                            AccentColor.TEAL -> a_2.Z
                            AccentColor.TOMATO -> a_2.c0
                            AccentColor.BLUE -> a_2.f0
                            AccentColor.ORANGE -> a_2.i0
                        }
                    val secondary =
                        when (accent) {
                            AccentColor.SCARLET -> a_2.C
                            AccentColor.CYAN -> a_2.F
                            AccentColor.INDIGO -> a_2.I
                            AccentColor.SALMON -> a_2.L
                            AccentColor.ELECTRIC_BLUE -> a_2.O
                            AccentColor.EMBER -> a_2.R
                            AccentColor.PINK -> a_2.U
                            AccentColor.ROSE -> a_2.X
                            AccentColor.TEAL -> a_2.a0
                            AccentColor.TOMATO -> a_2.d0
                            AccentColor.BLUE -> a_2.g0
                            AccentColor.ORANGE -> a_2.j0
                        }
                    val tertiary =
                        when (accent) {
                            AccentColor.SCARLET -> a_2.D
                            AccentColor.CYAN -> a_2.G
                            AccentColor.INDIGO -> a_2.J
                            AccentColor.SALMON -> a_2.M
                            AccentColor.ELECTRIC_BLUE -> a_2.P
                            AccentColor.EMBER -> a_2.S
                            AccentColor.PINK -> a_2.V
                            AccentColor.ROSE -> a_2.Y
                            AccentColor.TEAL -> a_2.b0
                            AccentColor.TOMATO -> a_2.e0
                            AccentColor.BLUE -> a_2.h0
                            AccentColor.ORANGE -> a_2.k0
                        }
                    // The error slots reuse the ELECTRIC_BLUE light primary, the same pairing as
                    // in the dark scheme.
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
                        error = a_2.N,
                        onError = Color(0xFFFFFFFF),
                        errorContainer = a_2.N,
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
                // Without a saved palette, this branch uses dynamic color when it is enabled and
                // supported, otherwise the stock schemes.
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
            colorScheme.copy(
                background = Color.Black,
                surface = Color.Black,
            )
        } else {
            colorScheme
        }

    val view = LocalView.current
    // Edit mode, as in layout previews, has no Activity window, so system-bar setup is skipped
    // there.
    if (!view.isInEditMode) {
        // This expects the view's context to be the Activity itself. Any wrapping context would
        // make this cast throw.
        val window = (view.context as Activity).window
        // SideEffect runs after each successful recomposition, so the bars follow darkTheme
        // changes and never run from a discarded composition.
        SideEffect {
            configureSystemBars(window, view, darkTheme)
        }
    }

    // Only MONO changes the font. Every other FontChoice keeps the platform default family.
    val typography =
        if (fontChoice == FontChoice.MONO) AppTypography.fontFamily else FontFamily.Default

    CompositionLocalProvider(LocalMaterialFlag provides materialInterface) {
        // The AMOLED-adjusted scheme is what reaches the theme. The unadjusted colorScheme is not
        // used past this point.
        MaterialTheme(colorScheme = amoledColorScheme) {
            // ProvideTextStyle merges the font family into the current text style, so other style
            // attributes are kept.
            ProvideTextStyle(value = TextStyle(fontFamily = typography), content = content)
        }
    }
}
