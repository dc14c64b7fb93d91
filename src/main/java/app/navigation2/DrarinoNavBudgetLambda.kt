/*
 * Renders the composable body of a navigation destination chosen by kind. Kind 0 shows the budgets
 * list, 1 shows one budget's detail, and any other value shows the analytics screen. An instance
 * is called as a four-argument function with the animated scope, back stack entry, composer and an
 * Int, and invoke forwards into Content through composer.draw. Each branch decodes its route from
 * the entry if it needs one, builds its navigation callbacks once per navigator, and reads
 * blurEffects from the shared state.
 */
package app.navigation2

import app.analytics.AnalyticsScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import budget.ui.BudgetDetailScreen
import budget.BudgetsScreen
import com.mirelio.drarino.NavigationHandler
import com.mirelio.drarino.presentation.navigation.BudgetDetail
import com.mirelio.drarino.presentation.navigation.Budgets
import app.settingsui.UiState

// Content of the budget and analytics destinations; kind picks which one is rendered.
class DrarinoNavBudgetLambda(
    private val sharedScope: SharedTransitionScope,
    private val navigator: NavHostController,
    private val state: State<*>,
    private val kind: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Hands Content to composer.draw, passing the animated scope and back stack entry on
     * unchanged.
     */
    override fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) =
        composer.draw { Content(animatedScope, backStackEntry) }

    @Composable
    private fun Content(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        when (kind) {
            0 -> {
                // toRoute decodes the Budgets route arguments stored in this back stack entry, and
                // the cast requires the result to be a Budgets.
                val budgets = backStackEntry.toRoute(Budgets::class) as Budgets
                // Keyed on navigator, so these callback objects survive recomposition and are
                // rebuilt only when a different controller is passed in.
                val navDest = remember(navigator) { b2.k(navigator, 6) } as () -> Unit
                val routeNav = remember(navigator) { RouteNavigator(navigator, 0) }
                val navHandler = remember(navigator) { NavigationHandler(navigator, 1) }
                val sharedElementPrefix = budgets.sharedElementPrefix
                // Reading state.value during composition subscribes this branch to the state, so
                // the screen recomposes when it changes; the cast requires the state to hold a
                // UiState.
                val userSymbol = (state.value as UiState).blurEffects
                BudgetsScreen(
                    sharedScope,
                    navDest,
                    routeNav,
                    navHandler,
                    null,
                    null,
                    animatedScope,
                    sharedElementPrefix,
                    userSymbol,
                )
            }
            1 -> {
                // The budget id and the start and end dates come straight from the decoded
                // BudgetDetail route and are passed to the screen unchanged.
                val detail = backStackEntry.toRoute(BudgetDetail::class) as BudgetDetail
                val budgetId = detail.budgetId
                val startDate = detail.startDate
                val endDate = detail.endDate
                val navDest = remember(navigator) { b2.k(navigator, 28) } as () -> Unit
                val navHandler = remember(navigator) { NavigationHandler(navigator, 3) }
                val routeNav = remember(navigator) { RouteNavigator(navigator, 1) }
                val sharedElementKey = detail.sharedElementKey
                val userSymbol = (state.value as UiState).blurEffects
                BudgetDetailScreen(
                    sharedScope,
                    budgetId,
                    startDate,
                    endDate,
                    navDest,
                    navHandler,
                    routeNav,
                    null,
                    null,
                    animatedScope,
                    sharedElementKey,
                    userSymbol,
                )
            }
            else -> {
                // Every kind reads blurEffects from the same state, so all three screens track that
                // one flag.
                val navContent = remember(navigator) { NavHostContent(navigator, 11) } as (String, String, String, String) -> Unit
                // Unlike the other two branches, analytics decodes no route from the entry and
                // only needs the navigator-bound content callback and the blur flag.
                val userSymbol = (state.value as UiState).blurEffects
                // AnalyticsScreen is called as an extension on SharedTransitionScope, so the
                // shared scope is its receiver rather than an argument.
                sharedScope.AnalyticsScreen(
                    null,
                    navContent,
                    animatedScope,
                    userSymbol,
                )
            }
        }
    }
}
