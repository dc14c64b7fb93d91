package app.navigation2

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.graphics.AccountMenuState
import app.graphics.ModifierExtensions
import app.settingsui.UiState
import app.transactions.TransactionFilterViewModel
import com.mirelio.drarino.data.database.dao.UpdateCardBalanceContinuation

/**
 * Glue written from its caller (DrarinoNavHost): the screens, a NavHost from [startDestination]
 * over the app's graph (UpdateCardBalanceContinuation's kind 3), drawn as the source of the
 * frosted surfaces ([menuState]) above it. [sharedTransitionEnabled] is the home's card-filter
 * state; [clickAction] closes an open transaction.
 */
@Composable
fun SharedTransitionScope.ScreenLambda(
    navController: NavHostController,
    startDestination: Any,
    menuState: AccountMenuState,
    uiState: UiState,
    clickAction: () -> Unit,
    filterViewModel: TransactionFilterViewModel,
    sharedTransitionEnabled: MutableState<Boolean>,
) {
    val settings = rememberUpdatedState(uiState)
    val onEditClosed = rememberUpdatedState(clickAction)
    // One graph per host: a new builder would make NavHost build the graph again.
    @Suppress("UNCHECKED_CAST")
    val graph = remember(navController, this, sharedTransitionEnabled, filterViewModel) {
        UpdateCardBalanceContinuation(
            navController, this, sharedTransitionEnabled, settings, { onEditClosed.value() }, filterViewModel, 3,
        ) as NavGraphBuilder.() -> Unit
    }
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = ModifierExtensions.attachState(Modifier.fillMaxSize(), menuState),
        builder = graph,
    )
}
