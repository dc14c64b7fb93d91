package balance

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.balance.DashboardViewModel
import app.balance.HomeScreen
import app.settingsui.Holder

/**
 * The home destination's entry as the navigation graph calls it: app.balance.HomeScreen with the
 * shared-transition scope as its first argument and null for the two view models it otherwise
 * gets from Hilt.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun showHomeScreen(
    sharedTransitionScope: SharedTransitionScope,
    viewModel: DashboardViewModel? = null,
    holder: Holder? = null,
    navController: NavController,
    onNavigateToSettings: () -> Unit,
    onNavigateToTransactionList: () -> Unit,
    onNavigateToBudget: () -> Unit,
    onNavigateToAddTransaction: () -> Unit,
    onNavigateToCategoryManagement: () -> Unit,
    onNavigateToEditTransaction: (Long) -> Unit,
    onNavigateToAccount: (Long) -> Unit,
    onNavigateToTransactionDetail: (Long, String) -> Unit,
    onNavigateToTransactionSearch: () -> Unit,
    animatedContentScope: AnimatedContentScope,
) {
    with(sharedTransitionScope) {
        HomeScreen(
            viewModel ?: hiltViewModel(), holder ?: hiltViewModel(), navController, onNavigateToSettings,
            onNavigateToTransactionList, onNavigateToBudget, onNavigateToAddTransaction, onNavigateToCategoryManagement,
            onNavigateToEditTransaction, onNavigateToAccount, onNavigateToTransactionDetail, onNavigateToTransactionSearch,
            animatedContentScope
        )
    }
}
