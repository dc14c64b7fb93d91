/*
 * Supplies the two composable bodies of the appearance settings. Variant 0 lays out a horizontally
 * scrolling row of accent swatches, one AccentColorItem per AccentColor entry. Variant 1 stacks
 * two switches for the navigation bar. Both variants read the same State as UiState and send
 * changes through the shared Holder.
 */
package app.settingsui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.prefs.AccentColor
import app.theme.LayoutSpacing
import app.ui.components.SettingsSwitchRow

/**
 * One class serves two composable slots, and variant picks the body to run. Both bodies take an
 * AnimatedVisibilityScope.
 */
class AppearanceSectionSlot private constructor (val variant: Int, val state: State<*>, val actions: Holder) {
    /**
     * Only the argument order tells the two constructors apart, so swapping state and actions at a
     * call site silently switches which body runs.
     */
    constructor(state: State<*>, actions: Holder) : this(0, state, actions)
    constructor(actions: Holder, state: State<*>) : this(1, state, actions)

    /**
     * The suppression covers casting each SettingsToggle to a (Boolean) -> Unit callback.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        when(this.variant) {
            0 -> {
                // A stored preference wins; without one the system setting is used
                var effectiveDarkTheme = (state.value as UiState).isDarkThemeEnabled
                if (effectiveDarkTheme == null) {
                    effectiveDarkTheme = isSystemInDarkTheme()
                }
                // One spacing value serves as both the row's horizontal content padding and the
                // gap between swatches.
                val spacing = Dp(LayoutSpacing.spacing16)
                val contentPadding = PaddingValues(horizontal = spacing)
                val horizontalArrangement = Arrangement.spacedBy(spacing)
                // The resolved flag is copied into a non-null val so the remembered lambda
                // captures a fixed Boolean rather than the mutable local.
                val dark: Boolean = effectiveDarkTheme
                // The row content is rebuilt only when the theme flips or a holder changes. The
                // item count equals AccentColor.entries.size, while AccentColorItem maps only
                // ordinals 0 through 11.
                val content = remember(dark, state, actions) {
                    { row: LazyListScope -> row.items(AccentColor.entries.size) { AccentColorItem(AccentColor.entries, dark, actions, state)(this, it) } }
                }
                LazyRow(contentPadding = contentPadding, horizontalArrangement = horizontalArrangement, content = content)
            }
            else -> {
                // A 1.5 dp gap separates the two switch rows.
                val verticalArrangement = Arrangement.spacedBy(1.5.dp)
                Column(verticalArrangement = verticalArrangement) {
                val hideNavigationLabels = (state.value as UiState).hideNavigationLabels
                // The toggle is built from actions and a fixed number and remembered per actions,
                // which keeps the callback identity stable across recompositions.
                val labelsToggle = remember(actions) { SettingsToggle(actions, 1) }
                val noPadding = 0
                // isFirst here and isLast on the second row mark the two ends of the group, and
                // each row gets zero padding.
                SettingsSwitchRow(title = "Hide Navigation Labels", subtitle = "Hide labels in the navigation bar", checked = hideNavigationLabels, onCheckedChange = labelsToggle as (Boolean) -> Unit, padding = PaddingValues(noPadding.dp), isFirst = true)
                val hidePillIndicator = (state.value as UiState).hidePillIndicator
                val pillToggle = remember(actions) { SettingsToggle(actions, 3) }
                SettingsSwitchRow(title = "Hide Pill Indicator", subtitle = "Hide the selection indicator in the navigation bar", checked = hidePillIndicator, onCheckedChange = pillToggle as (Boolean) -> Unit, padding = PaddingValues(noPadding.dp), isLast = true)
                }
            }
        }
    }
}
