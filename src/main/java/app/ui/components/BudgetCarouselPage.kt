/*
 * Renders one pager page as a budget card, picking the budget by page index and sending taps to
 * the select or edit callback inside a shared-transition scope.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.repository.BudgetWithSpending

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun PagerScope.BudgetCarouselPage(
    page: Int,
    budgets: List<BudgetWithSpending>,
    onBudgetSelect: (BudgetWithSpending) -> Unit,
    onBudgetEdit: (BudgetWithSpending) -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    // page must be in 0 until budgets.size, or the lookup throws; for example, page 3 with three
    // budgets fails.
    val budget = budgets[page]

    // budgetCard runs with sharedTransitionScope as its receiver. The click lambda is remembered,
    // so it is rebuilt only when onBudgetSelect or budget changes. sharedKey is built from the
    // budget id, giving budget_card_7 for id 7.
    with(sharedTransitionScope) { budgetCard(
        budgetWithSpending = budget,
        onClick = remember(onBudgetSelect, budget) { { onBudgetSelect(budget) } },
        onItemClick = { onBudgetEdit(budget) },
        modifier = Modifier.fillMaxWidth(),
        animatedVisibilityScope = animatedVisibilityScope,
        sharedKey = "budget_card_${budget.budget.id}",
    ) }
}
