/*
 * Renders one accent swatch for a lazy row of accent choices. It takes the entry at index from
 * accents and maps that entry's enum ordinal to a primary, secondary and tertiary color from
 * AppColors, using the dark or light set according to darkTheme. It then hands those colors to
 * Swatch. Whether the swatch is selected comes from settingsState, read as UiState. A tap goes to
 * actions.setAccentColor through a remembered callback. AppearanceSectionSlot creates one instance
 * per row item and calls it like a composable function with the item scope and index.
 */
package app.settingsui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.errors.DataStoreError
import app.prefs.AccentColor
import app.theme.AppColors

/**
 * accents is a star-projected list, and each element is cast to AccentColor only when its item is
 * composed, so an element of another type fails with ClassCastException at that item.
 * settingsState must hold a UiState for the selection check to work.
 */
class AccentColorItem(val accents: List<*>, val darkTheme: Boolean, val actions: Holder, val settingsState: State<*>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        run {
            // index must lie within accents; for example, index 3 selects the fourth entry, and an
            // index past the end throws before any color is chosen.
            val accent = accents[index] as AccentColor
            // Ordinal n maps to the AppColors name with number n + 1; for example, ordinal 4 with
            // darkTheme true gives Accent5PrimaryDark. Only ordinals 0 through 11 are mapped, and
            // anything higher throws DataStoreError. A thirteenth AccentColor entry therefore
            // needs a branch in all six tables.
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
                // The light table mirrors the dark one entry for entry, so both must be extended
                // together.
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
            // Secondary colors use the same ordinal-to-number rule; for example, ordinal 0 gives
            // Accent1SecondaryDark or Accent1SecondaryLight.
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
            // Tertiary colors complete the three-color set and throw on the same out-of-range
            // ordinals.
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
            // Reading settingsState.value during composition subscribes this item to the state, so
            // the swatch recomposes when the stored accent changes. Exactly one entry compares
            // equal and is drawn as selected.
            val isSelected = (settingsState.value as UiState).accentColor == accent
            // The callback is remembered per actions and ordinal, so the same lambda instance
            // reaches Swatch across recompositions until the holder or the entry changes. The
            // ordinal identifies the enum entry uniquely, which makes it a sufficient key.
            val onSelect = remember(actions, accent.ordinal) { { actions.setAccentColor(accent) } }
            // Swatch receives the three colors, a null fourth argument, the tap callback and the
            // selection flag, in that order.
            Swatch(primaryColor, secondaryColor, tertiaryColor, null, onSelect, isSelected)
        }
    }
}
