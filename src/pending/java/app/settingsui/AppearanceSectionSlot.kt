package app.settingsui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.theme.LayoutSpacing
import app.ui.components.SettingsSwitchRow
import app.ui.compose.ComposeHelpers

/**
 * One class serves two composable slots, and variant picks the body to run. Both bodies take an
 * AnimatedVisibilityScope, a Composer and an Int changed mask as arguments, and a value of another
 * type fails its cast.
 */
class AppearanceSectionSlot private constructor (val variant: Int, val state: State<*>, val actions: AppearanceActions) : (Any?, Any?, Any?) -> Any {
    /**
     * Passing state before actions gives variant 0, the horizontal lazy row.
     */
    constructor(state: State<*>, actions: AppearanceActions) : this(0, state, actions)
    /**
     * Passing actions before state gives variant 1, the column holding the two navigation
     * switches.
     */
    constructor(actions: AppearanceActions, state: State<*>) : this(1, state, actions)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when(this.variant) {
            0 -> {
                val scope = p1 as AnimatedVisibilityScope
                val `$composer` = p2 as Composer
                val `$changed` = p3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(1695838589, `$changed`, -1, "com.example.expenses.presentation.ui.features.settings.appearance.AppearanceScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppearanceScreen.kt:449)")
                }
                // A stored preference wins; without one the system setting is used
                var effectiveDarkTheme = (state.value as AppearanceState).darkMode
                if (effectiveDarkTheme == null) {
                    // Both branches open and close a replace group, so the slot table has the same
                    // shape whichever branch runs. The composable isSystemInDarkTheme call must
                    // sit inside its own group.
                    `$composer`.startReplaceGroup(1908281010)
                    effectiveDarkTheme = isSystemInDarkTheme(`$composer`, 0)
                    `$composer`.endReplaceGroup()
                } else {
                    `$composer`.startReplaceGroup(1908280142)
                    `$composer`.endReplaceGroup()
                }
                val spacing = LayoutSpacing.spacing16
                val contentPadding = PaddingValues(horizontal = spacing)
                val horizontalArrangement = Arrangement.spacedBy(spacing)
                // The row content captures the resolved theme, the state and the actions. A change
                // to any of them rebuilds it; otherwise the remembered lambda is reused on
                // recomposition.
                val contentChanged = `$composer`.changed(effectiveDarkTheme) or `$composer`.changed(state) or `$composer`.changedInstance(actions)
                var content = `$composer`.rememberedValue()
                // Composer.Empty means nothing has been remembered at this slot yet, as on first
                // composition.
                if (contentChanged || content == Composer.Empty) {
                    content = androidx.compose.foundation.pager.g_2(effectiveDarkTheme, actions, state, 6)
                    `$composer`.updateRememberedValue(content)
                }
                LazyRow(null, null, contentPadding, false, horizontalArrangement, null, null, false, null, content as (LazyListScope) -> Unit, `$composer`, 24960, 491)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            else -> {
                val scope = p1 as AnimatedVisibilityScope
                val `$composer` = p2 as Composer
                val `$changed` = p3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(-1471424460, `$changed`, -1, "com.example.expenses.presentation.ui.features.settings.appearance.AppearanceScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppearanceScreen.kt:626)")
                }
                val verticalArrangement = Arrangement.spacedBy(1.5.dp)
                val modifier: Modifier = Modifier
                val measurePolicy = columnMeasurePolicy(verticalArrangement, Alignment.Start, `$composer`, 6)
                val keyHash = currentCompositeKeyHashCode(`$composer`, 0).hashCode()
                val localMap = `$composer`.currentCompositionLocalMap
                val materializedModifier = `$composer`.materializeModifier(modifier)
                val factory = ComposeUiNode.Constructor
                // Emitting a layout node needs an applier, and invalidApplier reports an error
                // when none is attached.
                if (`$composer`.applier == null) {
                    invalidApplier()
                }
                // The calls from here to endNode bracket the column node. A first composition
                // creates the node; later passes reuse the existing one.
                `$composer`.startReusableNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(factory)
                } else {
                    `$composer`.useNode()
                }
                // The node receives its measure policy, locals, modifier and key hash before its
                // children are emitted.
                ComposeHelpers.applyMeasurePolicyAndLocals(ComposeUiNode.Companion, `$composer`, measurePolicy, `$composer`, localMap)
                Updater<ComposeUiNode>(`$composer`).set(materializedModifier, ComposeHelpers.updateCompositeKeyHash(ComposeUiNode.Companion, `$composer`, keyHash, `$composer`))
                val hideNavigationLabels = (state.value as AppearanceState).hideNavigationLabels
                // Each toggle lambda depends only on actions, so it is rebuilt only when that
                // instance changes. The switch values are read from state on every pass.
                val labelsToggleChanged = `$composer`.changedInstance(actions)
                var labelsToggle = `$composer`.rememberedValue()
                if (labelsToggleChanged || labelsToggle == Composer.Empty) {
                    labelsToggle = AppearanceSettingToggle(actions, 1)
                    `$composer`.updateRememberedValue(labelsToggle)
                }
                val noPadding = 0
                SettingsSwitchRow(false, "Hide Navigation Labels", "Hide labels in the navigation bar", hideNavigationLabels, labelsToggle as (Boolean) -> Unit, null, PaddingValues(noPadding.dp), true, false, false, `$composer`, 14156208, 801)
                val hidePillIndicator = (state.value as AppearanceState).hidePillIndicator
                val pillToggleChanged = `$composer`.changedInstance(actions)
                var pillToggle = `$composer`.rememberedValue()
                if (pillToggleChanged || pillToggle == Composer.Empty) {
                    pillToggle = AppearanceSettingToggle(actions, 3)
                    `$composer`.updateRememberedValue(pillToggle)
                }
                SettingsSwitchRow(false, "Hide Pill Indicator", "Hide the selection indicator in the navigation bar", hidePillIndicator, pillToggle as (Boolean) -> Unit, null, PaddingValues(noPadding.dp), false, true, false, `$composer`, 102236592, 673)
                `$composer`.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
        }
    }
}
