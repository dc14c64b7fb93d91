/*
 * Renders one lazy-list item, choosing by kind between a period filter chip and a compact budget
 * card. Content reads the element at the given index from chipTypes. It casts each untyped
 * constructor field when it uses it, and what each field must hold depends on kind. In chip modes
 * (0 and 1) they are the selected-period state, a budget state and a MutableState for the click
 * action. In any other mode they are a SharedTransitionScope, a selection state, an item callback
 * and an AnimatedContentScope.
 */
package app.transactions

import actions.ChipClickAction
import actions.ItemClickAction
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.navigation2.draw
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.ui.components.budgetCardCompact
import app.filters.Period
import app.repository.BudgetWithSpending

/**
 * Implements the four-argument function type (item scope, index, composer, changed flags) so an
 * instance can serve as per-item content. A field of the wrong type shows up only as a
 * ClassCastException when the item is composed.
 */
class LazyChipItemContent(
    private val chipTypes: List<*>,
    private val scope: Any?,
    private val selectedChipState: Any?,
    private val hasBudgetState: Any?,
    private val animatedScope: Any?,
    private val selectedId: Any?,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        composer.draw { Content(index) }

    @Composable
    private fun Content(index: Int) {
        // Kind 0 and kind 1 build the same chip. They differ only in the code passed to
        // ChipClickAction (1 versus 4) and the last argument of PeriodChipLabel (0 versus 1), so
        // keep both branches in step when changing either.
        when (kind) {
            0 -> {
                run {
                    val chipType = chipTypes[index] as Period
                    // CUSTOM counts as selected only when the selected period is CUSTOM and
                    // hasBudgetState holds a non-null value, so selected CUSTOM with a null budget
                    // shows the chip unselected. Any other period is selected whenever it equals
                    // the selected value.
                    val isSelected: Boolean =
                        if (chipType == Period.CUSTOM) {
                            (selectedChipState as State<*>).value == chipType &&
                                (hasBudgetState as State<*>).value != null
                        } else {
                            (selectedChipState as State<*>).value == chipType
                        }
                    // Colors come from the theme, with the unselected container at 70% opacity,
                    // and a 0 dp border width draws no visible outline in either state.
                    FilterChip(
                        selected = isSelected,
                        onClick =
                            remember(chipType, scope) {
                                // remember keeps the same ChipClickAction across recompositions
                                // until chipType or scope changes, so FilterChip gets a stable
                                // onClick.
                                ChipClickAction(chipType, scope, animatedScope as MutableState<*>, 1)
                            },
                        label = PeriodChipLabel(chipType, selectedId as String, 0),
                        colors =
                            FilterChipDefaults.filterChipColors(
                                containerColor =
                                    MaterialTheme.colorScheme.surfaceContainerLow.copy(
                                        alpha = 0.7f
                                    ),
                                labelColor = MaterialTheme.colorScheme.onSurface,
                                selectedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                                selectedLabelColor = MaterialTheme.colorScheme.onPrimaryContainer,
                            ),
                        border =
                            FilterChipDefaults.filterChipBorder(
                                enabled = true,
                                selected = isSelected,
                                borderWidth = 0.dp,
                            ),
                    )
                }
            }

            1 -> {
                run {
                    val chipType = chipTypes[index] as Period
                    val isSelected: Boolean =
                        if (chipType == Period.CUSTOM) {
                            (selectedChipState as State<*>).value == chipType &&
                                (hasBudgetState as State<*>).value != null
                        } else {
                            (selectedChipState as State<*>).value == chipType
                        }
                    FilterChip(
                        selected = isSelected,
                        onClick =
                            remember(chipType, scope) {
                                ChipClickAction(chipType, scope, animatedScope as MutableState<*>, 4)
                            },
                        label = PeriodChipLabel(chipType, selectedId as String, 1),
                        colors =
                            FilterChipDefaults.filterChipColors(
                                containerColor =
                                    MaterialTheme.colorScheme.surfaceContainerLow.copy(
                                        alpha = 0.7f
                                    ),
                                labelColor = MaterialTheme.colorScheme.onSurface,
                                selectedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                                selectedLabelColor = MaterialTheme.colorScheme.onPrimaryContainer,
                            ),
                        border =
                            FilterChipDefaults.filterChipBorder(
                                enabled = true,
                                selected = isSelected,
                                borderWidth = 0.dp,
                            ),
                    )
                }
            }

            else -> {
                // In this mode the list must hold BudgetWithSpending items rather than Period
                // values.
                val budgetWithSpending = chipTypes[index] as BudgetWithSpending
                val onClick =
                    remember(selectedChipState, budgetWithSpending) {
                        ItemClickAction(12, selectedChipState, budgetWithSpending)
                    }
                // budgetCardCompact needs a SharedTransitionScope as its receiver, so scope must
                // be one here.
                with(scope as SharedTransitionScope) {
                    // sharedKey is null whenever selectedId is non-null; otherwise it is built
                    // from the budget id, e.g. id 42 gives "budget_card_42".
                    budgetCardCompact(
                        budgetWithSpending = budgetWithSpending,
                        onClick = onClick,
                        onItemClick = hasBudgetState as (Any?) -> Unit,
                        modifier = Modifier,
                        animatedVisibilityScope = animatedScope as AnimatedContentScope,
                        sharedKey =
                            if (selectedId != null) {
                                null
                            } else {
                                "budget_card_${budgetWithSpending.budget.id}"
                            },
                    )
                }
            }
        }
    }
}
