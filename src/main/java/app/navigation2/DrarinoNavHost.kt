/*
 * Builds the app's root screen as a full-size box with three layers: the navigation screens, then
 * an overlay, then the bottom bar. Each layer is drawn over the ones before it. Route flags come
 * from the current back-stack entry, and the overlay receives them along with settings, account,
 * filter and SMS-scan state. The menu state and the shared-transition flag are created once here
 * and handed to several children, so all of them read and write the same instances.
 */
package app.navigation2

import app.balance.AccountRepository
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.work.WorkManager
import kotlinx.coroutines.flow.map
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.mirelio.drarino.presentation.navigation.AddTransaction
import com.mirelio.drarino.presentation.navigation.BudgetDetail
import com.mirelio.drarino.presentation.navigation.Home
import com.mirelio.drarino.presentation.navigation.Subscriptions
import com.mirelio.drarino.presentation.navigation.Transactions
import app.settingsui.Holder
import app.graphics.AccountMenuState
import app.transactions.TransactionFilterViewModel

/**
 * The opt-in is required because SharedTransitionLayout and SharedTransitionScope belong to the
 * experimental shared-transition API.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun DrarinoNavHost(navController: NavHostController, modifier: Modifier = Modifier, route: Any, clickAction: () -> Unit) {
    // The start destination is captured once and kept across recompositions
    val startDestination = remember { route }
    val holder : Holder =hiltViewModel()
    // Every new settings state recomposes this function, and its fields drive the bottom bar's
    // style, labels, pill indicator and blur.
    val uiState by holder.uiState.collectAsState()

    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    // Until the first back-stack entry exists this is null, so every route flag below and the
    // nav-bar check evaluate to false.
    val currentRoute = currentBackStackEntry?.destination?.route
    // Top-level routes are matched by substring, so any route string that contains one of them
    // also shows the bar.
    val topLevelRoutes = NavigationRoutes.topLevelRoutes

    // The bottom bar belongs to the top-level routes only
    val shouldShowNavBar = topLevelRoutes.any { route ->
        currentRoute?.contains(route ?: "") == true
    }

    // Hilt scopes this ViewModel to the current owner, so recompositions reuse the same instance.
    val accountRepository = hiltViewModel< AccountRepository>()
    // The screens and the overlay receive this single filter ViewModel, and the overlay also gets
    // its collected state.
    val filterViewModel = hiltViewModel<TransactionFilterViewModel>()
    // These stay as State objects rather than delegated values, so the overlay receives the State
    // itself and reads the current value when it needs it.
    val accounts = accountRepository.dashboardState.collectAsState()
    val filterState = filterViewModel.uiState.collectAsState()

    // The SMS scan's work, which the overlay's status card reports on.
    val summary = remember {
        // Remembering the flow keeps it from being rebuilt on each recomposition. The unique
        // work's list is reduced to its first WorkInfo, and the state holds null until the first
        // emission or when the list is empty.
        WorkManager.getInstance(accountRepository.context).getWorkInfosForUniqueWorkFlow(RepositoryAction.SMS_SCAN_WORK)
            .map { it.firstOrNull() }
    }.collectAsState(null)

    val view = LocalView.current

    // The MutableState object itself is passed to both the screens and the overlay, so either of
    // them can switch shared transitions on or off.
    var sharedTransitionEnabled = remember { mutableStateOf(false) }
    // Only the overlay receives this flag, and it is the only place that reads or changes it.
    val isDialogLayoutOpen = remember { mutableStateOf(false) }

    // Each flag is true when the current route string contains the destination class's qualified
    // name.
    val isHome = currentRoute?.contains(Home::class.qualifiedName ?: "") == true
    val isTransaction = currentRoute?.contains(Transactions::class.qualifiedName ?: "") == true
    val isAddTransaction =
        currentRoute?.contains(AddTransaction::class.qualifiedName ?: "") == true

    val isSubscriptions =
        currentRoute?.contains(Subscriptions::class.qualifiedName ?: "") == true
    val isBudgetDetail =
        currentRoute?.contains(BudgetDetail::class.qualifiedName ?: "") == true

    // Created once, this menu state is shared by the screens, the overlay and the bottom bar.
    val menuState = remember { AccountMenuState() }

    Box(
        modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.TopStart,
    ) {
        // Navigation content
        SharedTransitionLayout {
            // Only this first composition receives startDestination, and because it is remembered,
            // later changes to route do not reach the host.
            ScreenLambda(
                navController,
                startDestination,
                menuState,
                uiState,
                clickAction,
                filterViewModel,
                sharedTransitionEnabled,
            )
        }

        // Overlay drawn above the navigation content
        // The Box draws later children on top, so this overlay sits over the screens and the
        // bottom bar sits over both.
        SharedTransitionLayout(
            content = SharedLayoutContent(
                isAddTransaction,
                menuState,
                isTransaction,
                accountRepository,
                navController,
                rememberUpdatedState(currentBackStackEntry),
                rememberUpdatedState(uiState),
                isHome,
                isSubscriptions,
                isBudgetDetail,
                shouldShowNavBar,
                view,
                isDialogLayoutOpen,
                sharedTransitionEnabled,
                filterState,
                accounts,
                summary,
            ) as @Composable SharedTransitionScope.() -> Unit
        )

        // Bottom navigation bar
        BottomNavigation(
            Modifier.align(
                Alignment.BottomCenter,
            ),
            navController,
            currentBackStackEntry?.destination,
        uiState.navigationBarStyle,
        uiState.hideNavigationLabels,
            uiState.hidePillIndicator,
            uiState.blurEffects,
            shouldShowNavBar,
            menuState
        )
    }
}
