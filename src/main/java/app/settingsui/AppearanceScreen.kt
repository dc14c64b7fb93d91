package app.settingsui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.prefs.FontChoice
import app.prefs.ThemeMode
import app.ui.components.SectionHeader
import app.ui.lambdas.SettingsToggleItem

/**
 * The appearance settings: theme (system, light, dark), colour style, dynamic colour, accent colour
 * swatches, navigation bar (style, labels, pill), font, AMOLED black and blur. [Holder] stores each
 * choice; the app's theme (MainActivity's content) follows the store, so a change shows at once.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun AppearanceScreen(onNavigateBack: () -> Unit, viewModel: Holder = hiltViewModel()) {
    val stateHolder = viewModel.uiState.collectAsState()
    val state by stateHolder
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Appearance") },
                navigationIcon = { TextButton(onClick = onNavigateBack) { Text("Back") } },
            )
        }
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            SectionHeader(title = "Theme") {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    listOf("System" to null, "Light" to false, "Dark" to true).forEach { (label, dark) ->
                        FilterChip(selected = state.isDarkThemeEnabled == dark, onClick = { viewModel.update(dark) }, label = { Text(label) })
                    }
                }
                SettingsToggleItem("AMOLED black", state.isAmoledMode, remember(viewModel) { SettingsToggle(viewModel, 2) } as (Boolean) -> Unit)
            }
            SectionHeader(title = "Colour style") {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    ThemeMode.entries.forEach { mode ->
                        FilterChip(selected = state.themeStyle == mode, onClick = { viewModel.setThemeStyle(mode) }, label = { Text(mode.name) })
                    }
                }
                SettingsToggleItem("Dynamic colour", state.isDynamicColorEnabled, remember(viewModel) { SettingsToggle(viewModel, 0) } as (Boolean) -> Unit)
                // The accent colours apply to the DEFAULT style only.
                AnimatedVisibility(visible = state.themeStyle == ThemeMode.DEFAULT) { AppearanceSectionSlot(stateHolder, viewModel)(this) }
            }
            SectionHeader(title = "Navigation bar") {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    listOf("Floating" to 4, "Normal" to 5).forEach { (label, action) ->
                        FilterChip(selected = state.navigationBarStyle.name == label.uppercase(), onClick = remember(viewModel, action) { SettingsAction(viewModel, action) } as () -> Unit, label = { Text(label) })
                    }
                }
                AnimatedVisibility(visible = true) { AppearanceSectionSlot(viewModel, stateHolder)(this) }
            }
            SectionHeader(title = "Font") {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    FontChoice.entries.forEach { font ->
                        FilterChip(selected = state.appFont == font, onClick = { viewModel.setAppFont(font) }, label = { Text(font.name) })
                    }
                }
            }
            SectionHeader(title = "Effects") {
                SettingsToggleItem("Blur effects", state.blurEffects, viewModel::setBlurEffects)
            }
        }
    }
}
