package app.settingsui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.errors.DataStoreError
import app.prefs.AccentColor
import app.theme.AppColors
import app.ui.compose3.ActionLambda

/**
 * Item body for a lazy list of accent swatches. The index selects an entry of accents, and that
 * entry must be an AccentColor. The colours depend on darkTheme, and selection depends on the
 * accentColor held in settingsState.
 */
class AccentColorItem(val accents: List<*>, val darkTheme: Boolean, val actions: AppearanceActions, val settingsState: State<*>) : (Any?, Any?, Any?, Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(v1: Any?, v2: Any?, v3: Any?, v4: Any?): Any {
        val scope = v1 as LazyItemScope
        val index = (v2 as Number).toInt()
        val `$composer` = v3 as Composer
        val `$changed` = (v4 as Number).toInt()
        var dirty: Int
        // Parameters the caller has not already classified in changed are checked against the
        // composer, and the result is merged into dirty.
        if ((`$changed` and 6) == 0) {
            dirty = (if (`$composer`.changed(scope)) 4 else 2) or `$changed`
        } else {
            dirty = `$changed`
        }
        if ((`$changed` and 48) == 0) {
            dirty = dirty or (if (`$composer`.changed(index)) 32 else 16)
        }
        // When dirty shows no relevant change and skipping is allowed, the item body is not run
        // and its earlier output is kept.
        if (`$composer`.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            // The index comes from the lazy list and must lie within accents. An entry that is not
            // an AccentColor fails the cast.
            val accent = accents[index] as AccentColor
            `$composer`.startReplaceGroup(1768152831)
            if (isTraceInProgress()) {
                traceEventStart(22006913, 0, -1, "com.example.expenses.presentation.ui.features.settings.appearance.getAccentColorForDisplay (AppearanceScreen.kt:758)")
            }
            // Twelve accents are mapped by ordinal, with AccentN at ordinal N-1. For example,
            // ordinal 2 in the dark theme gives Accent3PrimaryDark. Any ordinal above 11 throws
            // DataStoreError, so a new AccentColor entry needs a case in all six tables.
            val primaryColor = if (darkTheme) {
                when (accent.ordinal) {
                    0 -> AppColors.Accent1PrimaryDark
                    1 -> AppColors.Accent2PrimaryDark
                    2 -> AppColors.Accent3PrimaryDark
                    3 -> AppColors.Accent4PrimaryDark
                    4 -> AppColors.Accent5PrimaryDark
                    5 -> AppColors.Accent6PrimaryDark
                    6 -> AppColors.Accent7PrimaryDark
                    7 -> AppColors.Accent8PrimaryDark
                    8 -> AppColors.Accent9PrimaryDark
                    9 -> AppColors.Accent10PrimaryDark
                    10 -> AppColors.Accent11PrimaryDark
                    11 -> AppColors.Accent12PrimaryDark
                    else -> throw DataStoreError(0)
                }
            } else {
                when (accent.ordinal) {
                    0 -> AppColors.Accent1PrimaryLight
                    1 -> AppColors.Accent2PrimaryLight
                    2 -> AppColors.Accent3PrimaryLight
                    3 -> AppColors.Accent4PrimaryLight
                    4 -> AppColors.Accent5PrimaryLight
                    5 -> AppColors.Accent6PrimaryLight
                    6 -> AppColors.Accent7PrimaryLight
                    7 -> AppColors.Accent8PrimaryLight
                    8 -> AppColors.Accent9PrimaryLight
                    9 -> AppColors.Accent10PrimaryLight
                    10 -> AppColors.Accent11PrimaryLight
                    11 -> AppColors.Accent12PrimaryLight
                    else -> throw DataStoreError(0)
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            if (isTraceInProgress()) {
                traceEventStart(57125979, 0, -1, "com.example.expenses.presentation.ui.features.settings.appearance.getSecondaryColorForDisplay (AppearanceScreen.kt:793)")
            }
            val secondaryColor = if (darkTheme) {
                when (accent.ordinal) {
                    0 -> AppColors.Accent1SecondaryDark
                    1 -> AppColors.Accent2SecondaryDark
                    2 -> AppColors.Accent3SecondaryDark
                    3 -> AppColors.Accent4SecondaryDark
                    4 -> AppColors.Accent5SecondaryDark
                    5 -> AppColors.Accent6SecondaryDark
                    6 -> AppColors.Accent7SecondaryDark
                    7 -> AppColors.Accent8SecondaryDark
                    8 -> AppColors.Accent9SecondaryDark
                    9 -> AppColors.Accent10SecondaryDark
                    10 -> AppColors.Accent11SecondaryDark
                    11 -> AppColors.Accent12SecondaryDark
                    else -> throw DataStoreError(0)
                }
            } else {
                when (accent.ordinal) {
                    0 -> AppColors.Accent1SecondaryLight
                    1 -> AppColors.Accent2SecondaryLight
                    2 -> AppColors.Accent3SecondaryLight
                    3 -> AppColors.Accent4SecondaryLight
                    4 -> AppColors.Accent5SecondaryLight
                    5 -> AppColors.Accent6SecondaryLight
                    6 -> AppColors.Accent7SecondaryLight
                    7 -> AppColors.Accent8SecondaryLight
                    8 -> AppColors.Accent9SecondaryLight
                    9 -> AppColors.Accent10SecondaryLight
                    10 -> AppColors.Accent11SecondaryLight
                    11 -> AppColors.Accent12SecondaryLight
                    else -> throw DataStoreError(0)
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            if (isTraceInProgress()) {
                traceEventStart(-828444663, 0, -1, "com.example.expenses.presentation.ui.features.settings.appearance.getTertiaryColorForDisplay (AppearanceScreen.kt:828)")
            }
            val tertiaryColor = if (darkTheme) {
                when (accent.ordinal) {
                    0 -> AppColors.Accent1TertiaryDark
                    1 -> AppColors.Accent2TertiaryDark
                    2 -> AppColors.Accent3TertiaryDark
                    3 -> AppColors.Accent4TertiaryDark
                    4 -> AppColors.Accent5TertiaryDark
                    5 -> AppColors.Accent6TertiaryDark
                    6 -> AppColors.Accent7TertiaryDark
                    7 -> AppColors.Accent8TertiaryDark
                    8 -> AppColors.Accent9TertiaryDark
                    9 -> AppColors.Accent10TertiaryDark
                    10 -> AppColors.Accent11TertiaryDark
                    11 -> AppColors.Accent12TertiaryDark
                    else -> throw DataStoreError(0)
                }
            } else {
                when (accent.ordinal) {
                    0 -> AppColors.Accent1TertiaryLight
                    1 -> AppColors.Accent2TertiaryLight
                    2 -> AppColors.Accent3TertiaryLight
                    3 -> AppColors.Accent4TertiaryLight
                    4 -> AppColors.Accent5TertiaryLight
                    5 -> AppColors.Accent6TertiaryLight
                    6 -> AppColors.Accent7TertiaryLight
                    7 -> AppColors.Accent8TertiaryLight
                    8 -> AppColors.Accent9TertiaryLight
                    9 -> AppColors.Accent10TertiaryLight
                    10 -> AppColors.Accent11TertiaryLight
                    11 -> AppColors.Accent12TertiaryLight
                    else -> throw DataStoreError(0)
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // A swatch is selected when its accent equals the stored accent colour.
            val isSelected = (settingsState.value as AppearanceState).accentColor == accent
            // The click lambda captures actions and this accent, so it is keyed on both. If the
            // item shows a different accent, the lambda is rebuilt instead of keeping the old
            // handler.
            val selectionChanged = `$composer`.changedInstance(actions) or `$composer`.changed(accent.ordinal)
            var onSelect = `$composer`.rememberedValue()
            if (selectionChanged || onSelect == Composer.Empty) {
                onSelect = ActionLambda(17, actions, accent)
                `$composer`.updateRememberedValue(onSelect)
            }
            Swatch(primaryColor, secondaryColor, tertiaryColor, null, onSelect as () -> Unit, isSelected, `$composer`, 0)
            `$composer`.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping must still move past this item's group so that later groups stay aligned.
            `$composer`.skipToGroupEnd()
        }
        return Unit
    }
}
