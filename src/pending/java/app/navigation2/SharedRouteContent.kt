package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.mirelio.drarino.presentation.navigation.TransactionDetail
import com.mirelio.drarino.presentation.navigation.Transactions
import kotlin.jvm.internal.Reflection
import lambdas.CallbackAction
import app.settingsui.UiState
import transactions.TransactionDetailScreen
import transactions.TransactionFilterActions
import app.transactions.TransactionsScreen

/**
 * Route bodies that take part in shared-element transitions. What target holds depends on index:
 * the back callback for index 0, the filter actions otherwise.
 */
class SharedRouteContent(
    val sharedTransitionScope: SharedTransitionScope,
    val target: Any,
    val navController: NavHostController,
    val settingsState: State<UiState>,
    val index: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (index) {
            0 -> {
                val onBack = target as f9.a_2
                val scope = p1 as AnimatedContentScope
                val backStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                // p4 is the caller's change word. The scope is the lambda's first parameter, so
                // its three bits sit at bits 1 to 3. Shifting left by 15 moves them to bits 16 to
                // 18, the slot of the screen's sixth parameter. For example, 0b0110 becomes
                // 0x30000 and passes the 0x70000 mask.
                val changed = p4 as Int

                val detailRoute = a.a_2.G(
                    backStackEntry,
                    Reflection.getOrCreateKotlinClass(TransactionDetail::class.java)
                ) as TransactionDetail

                val transactionId = detailRoute.transactionId
                val sharedKey = detailRoute.sharedElementKey

                // Rebuilt when the incoming back callback or the controller changes, since the
                // wrapper captures both.
                val backChanged = composer.changed(onBack) or composer.changedInstance(navController)
                var onNavigateBack = composer.rememberedValue()
                if (backChanged || onNavigateBack === Composer.Empty) {
                    onNavigateBack = CallbackAction(2, onBack, navController)
                    composer.updateRememberedValue(onNavigateBack)
                }

                // Reading the State here subscribes this body, so a change to effectsEnabled
                // recomposes the screen.
                val effectsEnabled = settingsState.value.effectsEnabled

                // The scope's change bits are forwarded to the screen's AnimatedContentScope parameter
                TransactionDetailScreen(
                    sharedTransitionScope,
                    transactionId,
                    sharedKey,
                    onNavigateBack as f9.a_2,
                    null,
                    scope,
                    effectsEnabled,
                    composer,
                    (changed shl 15) and 0x70000
                )
            }

            else -> {
                val filterActions = target as TransactionFilterActions
                val scope = p1 as AnimatedContentScope
                val backStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                // The screen has more parameters than one change word holds. The first word is
                // passed as 0, so those parameters are compared at runtime. The scope is the
                // second parameter of the second word, so shifting left by 3 moves bits 1 to 3 to
                // bits 4 to 6, which the 0x70 mask keeps. For example, 0b0010 becomes 0x10.
                val changed = p4 as Int

                val transactionsRoute = a.a_2.G(
                    backStackEntry,
                    Reflection.getOrCreateKotlinClass(Transactions::class.java)
                ) as Transactions

                val category = transactionsRoute.category
                val merchant = transactionsRoute.merchant
                val period = transactionsRoute.period
                val currency = transactionsRoute.currency
                val type = transactionsRoute.type
                val focusSearch = transactionsRoute.focusSearch
                val effectsEnabled = settingsState.value.effectsEnabled

                // The three callbacks share one key but each occupies its own remembered slot, in
                // this fixed order.
                val backChanged = composer.changedInstance(navController)
                var onNavigateBack = composer.rememberedValue()
                if (backChanged || onNavigateBack === Composer.Empty) {
                    onNavigateBack = NavHostAction(navController, 12)
                    composer.updateRememberedValue(onNavigateBack)
                }

                val clickChanged = composer.changedInstance(navController)
                var onTransactionClick = composer.rememberedValue()
                if (clickChanged || onTransactionClick === Composer.Empty) {
                    onTransactionClick = NavHostCallback(navController, 4)
                    composer.updateRememberedValue(onTransactionClick)
                }

                val addChanged = composer.changedInstance(navController)
                var onAddTransaction = composer.rememberedValue()
                if (addChanged || onAddTransaction === Composer.Empty) {
                    onAddTransaction = NavHostAction(navController, 13)
                    composer.updateRememberedValue(onAddTransaction)
                }

                // The scope's change bits are forwarded to the screen's AnimatedContentScope parameter
                TransactionsScreen(
                    sharedTransitionScope,
                    category,
                    merchant,
                    period,
                    currency,
                    type,
                    focusSearch,
                    filterActions,
                    onNavigateBack as f9.a_2,
                    onTransactionClick as f9.e_2,
                    onAddTransaction as f9.a_2,
                    scope,
                    effectsEnabled,
                    composer,
                    0,
                    (changed shl 3) and 0x70
                )
            }
        }
        return Unit
    }
}
