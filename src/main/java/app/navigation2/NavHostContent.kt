/*
 * Supplies the content of many navigation destinations through one Function4, where the fixed
 * index picks the branch: indexes 0 to 10 each render one screen, and any other index navigates to
 * a Transactions route. The screen branches take the Composer from p3 and, for routed screens, the
 * NavBackStackEntry from p2. They decode the route with toRoute and build callbacks that capture
 * navController. Each callback is cached in the composer's remembered slots and rebuilt only when
 * its keys change or the slot is still empty, so screens receive the same lambda across
 * recompositions.
 */
package app.navigation2

import accounts.AccountsScreen
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import applock.AppLockScreen
import budget.ui.BudgetHistoryScreen
import budgets.BudgetsScreen
import callbacks.NavControllerCallback
import chat.ChatScreen
import com.mirelio.drarino.domain.model.rule.TransactionRule
import com.mirelio.drarino.presentation.navigation.BudgetHistory
import com.mirelio.drarino.presentation.navigation.CreateRule
import com.mirelio.drarino.presentation.navigation.Transactions
import ui.composables.CreateRuleViewModel
import createrule.CreateSmsRuleScreen
import feedback.FeedbackScreen
import help.HelpScreen
import kotlin.jvm.internal.Reflection
import ui.profile.ProfileScreen
import settings.IconSelectorHost
import app.ui.compose3.UnrecognizedSmsScreen

/**
 * index is set at construction and selects the same branch on every call; navController is the key
 * whose instance change makes each branch rebuild its cached callbacks.
 */
class NavHostContent(
    val navController: NavHostController,
    val index: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * For indexes 0 to 10 this must run during composition with a Composer as p3. Each branch
     * reads and writes remembered slots in a fixed order, and Compose matches slots by position,
     * so adding, removing or reordering a rememberedValue call shifts which cached value each
     * later read gets.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (index) {
            0 -> {
                val composer = p3 as Composer

                val changedInstance = composer.changedInstance(navController)
                var onUnlock = composer.rememberedValue()
                // Rebuilds on first composition, when the slot still holds Composer.Empty, or when
                // navController is a different instance from the last call; otherwise the same
                // callback object is reused.
                if (changedInstance || onUnlock === Composer.Empty) {
                    onUnlock = NavHostAction(navController, 10)
                    composer.updateRememberedValue(onUnlock)
                }

                // The slot stores Any?, so the cached value is cast back to () -> Unit before it
                // reaches the screen.
                composer.draw { AppLockScreen(onUnlocked = onUnlock as () -> Unit) }
            }

            1 -> {
                val composer = p3 as Composer

                val changedInstance = composer.changedInstance(navController)
                var onBack = composer.rememberedValue()
                if (changedInstance || onBack === Composer.Empty) {
                    // The value from b2.k is only stored and passed on, under the same caching
                    // rule as the first branch.
                    onBack = b2.k(navController, 5)
                    composer.updateRememberedValue(onBack)
                }

                composer.draw { ProfileScreen(onBack as () -> Unit) }
            }

            2 -> {
                val composer = p3 as Composer

                val changedInstance = composer.changedInstance(navController)
                var onBack = composer.rememberedValue()
                if (changedInstance || onBack === Composer.Empty) {
                    onBack = b2.k(navController, 27)
                    composer.updateRememberedValue(onBack)
                }

                composer.draw { IconSelectorHost(onBack as () -> Unit) }
            }

            3 -> {
                val composer = p3 as Composer

                val changedInstance = composer.changedInstance(navController)
                var onNavigateToDashboard = composer.rememberedValue()
                if (changedInstance || onNavigateToDashboard === Composer.Empty) {
                    onNavigateToDashboard = b2.k(navController, 15)
                    composer.updateRememberedValue(onNavigateToDashboard)
                }

                // The cached callback is held locally as onNavigateToDashboard but is passed to
                // the screen's onNavigateBack parameter.
                composer.draw { UnrecognizedSmsScreen(onNavigateBack = onNavigateToDashboard as () -> Unit) }
            }

            4 -> {
                val composer = p3 as Composer

                val changedInstance = composer.changedInstance(navController)
                var onNavigateToSettings = composer.rememberedValue()
                if (changedInstance || onNavigateToSettings === Composer.Empty) {
                    onNavigateToSettings = NavHostAction(navController, 14)
                    composer.updateRememberedValue(onNavigateToSettings)
                }

                composer.draw { AccountsScreen(onNavigateToSettings as () -> Unit) }
            }

            5 -> {
                // Only the routed branches read p2, as the destination's back stack entry.
                val backStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer

                // toRoute rebuilds the CreateRule arguments from the entry, and ruleId is read
                // from this object below.
                val createRoute =
                    backStackEntry.toRoute(Reflection.getOrCreateKotlinClass(CreateRule::class.java)) as CreateRule

                // The CreateRuleViewModel of the destination's ViewModelStoreOwner, and its rules.
                var resolvedViewModel: CreateRuleViewModel? = null
                var resolvedRules: State<List<TransactionRule>>? = null
                // The view model and the collected rules are written into the outer vars from
                // inside the draw block. The !! below relies on that block having run before draw
                // returns. collectAsState turns the rules flow into a State whose value is read
                // right after.
                composer.draw {
                    resolvedViewModel = hiltViewModel<CreateRuleViewModel>()
                    resolvedRules = resolvedViewModel!!.rules.collectAsState()
                }
                val createRuleViewModel = resolvedViewModel!!
                val rulesState = resolvedRules!!
                val ruleId = createRoute.ruleId
                val rules = rulesState.value as List<*>
                // The code uses or rather than ||, so both changed calls always run. Each call
                // consumes its own slot, and short-circuiting would skip one and misalign every
                // later slot.
                val rulesChanged = composer.changed(ruleId) or composer.changed(rules)
                var existingRule = composer.rememberedValue()
                // The matching rule is recomputed only when ruleId or the rules list differ from
                // the last call. Example: with rules whose ids are 1 and 2 and a ruleId of 2, the
                // second rule is cached. If no id equals ruleId, existingRule becomes null and the
                // screen receives null.
                if (rulesChanged || existingRule === Composer.Empty) {
                    existingRule = (rulesState.value as List<*>)
                        .firstOrNull { (it as TransactionRule).id == createRoute.ruleId } as TransactionRule?
                    composer.updateRememberedValue(existingRule)
                }

                val changedInstance = composer.changedInstance(navController)
                var onNavigateBack = composer.rememberedValue()
                if (changedInstance || onNavigateBack === Composer.Empty) {
                    onNavigateBack = NavHostAction(navController, 11)
                    composer.updateRememberedValue(onNavigateBack)
                }

                // Keyed on the route, the view model instance and navController, because the save
                // lambda captures all three.
                val saveChanged = composer.changed(createRoute) or
                    composer.changedInstance(createRuleViewModel) or
                    composer.changedInstance(navController)
                var onSaveRule = composer.rememberedValue()
                if (saveChanged || onSaveRule === Composer.Empty) {
                    // The second saveRule argument is true only when the route carried no ruleId.
                    // After saving, the lambda pops the back stack, so the pop always follows the
                    // save call.
                    onSaveRule = { rule: TransactionRule -> createRuleViewModel.saveRule(rule, createRoute.ruleId == null); navController.popBackStack(); Unit }
                    composer.updateRememberedValue(onSaveRule)
                }

                composer.draw {
                    CreateSmsRuleScreen(
                        onNavigateBack as () -> Unit,
                        onSaveRule as (TransactionRule) -> Unit,
                        existingRule as TransactionRule?,
                        createRuleViewModel,
                    )
                }
            }

            6 -> {
                val composer = p3 as Composer

                val changedInstance = composer.changedInstance(navController)
                var onBack = composer.rememberedValue()
                if (changedInstance || onBack === Composer.Empty) {
                    onBack = b2.k(navController, 4)
                    composer.updateRememberedValue(onBack)
                }

                composer.draw { ChatScreen(null, onBack as () -> Unit) }
            }

            7 -> {
                val backStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer

                // Only budgetId is taken from the BudgetHistory route.
                val budgetId = (backStackEntry.toRoute(
                    Reflection.getOrCreateKotlinClass(BudgetHistory::class.java)
                ) as BudgetHistory).budgetId

                val changedInstance = composer.changedInstance(navController)
                var onNavigateBack = composer.rememberedValue()
                if (changedInstance || onNavigateBack === Composer.Empty) {
                    onNavigateBack = NavHostAction(navController, 4)
                    composer.updateRememberedValue(onNavigateBack)
                }

                // This slot uses the same key as the one above, but each callback needs its own
                // slot, so both checks are kept.
                val detailChanged = composer.changedInstance(navController)
                var onNavigateToDetail = composer.rememberedValue()
                if (detailChanged || onNavigateToDetail === Composer.Empty) {
                    // The screen calls this with three Long values, as the cast below requires.
                    onNavigateToDetail = NavControllerCallback(navController, 7)
                    composer.updateRememberedValue(onNavigateToDetail)
                }

                composer.draw {
                    BudgetHistoryScreen(
                        budgetId,
                        onNavigateBack as () -> Unit,
                        onNavigateToDetail as (Long, Long, Long) -> Unit,
                    )
                }
            }

            8 -> {
                val composer = p3 as Composer

                // imePadding insets the content by the on-screen keyboard; the modifier is built
                // anew on each call and is not cached.
                val modifier = Modifier.imePadding()

                val changedInstance = composer.changedInstance(navController)
                var onNavigateBack = composer.rememberedValue()
                if (changedInstance || onNavigateBack === Composer.Empty) {
                    onNavigateBack = NavHostAction(navController, 16)
                    composer.updateRememberedValue(onNavigateBack)
                }

                // This slot has the same navController key as the back callback above, so the two
                // are rebuilt together.
                val feedbackChanged = composer.changedInstance(navController)
                var onNavigateToFeedback = composer.rememberedValue()
                if (feedbackChanged || onNavigateToFeedback === Composer.Empty) {
                    onNavigateToFeedback = NavHostAction(navController, 17)
                    composer.updateRememberedValue(onNavigateToFeedback)
                }

                composer.draw {
                    FeedbackScreen(
                        modifier,
                        null,
                        onNavigateBack as () -> Unit,
                        onNavigateToFeedback as () -> Unit,
                    )
                }
            }

            9 -> {
                val composer = p3 as Composer

                val changedInstance = composer.changedInstance(navController)
                var onBack = composer.rememberedValue()
                if (changedInstance || onBack === Composer.Empty) {
                    // Built with a selector number and navController, under the same caching rule
                    // as the other branches.
                    onBack = NavHostAction(navController, 8)
                    composer.updateRememberedValue(onBack)
                }

                composer.draw { HelpScreen(onBack as () -> Unit) }
            }

            10 -> {
                val composer = p3 as Composer

                val changedInstance = composer.changedInstance(navController)
                var onNavigateBack = composer.rememberedValue()
                if (changedInstance || onNavigateBack === Composer.Empty) {
                    onNavigateBack = NavHostAction(navController, 5)
                    composer.updateRememberedValue(onNavigateBack)
                }

                // The first and last screen arguments are passed as null.
                composer.draw { BudgetsScreen(null, onNavigateBack as () -> Unit, null) }
            }

            else -> {
                // Any index other than 0 to 10, including negatives, lands here, and this branch
                // does not use the Composer. All four arguments must be non-null Strings, because
                // each as String cast throws on null or on any other type.
                val category = p1 as String
                val merchant = p2 as String
                val period = p3 as String
                val currency = p4 as String

                val transactions = Transactions(
                    category = category,
                    merchant = merchant,
                    period = period,
                    currency = currency
                )
                // Nothing is remembered here, so every call builds a fresh route and navigates
                // again.
                navigateTo(navController, transactions)
            }
        }
        // Unit is returned for every index, which matches the Any? result of Function4.
        return Unit
    }
}
