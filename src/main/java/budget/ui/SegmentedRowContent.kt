/*
 * Renders the buttons of a single-choice segmented row for one of three budget settings, chosen by
 * kind. A kind of 0 draws one button per BudgetPeriod entry, 1 draws two track-type buttons, and
 * any other value draws two budget-type buttons. Each button's selected flag compares the matching
 * field of state with the option it stands for. Its click handler is a remembered callback object
 * wrapping onSelect. All buttons share one color set, with transparent borders and a low surface
 * container when inactive.
 */
package budget.ui

import app.navigation2.composableAs
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.mirelio.drarino.data.database.entity.BudgetPeriod
import com.mirelio.drarino.data.database.entity.BudgetTrackType
import com.mirelio.drarino.data.database.entity.BudgetType
import app.ui.action.UiAction
import app.ui.lambdas.ComposeLambda3
import app.ui.lambdas.PresetCallback

/**
 * Holds the inputs for one row; invoke needs a SingleChoiceSegmentedButtonRowScope, so it must run
 * inside a segmented button row's content.
 */
class SegmentedRowContent(
    private val state: BalanceEntityAction,
    private val onSelect: Function1<*, *>,
    private val kind: Int,
) {
    /**
     * Selection is read from state on each call rather than stored here, so the highlighted button
     * follows whatever state the caller supplies.
     */
    @Composable
    operator fun invoke(RowScope: SingleChoiceSegmentedButtonRowScope) {
        when (kind) {
            0 -> {
                // itemShape gets the entry's index and the total count so that the outer buttons
                // get rounded ends; with three periods, say, indices 0 and 2 are rounded and 1 is
                // square.
                BudgetPeriod.entries.forEachIndexed { index, period ->
                    val selected = state.period == period
                    // Keyed on onSelect and period, so the click object is rebuilt when the
                    // callback or the entry changes, not on every recomposition.
                    val subState = remember(onSelect, period) { UiAction(13, onSelect, period) }
                    RowScope.SegmentedButton(
                        selected = selected,
                        onClick = subState as () -> Unit,
                        shape = SegmentedButtonDefaults.itemShape(index = index, count = BudgetPeriod.entries.size),
                        colors = SegmentedButtonDefaults.colors(
                            inactiveContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                            inactiveContentColor = MaterialTheme.colorScheme.onSurface,
                            inactiveBorderColor = Color.Transparent,
                            activeBorderColor = Color.Transparent,
                        ),
                        icon = composableAs<@Composable () -> Unit>(BudgetComposables.iconLambda),
                        label = { ComposeLambda3(period, 19).invoke(currentComposer, 0) },
                    )
                }
            }

            // The track type row has two fixed options, so its shapes use hard-coded indices 0 and
            // 1 with a count of 2; adding an option means updating every count.
            1 -> {
                val selected = state.trackType == BudgetTrackType.ADDED_ONLY
                // Keyed only on onSelect, so a new callback instance is created when the caller
                // passes a different handler; each button passes its own integer tag.
                val subState = remember(onSelect) { PresetCallback(onSelect, 13) }
                RowScope.SegmentedButton(
                    selected = selected,
                    onClick = subState as () -> Unit,
                    shape = SegmentedButtonDefaults.itemShape(index = 0, count = 2),
                    colors = SegmentedButtonDefaults.colors(
                        inactiveContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                        inactiveContentColor = MaterialTheme.colorScheme.onSurface,
                        inactiveBorderColor = Color.Transparent,
                        activeBorderColor = Color.Transparent,
                    ),
                    label = composableAs<@Composable () -> Unit>(BudgetComposables.fabLambda),
                )
                // Both buttons test trackType independently, so if it holds neither value, no
                // button appears selected.
                val selected2 = state.trackType == BudgetTrackType.ALL_TRANSACTIONS
                val subState2 = remember(onSelect) { PresetCallback(onSelect, 14) }
                RowScope.SegmentedButton(
                    selected = selected2,
                    onClick = subState2 as () -> Unit,
                    shape = SegmentedButtonDefaults.itemShape(index = 1, count = 2),
                    colors = SegmentedButtonDefaults.colors(
                        inactiveContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                        inactiveContentColor = MaterialTheme.colorScheme.onSurface,
                        inactiveBorderColor = Color.Transparent,
                        activeBorderColor = Color.Transparent,
                    ),
                    label = composableAs<@Composable () -> Unit>(BudgetComposables.bannerLambda),
                )
            }

            else -> {
                // Any kind other than 0 or 1 reaches the budget type choice, with EXPENSE first
                // and SAVINGS second in the same two-button layout.
                val selected = state.budgetType == BudgetType.EXPENSE
                val subState = remember(onSelect) { PresetCallback(onSelect, 11) }
                RowScope.SegmentedButton(
                    selected = selected,
                    onClick = subState as () -> Unit,
                    shape = SegmentedButtonDefaults.itemShape(index = 0, count = 2),
                    colors = SegmentedButtonDefaults.colors(
                        inactiveContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                        inactiveContentColor = MaterialTheme.colorScheme.onSurface,
                        inactiveBorderColor = Color.Transparent,
                        activeBorderColor = Color.Transparent,
                    ),
                    label = composableAs<@Composable () -> Unit>(BudgetComposables.dividerLambda),
                )
                // SAVINGS takes the second slot, index 1 of 2, and its label comes from a shared
                // lambda in BudgetComposables.
                val selected2 = state.budgetType == BudgetType.SAVINGS
                val subState2 = remember(onSelect) { PresetCallback(onSelect, 12) }
                RowScope.SegmentedButton(
                    selected = selected2,
                    onClick = subState2 as () -> Unit,
                    shape = SegmentedButtonDefaults.itemShape(index = 1, count = 2),
                    colors = SegmentedButtonDefaults.colors(
                        inactiveContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                        inactiveContentColor = MaterialTheme.colorScheme.onSurface,
                        inactiveBorderColor = Color.Transparent,
                        activeBorderColor = Color.Transparent,
                    ),
                    label = composableAs<@Composable () -> Unit>(BudgetComposables.placeholderLambda),
                )
            }
        }
    }
}
