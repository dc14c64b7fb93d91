package settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.settingsui.AppearanceScreen

/** The graph's Appearance route under its caller's name: the built appearance screen. */
@Composable
fun IconSelectorHost(onBack: () -> Unit, modifier: Modifier? = null) {
    AppearanceScreen(onBack)
}
