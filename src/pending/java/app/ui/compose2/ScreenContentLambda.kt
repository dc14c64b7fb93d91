/*
 * Renders one of twenty-two composable bodies, or runs one layout measure step, all driven by a
 * single shared Compose State. The class is used as a three-argument function, and sceneIndex
 * picks the branch in invoke. For composable branches, the three arguments are the receiver scope,
 * the Composer and the change flags, and they pass through runComposable to a private render
 * method. Each render method casts state.value to the type its screen expects, so the caller must
 * pair each sceneIndex with a State of the matching type. Otherwise the cast throws during
 * composition.
 */
package app.ui.compose2

import app.accounts.AccountDetailState
import addscreen.SubscriptionFormState
import addscreen.TransactionFormState
import app.analytics.AmountComposables
import app.analytics.AnalyticsUiState
import analytics.CategoryPieChart
import analytics.SpendingHeatmap
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import applock.AppLockUiState
import blur.BlurredAnimatedVisibility
import app.chat.ChatMessageBubble
import app.client.ActionDispatcher
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.ChatMessage
import app.ui.components.AccountCard
import components.AppCard
import app.ui.components.BankAccountIcon
import components.LoadingCircle
import app.ui.components.SectionHeader
import app.ui.lambdas.ComposeLambda
import app.ui.composables.SubscriptionListSection
import app.ui.composables.SubscriptionListState
import app.theme.CardTokens
import app.theme.LayoutSpacing
import app.transactions.ListContent
import java.math.BigDecimal

/**
 * One instance serves one UI slot, because sceneIndex is fixed at construction. Each render method
 * reads state.value while composing, so a change to the State recomposes that slot.
 */
class ScreenContentLambda(
    @JvmField val state: State<*>,
    @JvmField val sceneIndex: Int,
) : (Any?, Any?, Any?) -> Any {

    /**
     * Composable branches always return Unit. Branch 5 returns the MeasureResult it builds, so the
     * meaning of p1 to p3 depends on sceneIndex.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (sceneIndex) {
            0 -> {
                // p1 is the receiver scope, p2 the Composer and p3 the Int change flags. The cast
                // of it to RowScope fails at once if the caller supplied another scope type.
                runComposable(p1, p2, p3) {
                    renderBadgeCount(it as RowScope)
                }
                // The function type promises Any, so each composable branch returns Unit
                // explicitly after its body has run.
                return Unit
            }
            1 -> {
                runComposable(p1, p2, p3) {
                    renderSubscriptionListSection(it as LazyItemScope)
                }
                return Unit
            }
            2 -> {
                runComposable(p1, p2, p3) {
                    renderAccountCardRow(it as ColumnScope)
                }
                return Unit
            }
            3 -> {
                runComposable(p1, p2, p3) {
                    renderTargetAccountCardRow(it as ColumnScope)
                }
                return Unit
            }
            4 -> {
                runComposable(p1, p2, p3) {
                    renderAccountSelectorRow(it as ColumnScope)
                }
                return Unit
            }
            5 -> {
                // Only this branch reads the arguments as a layout receiver, a child and incoming
                // constraints. This matches the (MeasureScope, Measurable, Constraints) ->
                // MeasureResult shape of a layout measure block.
                return measureAndPlace(
                    p1 as MeasureScope,
                    p2 as Measurable,
                    p3 as Constraints,
                )
            }
            6 -> {
                runComposable(p1, p2, p3) {
                    renderAccountCardItem(it as LazyItemScope)
                }
                return Unit
            }
            7 -> {
                runComposable(p1, p2, p3) {
                    renderTransactionsHeader(it as LazyItemScope)
                }
                return Unit
            }
            8 -> {
                runComposable(p1, p2, p3) {
                    renderSubscriptionSaveButton(it as RowScope)
                }
                return Unit
            }
            9 -> {
                runComposable(p1, p2, p3) {
                    renderSubscriptionAccountRow(it as ColumnScope)
                }
                return Unit
            }
            10 -> {
                runComposable(p1, p2, p3) {
                    renderTransactionAccountRow(it as ColumnScope)
                }
                return Unit
            }
            11 -> {
                runComposable(p1, p2, p3) {
                    renderSaveButtonRow(it as RowScope)
                }
                return Unit
            }
            12 -> {
                runComposable(p1, p2, p3) {
                    renderTransactionSourceAccountRow(it as ColumnScope)
                }
                return Unit
            }
            13 -> {
                runComposable(p1, p2, p3) {
                    renderTransactionTargetAccountRow(it as ColumnScope)
                }
                return Unit
            }
            14 -> {
                runComposable(p1, p2, p3) {
                    // Branches 14, 15 and 17 expect an AnimatedVisibilityScope receiver, because
                    // their bodies sit inside an animated visibility container.
                    renderCategoryChartCard(it as AnimatedVisibilityScope)
                }
                return Unit
            }
            15 -> {
                runComposable(p1, p2, p3) {
                    renderSummaryCard(it as AnimatedVisibilityScope)
                }
                return Unit
            }
            16 -> {
                runComposable(p1, p2, p3) {
                    // Branch 16 reads the same AnalyticsUiState as branch 14, which wraps this
                    // same chart in a card.
                    renderCategoryPieChart(it as ColumnScope)
                }
                return Unit
            }
            17 -> {
                runComposable(p1, p2, p3) {
                    renderHeatmap(it as AnimatedVisibilityScope)
                }
                return Unit
            }
            18 -> {
                runComposable(p1, p2, p3) {
                    renderSummaryItem(it as LazyItemScope)
                }
                return Unit
            }
            19 -> {
                runComposable(p1, p2, p3) {
                    renderBudgetHistoryItem(it as LazyItemScope)
                }
                return Unit
            }
            20 -> {
                runComposable(p1, p2, p3) {
                    // This branch casts state.value to String. It therefore fails if the State
                    // holds anything else, including null.
                    renderPendingMessage(it as LazyItemScope)
                }
                return Unit
            }
            21 -> {
                runComposable(p1, p2, p3) {
                    renderAuthenticationError(it as ColumnScope)
                }
                return Unit
            }
            else -> {
                // Every index not matched above lands here. A wrong sceneIndex therefore shows the
                // biometric card, or fails its cast, rather than showing nothing.
                runComposable(p1, p2, p3) {
                    renderBiometricUnavailableCard(it as ColumnScope)
                }
                return Unit
            }
        }
    }

    // Runs a composable body with the composer and change flags handed in by the caller
    private fun runComposable(scope: Any?, composer: Any?, changed: Any?, content: @Composable (Any?) -> Unit) {
        // At runtime a @Composable function value takes the Composer and change flags as extra
        // trailing parameters. This cast exposes that shape so the body can be called from the
        // non-composable invoke. If p2 is not a Composer or p3 is not an Int, the call throws
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Composer, Int) -> Unit).invoke(scope, composer as Composer, changed as Int)
    }

    @Composable
    private fun renderBadgeCount(it: RowScope) {
        // toInt truncates toward zero, so a value of 3.9 displays as "3". A null value fails the
        // cast.
        Text(text = (state.value as Number).toInt().toString())
    }

    @Composable
    private fun renderSubscriptionListSection(it: LazyItemScope) {
        // The state is read once and reused for all four arguments, so they come from the same
        // snapshot of the list state.
        val featured = state.value as SubscriptionListState
        // totalUniqueSubscriptions counts the whole subscriptions list, not just the active ones.
        // For example, 5 subscriptions of which 3 are active passes 5 here and a 3-element
        // activeSubscriptions list.
        SubscriptionListSection(
            activeSubscriptions = featured.activeSubscriptions,
            featuredSubscription = featured.featuredSubscription,
            totalUniqueSubscriptions = featured.subscriptions.size,
            totalMonthlyCost = featured.totalMonthlyCost,
        )
    }

    @Composable
    private fun renderAccountCardRow(it: ColumnScope) {
        // null is a valid value and means no account is picked yet. The row then shows a
        // placeholder label and no second line.
        val selected = state.value as AccountBalanceEntity?
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 16.dp)) {
            // The elvis fallbacks keep both arguments non-null when selected is null. The icon is
            // always 24.dp and never drawn as selected.
            BankAccountIcon(bankName = selected?.bankName ?: "", size = 24.dp, isSelected = false, customIconResId = selected?.iconResId ?: 0)
            // weight(1f) gives the text column all width left after the icon, the arrow and the
            // 12.dp gaps. This keeps the arrow pinned to the row's right end.
            Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top, modifier = Modifier.weight(1f)) {
                // The label uses onSurface for a real bank name but the dimmer onSurfaceVariant
                // for the placeholder, so an empty choice looks muted.
                Text(
                    text = selected?.bankName ?: "Select Source Account",
                    style = MaterialTheme.typography.bodyLarge,
                    color = if (selected != null) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant
                )
                if (selected != null) {
                    // An accountLast4 of "wallet" is shown as-is. Any other value gets two bullet
                    // characters in front, so "4821" shows as "••4821".
                    Text(
                        text = if (selected.accountLast4 == "wallet") selected.accountLast4.toString() else "\u2022\u2022${selected.accountLast4}",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
            // contentDescription is null, so accessibility services skip this arrow. It only hints
            // that tapping the row opens a picker.
            Icon(
                imageVector = Icons.Rounded.KeyboardArrowDown,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }

    @Composable
    private fun renderTargetAccountCardRow(it: ColumnScope) {
        // Same layout and rules as branch 2, reading the same AccountBalanceEntity shape. Only the
        // placeholder text differs.
        val selected = state.value as AccountBalanceEntity?
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 16.dp)) {
            BankAccountIcon(bankName = selected?.bankName ?: "", size = 24.dp, isSelected = false, customIconResId = selected?.iconResId ?: 0)
            Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top, modifier = Modifier.weight(1f)) {
                Text(
                    text = selected?.bankName ?: "Select Target Account",
                    style = MaterialTheme.typography.bodyLarge,
                    color = if (selected != null) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant
                )
                if (selected != null) {
                    Text(
                        text = if (selected.accountLast4 == "wallet") selected.accountLast4.toString() else "\u2022\u2022${selected.accountLast4}",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
            Icon(
                imageVector = Icons.Rounded.KeyboardArrowDown,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }

    @Composable
    private fun renderAccountSelectorRow(it: ColumnScope) {
        // Identical to the two rows above except for the neutral "Select Account" placeholder.
        // Keep the three in step when changing the layout.
        val selected = state.value as AccountBalanceEntity?
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 16.dp)) {
            BankAccountIcon(bankName = selected?.bankName ?: "", size = 24.dp, isSelected = false, customIconResId = selected?.iconResId ?: 0)
            Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top, modifier = Modifier.weight(1f)) {
                Text(
                    text = selected?.bankName ?: "Select Account",
                    style = MaterialTheme.typography.bodyLarge,
                    color = if (selected != null) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant
                )
                if (selected != null) {
                    Text(
                        text = if (selected.accountLast4 == "wallet") selected.accountLast4.toString() else "\u2022\u2022${selected.accountLast4}",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
            Icon(
                imageVector = Icons.Rounded.KeyboardArrowDown,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }

    /**
     * The child is measured once with the unchanged constraints. The layout reports exactly the
     * child's size, adding and trimming no space.
     */
    private fun measureAndPlace(it: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        // Placement is handed to ListContent, together with the placeable and the shared state,
        // and it runs later in the placement phase. The size must come from the placeable measured
        // just above, so measuring has to happen before layout is called.
        return it.layout(placeable.width, placeable.height, placementBlock = ListContent(3, placeable, state))
    }

    @Composable
    private fun renderAccountCardItem(it: LazyItemScope) {
        // With a null account the item emits nothing and takes no space in the list.
        val account = (state.value as AccountDetailState).account
        if (account != null) {
            // showActions is false, so the card is only displayed here. Only horizontal padding of
            // CardTokens.smallPadding is applied.
            AccountCard(
                account = account,
                modifier = Modifier.Companion.padding(horizontal = CardTokens.smallPadding, vertical = 0.dp),
                showActions = false
            )
        }
    }

    @Composable
    private fun renderTransactionsHeader(it: LazyItemScope) {
        val transactionCount = (state.value as AccountDetailState).transactions.size
        // The count is the size of the transactions list, so 12 transactions give "Transactions
        // (12)" and an empty list gives "Transactions (0)".
        val title = "Transactions (" + transactionCount + ")"
        SectionHeader(
            title = title,
            modifier = Modifier.Companion.padding(horizontal = CardTokens.smallPadding + LayoutSpacing.spacing8, vertical = 0.dp)
        )
    }

    @Composable
    private fun renderSubscriptionSaveButton(it: RowScope) {
        val isSaving = (state.value as SubscriptionFormState).isSaving
        // While isSaving is true, a 16.dp loading circle replaces the icon and label. The button
        // content therefore changes shape during a save.
        if (isSaving) {
            LoadingCircle(modifier = Modifier.Companion.size(16.dp))
        } else {
            // Inside the RowScope the icon, the spacer and the label are laid out left to right,
            // separated by spacing8.
            Icon(imageVector = Icons.Default.Done, contentDescription = null)
            Spacer(Modifier.Companion.width(LayoutSpacing.spacing8))
            Text(text = "Save", style = MaterialTheme.typography.titleMedium)
        }
    }

    @Composable
    private fun renderSubscriptionAccountRow(it: ColumnScope) {
        // The selected account comes from the subscription form state and may be null before the
        // user picks one.
        val selected = (state.value as SubscriptionFormState).selectedAccount
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.Companion.fillMaxWidth().padding(horizontal = 12.dp, vertical = 16.dp)) {
            BankAccountIcon(bankName = selected?.bankName ?: "", size = 24.dp, isSelected = false, customIconResId = selected?.iconResId ?: 0)
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.Companion.weight(1f)) {
                Text(
                    text = selected?.bankName ?: "Select Account",
                    style = MaterialTheme.typography.bodyLarge,
                    color = if (selected != null) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant
                )
                if (selected != null) {
                    // In this row the second line always gets the bullet prefix. An accountLast4
                    // of "wallet" therefore shows as "••wallet", unlike the other account rows in
                    // this class.
                    Text(
                        text = "\u2022\u2022${selected.accountLast4}",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
            Icon(
                imageVector = Icons.Rounded.KeyboardArrowDown,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }

    @Composable
    private fun renderTransactionAccountRow(it: ColumnScope) {
        // Reads selectedAccount from the transaction form. The layout and wallet rule are the same
        // as in the standalone account rows.
        val selected = (state.value as TransactionFormState).selectedAccount
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 16.dp)) {
            BankAccountIcon(bankName = selected?.bankName ?: "", size = 24.dp, isSelected = false, customIconResId = selected?.iconResId ?: 0)
            Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top, modifier = Modifier.weight(1f)) {
                Text(
                    text = selected?.bankName ?: "Select Account",
                    style = MaterialTheme.typography.bodyLarge,
                    color = if (selected != null) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant
                )
                if (selected != null) {
                    Text(
                        text = if (selected.accountLast4 == "wallet") selected.accountLast4.toString() else "\u2022\u2022${selected.accountLast4}",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
            Icon(
                imageVector = Icons.Rounded.KeyboardArrowDown,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }

    @Composable
    private fun renderSaveButtonRow(it: RowScope) {
        val isSaving = (state.value as TransactionFormState).isSaving
        if (isSaving) {
            // This variant uses a CircularProgressIndicator with a 2.dp stroke at the same 16.dp
            // size, where branch 8 uses LoadingCircle.
            CircularProgressIndicator(modifier = Modifier.Companion.size(16.dp), strokeWidth = 2.dp)
        } else {
            Icon(imageVector = Icons.Default.Done, contentDescription = null)
            Spacer(Modifier.Companion.width(LayoutSpacing.spacing8))
            Text(text = "Save", style = MaterialTheme.typography.titleMedium)
        }
    }

    @Composable
    private fun renderTransactionSourceAccountRow(it: ColumnScope) {
        // Reads the same selectedAccount as branch 10 but labels the empty state as the source.
        // Both rows change together when the form's selection changes.
        val selected = (state.value as TransactionFormState).selectedAccount
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 16.dp)) {
            BankAccountIcon(bankName = selected?.bankName ?: "", size = 24.dp, isSelected = false, customIconResId = selected?.iconResId ?: 0)
            Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top, modifier = Modifier.weight(1f)) {
                Text(
                    text = selected?.bankName ?: "Select Source Account",
                    style = MaterialTheme.typography.bodyLarge,
                    color = if (selected != null) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant
                )
                if (selected != null) {
                    Text(
                        text = if (selected.accountLast4 == "wallet") selected.accountLast4.toString() else "\u2022\u2022${selected.accountLast4}",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
            Icon(
                imageVector = Icons.Rounded.KeyboardArrowDown,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }

    @Composable
    private fun renderTransactionTargetAccountRow(it: ColumnScope) {
        // targetAccount is a separate field from selectedAccount, so the source and target rows
        // can show different accounts or stay empty independently.
        val selected = (state.value as TransactionFormState).targetAccount
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 16.dp)) {
            BankAccountIcon(bankName = selected?.bankName ?: "", size = 24.dp, isSelected = false, customIconResId = selected?.iconResId ?: 0)
            Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top, modifier = Modifier.weight(1f)) {
                Text(
                    text = selected?.bankName ?: "Select Target Account",
                    style = MaterialTheme.typography.bodyLarge,
                    color = if (selected != null) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant
                )
                if (selected != null) {
                    Text(
                        text = if (selected.accountLast4 == "wallet") selected.accountLast4.toString() else "\u2022\u2022${selected.accountLast4}",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
            Icon(
                imageVector = Icons.Rounded.KeyboardArrowDown,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }

    @Composable
    private fun renderCategoryChartCard(it: AnimatedVisibilityScope) {
        // animateContentSize animates the card's size when the chart's content changes height,
        // instead of jumping.
        AppCard(
            modifier = Modifier.Companion.animateContentSize().fillMaxWidth()
        ) {
            // The card's content receiver is passed straight through. The chart reads state.value
            // itself, so this wrapper takes no data of its own.
            renderCategoryPieChart(this)
        }
    }

    @Composable
    private fun renderSummaryCard(it: AnimatedVisibilityScope) {
        val analyticsUiState = state.value as AnalyticsUiState
        // The arguments are positional, so their order must match the AmountComposables parameter
        // list. Reordering values of the same type would swap them silently.
        AmountComposables(
            Modifier.Companion.padding(start = CardTokens.smallPadding, end = CardTokens.smallPadding),
            analyticsUiState.totalSpending,
            analyticsUiState.transactionCount,
            analyticsUiState.averageAmount,
            analyticsUiState.topCategory,
            analyticsUiState.topCategoryPercentage,
            analyticsUiState.currency,
            analyticsUiState.isUnifiedMode
        )
    }

    @Composable
    private fun renderCategoryPieChart(it: ColumnScope) {
        val analyticsUiState = state.value as AnalyticsUiState
        // The chart gets its own Column, so it stacks the same way whichever scope called this
        // method.
        Column {
            CategoryPieChart(
                categoryData = analyticsUiState.categoryData,
                currency = analyticsUiState.currency
            )
        }
    }

    @Composable
    private fun renderHeatmap(it: AnimatedVisibilityScope) {
        val analyticsUiState = state.value as AnalyticsUiState
        // No month is passed for selection; only the heatmap data from the state is supplied.
        SpendingHeatmap(heatmapData = analyticsUiState.heatmapData, selectedMonth = null)
    }

    @Composable
    private fun renderSummaryItem(it: LazyItemScope) {
        // The summary shows if either the spending total is above zero or any transaction exists.
        // Spending 0 with 2 transactions shows it, and spending 0 with 0 transactions hides it.
        val visible = (state.value as AnalyticsUiState).totalSpending > BigDecimal.ZERO ||
            (state.value as AnalyticsUiState).transactionCount > 0
        // Each transition combines a fade with a vertical slide. remember keeps one
        // ActionDispatcher per call site across recompositions, giving the slide a stable offset
        // function.
        val enterTransition = fadeIn() + slideInVertically(
            initialOffsetY = remember { ActionDispatcher(27) }
        )
        val exitTransition = fadeOut() + slideOutVertically(
            targetOffsetY = remember { ActionDispatcher(27) }
        )
        // When visible flips, the content animates in or out rather than appearing instantly. The
        // content receiver is handed on as the AnimatedVisibilityScope that renderSummaryCard
        // expects.
        BlurredAnimatedVisibility(
            visible = visible,
            enter = enterTransition,
            exit = exitTransition
        ) {
            // renderSummaryCard reads state.value again itself, so the card and the visibility
            // test read the same State object.
            renderSummaryCard(this)
        }
    }

    @Composable
    private fun renderBudgetHistoryItem(it: LazyItemScope) {
        // The surface spans the full width minus spacing16 on each side and has 24.dp rounded
        // corners on the surfaceContainerLow colour.
        Surface(
            modifier = Modifier.Companion.fillMaxWidth().padding(horizontal = LayoutSpacing.spacing16, vertical = 0.dp),
            shape = RoundedCornerShape(24.dp),
            color = MaterialTheme.colorScheme.surfaceContainerLow,
            content = {
                // The surface content is a compiled lambda that takes the composer and change flags directly
                @Suppress("UNCHECKED_CAST")
                (ComposeLambda(state, 7) as (Composer, Int) -> Any?).invoke(currentComposer, 0)
            }
        )
        // The spacer sits below the surface inside the same list item, so each history entry
        // carries its own trailing gap.
        Spacer(Modifier.Companion.height(LayoutSpacing.extraSpacing))
    }

    @Composable
    private fun renderPendingMessage(it: LazyItemScope) {
        val message = state.value as String
        // The timestamp is taken each time this body recomposes, so the bubble's time moves
        // forward on every recomposition rather than staying fixed.
        val currentTimeMillis = System.currentTimeMillis()
        // The message is always marked as not from the user and as thinking, so this item only
        // renders the in-progress reply.
        ChatMessageBubble(
            message = ChatMessage(
                message = message,
                isUser = false,
                timestamp = currentTimeMillis
            ),
            isAiThinking = true
        )
    }

    @Composable
    private fun renderAuthenticationError(it: ColumnScope) {
        // The !! makes a non-null authenticationError a precondition of this branch. If it is null
        // during composition, a NullPointerException is thrown.
        val error = (state.value as AppLockUiState).authenticationError!!
        Text(
            text = error,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onErrorContainer,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(LayoutSpacing.spacing16)
        )
    }

    @Composable
    private fun renderBiometricUnavailableCard(it: ColumnScope) {
        // Three texts are stacked with spacing8 gaps, and all are drawn in onErrorContainer so
        // they read on an error-coloured container.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.padding(LayoutSpacing.spacing16)) {
            Text(
                text = "Biometric authentication unavailable",
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.colorScheme.onErrorContainer
            )
            Spacer(Modifier.Companion.height(LayoutSpacing.spacing8))
            Text(
                text = (state.value as AppLockUiState).biometricCapability.description(),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onErrorContainer
            )
            Spacer(Modifier.Companion.height(LayoutSpacing.spacing8))
            Text(
                text = "Please disable app lock in device settings or set up biometric authentication.",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onErrorContainer
            )
        }
    }
}
