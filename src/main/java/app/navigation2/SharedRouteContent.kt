/*
 * Supplies the content of two animated destinations, transaction detail and the transaction list,
 * through one Function4: index 0 draws the detail screen and any other index draws the list. Each
 * branch casts target to the object it needs, reads p1 as the AnimatedContentScope, p2 as the back
 * stack entry and p3 as the Composer, then decodes its route. Callbacks are cached in remembered
 * slots keyed on navController. Both branches read blurEffects from settingsState on every call
 * and render their screen as an extension inside sharedTransitionScope, passing the animated scope
 * on.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.mirelio.drarino.presentation.navigation.TransactionDetail
import com.mirelio.drarino.presentation.navigation.Transactions
import kotlin.jvm.internal.Reflection
import app.settingsui.UiState
import transactions.TransactionDetailScreen
import app.transactions.TransactionFilterViewModel
import app.transactions.TransactionsScreen

/**
 * target's type depends on index: it is a () -> Unit for index 0 and a TransactionFilterViewModel
 * otherwise, and a mismatch throws ClassCastException on the first call. settingsState must hold a
 * UiState.
 */
class SharedRouteContent(
    val sharedTransitionScope: SharedTransitionScope,
    val target: Any,
    val navController: NavHostController,
    val settingsState: State<*>,
    val index: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (index) {
            0 -> {
                val onBack = target as () -> Unit
                val scope = p1 as AnimatedContentScope
                val backStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer

                val detailRoute = backStackEntry.toRoute(
                    Reflection.getOrCreateKotlinClass(TransactionDetail::class.java)
                ) as TransactionDetail

                val transactionId = detailRoute.transactionId
                val sharedKey = detailRoute.sharedElementKey

                // changed compares onBack by equality and changedInstance compares navController
                // by identity; the or keeps both calls running so the slot order stays stable.
                val backChanged = composer.changed(onBack) or composer.changedInstance(navController)
                var onNavigateBack = composer.rememberedValue()
                if (backChanged || onNavigateBack === Composer.Empty) {
                    // Runs the caller's onBack before popping the back stack, so that callback
                    // runs before the back stack changes.
                    onNavigateBack = { onBack(); navController.popBackStack(); Unit }
                    composer.updateRememberedValue(onNavigateBack)
                }

                // Read each time the branch runs, so the screen gets the current blurEffects value
                // rather than a cached one.
                val effectsEnabled = (settingsState.value as UiState).blurEffects

                composer.draw {
                    sharedTransitionScope.TransactionDetailScreen(
                        transactionId,
                        sharedKey,
                        onNavigateBack as () -> Unit,
                        animatedContentScope = scope,
                        blurEnabled = effectsEnabled,
                    )
                }
            }

            else -> {
                // Any index other than 0 takes this branch.
                val filterActions = target as TransactionFilterViewModel
                val scope = p1 as AnimatedContentScope
                val backStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer

                val transactionsRoute = backStackEntry.toRoute(
                    Reflection.getOrCreateKotlinClass(Transactions::class.java)
                ) as Transactions

                // All six route fields are copied out and passed unchanged to the screen.
                val category = transactionsRoute.category
                val merchant = transactionsRoute.merchant
                val period = transactionsRoute.period
                val currency = transactionsRoute.currency
                val type = transactionsRoute.type
                val focusSearch = transactionsRoute.focusSearch
                val effectsEnabled = (settingsState.value as UiState).blurEffects

                val backChanged = composer.changedInstance(navController)
                var onNavigateBack = composer.rememberedValue()
                if (backChanged || onNavigateBack === Composer.Empty) {
                    onNavigateBack = NavHostAction(navController, 12)
                    composer.updateRememberedValue(onNavigateBack)
                }

                // Each of the three callbacks has its own slot with the same navController key, so
                // they are rebuilt together when the controller instance changes.
                val clickChanged = composer.changedInstance(navController)
                var onTransactionClick = composer.rememberedValue()
                if (clickChanged || onTransactionClick === Composer.Empty) {
                    // The cast below is (Long, String?) -> Unit, so the screen supplies a Long and
                    // a nullable String on each click.
                    onTransactionClick = NavHostCallback(navController, 4)
                    composer.updateRememberedValue(onTransactionClick)
                }

                val addChanged = composer.changedInstance(navController)
                var onAddTransaction = composer.rememberedValue()
                if (addChanged || onAddTransaction === Composer.Empty) {
                    onAddTransaction = NavHostAction(navController, 13)
                    composer.updateRememberedValue(onAddTransaction)
                }

                composer.draw {
                    sharedTransitionScope.TransactionsScreen(
                        category,
                        merchant,
                        period,
                        currency,
                        type,
                        focusSearch,
                        filterActions,
                        onNavigateBack as () -> Unit,
                        onTransactionClick as (Long, String?) -> Unit,
                        onAddTransaction as () -> Unit,
                        scope,
                        effectsEnabled,
                    )
                }
            }
        }
        // Both branches return Unit.
        return Unit
    }
}
