package app.navigation2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.mirelio.drarino.presentation.navigation.AppLock

// Glue written from its callers (the graph, NavigateAction, NavHostContent): the app's navigation
// moves, and the three transition families its routes use. The transitions are the ones the
// merged ConfigBlock lambdas describe (slides on a critically damped 200f spring, fades at 1500f).

typealias EnterSpec = AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
typealias ExitSpec = AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition

object Navigator {
    /** Overlays (app lock, onboarding, transaction detail, add, subscriptions) rise from the bottom. */
    val overlayEnter: EnterSpec = {
        slideInVertically(spring(stiffness = 200f, dampingRatio = 1f)) { it } + fadeIn(spring(stiffness = 200f))
    }
    val overlayExit: ExitSpec = {
        slideOutVertically(spring(stiffness = 200f, dampingRatio = 1f)) { -it / 4 } + fadeOut(spring(stiffness = 200f))
    }

    /** Tabs of the bottom bar cross-fade. */
    val tabEnter: EnterSpec = { fadeIn(spring(stiffness = 1500f)) }
    val tabExit: ExitSpec = { fadeOut(spring(stiffness = 1500f)) }
    val tabPopEnter: EnterSpec = tabEnter
    val tabPopExit: ExitSpec = tabExit

    /** Detail screens come in from the end; the screen under them moves a quarter to the start. */
    val detailEnter: EnterSpec = {
        slideInHorizontally(spring(stiffness = 200f, dampingRatio = 1f)) { it } + fadeIn(spring(stiffness = 200f))
    }
    val detailExit: ExitSpec = {
        slideOutHorizontally(spring(stiffness = 200f, dampingRatio = 1f)) { -it / 4 } + fadeOut(spring(stiffness = 200f))
    }
    val detailPopEnter: EnterSpec = {
        slideInHorizontally(spring(stiffness = 200f, dampingRatio = 1f)) { -it / 4 } + fadeIn(spring(stiffness = 200f))
    }
    val detailPopExit: ExitSpec = {
        slideOutHorizontally(spring(stiffness = 200f, dampingRatio = 1f)) { it } + fadeOut(spring(stiffness = 200f))
    }

    /** After unlocking: the app lock leaves the back stack as home opens. */
    @JvmField
    val popAppLock: (NavOptionsBuilder) -> Unit = { it.popUpTo(AppLock.INSTANCE) { inclusive = true } }

    @JvmStatic
    fun navigateTo(navController: NavHostController, route: Any) {
        navController.navigate(route)
    }

    @JvmStatic
    fun navigateBack(navController: NavHostController) {
        navController.popBackStack()
    }

    @JvmStatic
    fun navigateAndDispatch(navController: NavHostController, route: Any, options: (NavOptionsBuilder) -> Unit) {
        navController.navigate(route, options)
    }
}

fun navigateTo(navController: NavHostController, route: Any) = Navigator.navigateTo(navController, route)
