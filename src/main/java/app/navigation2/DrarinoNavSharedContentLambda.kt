/*
 * Renders either the home destination or one onboarding page, depending on kind. The constructor
 * fields are untyped and cast differently per kind. For kind 0, primary and secondary must be a
 * SharedTransitionScope and a NavHostController, and state must be a MutableState. For any other
 * kind, they must be PaddingValues and an SmsScanViewModel, the entry must be an Int stage, and
 * state must hold an OnboardingUiState. A mismatch fails with ClassCastException at the cast, and
 * invoke forwards the scope and entry to Content through composer.draw.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import balance.showHomeScreen
import com.mirelio.drarino.NavigationHandler
import app.ui.composables.CurrencySelectLambda
import graphics.ActionCallback
import app.ui.lambdas.ComposeLambda3
import onboarding.DetailsStep
import onboarding.IntroStep
import app.smsbalance.OnboardingActions
import app.smsbalance.OnboardingUiState
import onboarding.PreferencesStep
import onboarding.ScanStep
import onboarding.SelectionStep
import app.smsbalance.SmsScanViewModel
import onboarding.StatusStep
import app.smsbalance.ViewModelActions

// kind 0 renders the home destination, any other kind the onboarding page for the given step.
class DrarinoNavSharedContentLambda(
    private val primary: Any,
    private val secondary: Any,
    private val state: State<*>,
    private val kind: Int
) : Function4<AnimatedContentScope, Any, Composer, Int, Unit> {
    /**
     * entry is typed Any because kind 0 ignores it, while the onboarding branch treats it as the
     * step number.
     */
    override fun invoke(animatedScope: AnimatedContentScope, entry: Any, composer: Composer, changed: Int) =
        composer.draw { Content(animatedScope, entry) }

    @Composable
    private fun Content(animatedScope: AnimatedContentScope, entry: Any) {
        when (kind) {
            0 -> {
                val sharedScope = primary as SharedTransitionScope
                val navigator = secondary as NavHostController
                // Only this branch needs the state to be mutable; it is handed to
                // CurrencySelectLambda rather than read here.
                val baselineProfile = state as MutableState<*>
                // Each navigation callback is keyed on navigator, so all of them are rebuilt
                // together if the controller changes and otherwise survive recomposition.
                val onSettingsClick = remember(navigator) { b2.k(navigator, 29) } as () -> Unit
                val onTransactionClick = remember(navigator) { NavigateAction(navigator, 0) } as () -> Unit
                val onOpenTransactionFromWidget = remember(navigator) { NavigateAction(navigator, 1) } as () -> Unit
                val onOpenAccountFromWidget = remember(navigator) { NavigateAction(navigator, 2) } as () -> Unit
                val onOpenBudgetsFromWidget = remember(navigator) { NavigateAction(navigator, 3) } as () -> Unit
                val onOpenBankPatterns = remember(navigator) { NavigationHandler(navigator, 4) }
                val onOpenSubscriptions = remember(navigator) { NavigationHandler(navigator, 5) }
                val navController = remember(navigator) { RouteNavigator(navigator, 2) }
                // remember has no key here, so this lambda is created once for the composition and
                // keeps the first baselineProfile it saw.
                val renameTransaction = remember { CurrencySelectLambda(28, baselineProfile) }
                // showHomeScreen takes these callbacks positionally, so the order here must match
                // its parameter list; swapping two () -> Unit arguments would still compile.
                showHomeScreen(
                    sharedScope,
                    null,
                    null,
                    navigator,
                    onSettingsClick,
                    onTransactionClick,
                    onOpenTransactionFromWidget,
                    onOpenAccountFromWidget,
                    onOpenBudgetsFromWidget,
                    onOpenBankPatterns,
                    onOpenSubscriptions,
                    navController,
                    renameTransaction,
                    animatedScope,
                )
            }
            else -> {
                val values = primary as PaddingValues
                val viewModel = secondary as SmsScanViewModel
                val stage = entry as Int
                // The box fills the available space and is inset by values, so every step,
                // including the empty else case, sits inside the same padded area aligned
                // top-start.
                Box(modifier = Modifier.fillMaxSize().padding(values), contentAlignment = Alignment.TopStart) {
                    // For example, an entry of 3 shows StatusStep with smsScanWorkState, 1 shows
                    // IntroStep with no state at all, and anything outside 1..6 leaves the box
                    // empty.
                    when (stage) {
                        1 -> IntroStep()
                        2 -> {
                            // Each stage reads state.value inside its own branch, so only the
                            // OnboardingUiState fields it uses are read while that step is shown,
                            // and a change to the state recomposes it.
                            val step = (state.value as OnboardingUiState).smsSyncState
                            // Handlers are keyed on viewModel, so a new view model instance yields
                            // new callbacks while recomposition reuses the existing ones.
                            val onSmsToggle = remember(viewModel) { OnboardingActions(viewModel, 0) }
                            val onNotificationsToggle = remember(viewModel) { OnboardingActions(viewModel, 1) }
                            val onNext = remember(viewModel) { ActionCallback(viewModel, 6) }
                            PreferencesStep(step, onSmsToggle, onNotificationsToggle, onNext)
                        }
                        3 -> {
                            val historicalScanInProgress = (state.value as OnboardingUiState).smsScanWorkState
                            StatusStep(historicalScanInProgress)
                        }
                        4 -> {
                            val step = (state.value as OnboardingUiState).isScanningSms
                            // Two separate state fields, isScanningSms and workInfo, feed the
                            // first two ScanStep parameters in that order.
                            val onBudgetToggle = (state.value as OnboardingUiState).workInfo
                            val onNext = remember(viewModel) { ViewModelActions(viewModel, 0) }
                            val onQuickStart = remember(viewModel) { ViewModelActions(viewModel, 2) }
                            ScanStep(step, onBudgetToggle, onNext, onQuickStart)
                        }
                        5 -> {
                            // SelectionStep receives accounts, mainAccount and selectedKeys in
                            // that order, followed by one ComposeLambda3 handler and two
                            // OnboardingActions handlers.
                            val loadAccountsInProgress = (state.value as OnboardingUiState).accounts
                            val saveMappings = (state.value as OnboardingUiState).mainAccount
                            val notReplyToggle = (state.value as OnboardingUiState).selectedKeys
                            val quickSaveMappings = remember(viewModel) { ComposeLambda3(viewModel, 23) }
                            val toggleNotReply = remember(viewModel) { OnboardingActions(viewModel, 3) }
                            val startHistoricalScan = remember(viewModel) { OnboardingActions(viewModel, 4) }
                            SelectionStep(loadAccountsInProgress, saveMappings, notReplyToggle, quickSaveMappings, toggleNotReply, startHistoricalScan)
                        }
                        6 -> {
                            // The three selected-account fields are passed through as read, and
                            // three more OnboardingActions handlers complete the DetailsStep
                            // arguments.
                            val isLoadingSubscriptions = (state.value as OnboardingUiState).selectedAccountCustomName
                            val showSubscriptionPicker = (state.value as OnboardingUiState).selectedAccountCustomTotal
                            val skipSubscriptions = (state.value as OnboardingUiState).selectedAccountLimit
                            val quickGetStarted = remember(viewModel) { OnboardingActions(viewModel, 5) }
                            val onToggle = remember(viewModel) { OnboardingActions(viewModel, 6) }
                            val onDismiss = remember(viewModel) { OnboardingActions(viewModel, 7) }
                            DetailsStep(isLoadingSubscriptions, showSubscriptionPicker, skipSubscriptions, quickGetStarted, onToggle, onDismiss)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
