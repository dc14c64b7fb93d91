/*
 * Draws one of four Compose screen bodies from a single two-argument function object, picking the
 * body by the integer kind that each public constructor fixes. The private constructor keeps eight
 * untyped slots, and each public constructor fills them with a different set of objects, so what a
 * slot holds depends on kind. When invoke runs, it casts the first argument to the Composer and
 * the second to the changed bitmask, then takes the branch for that kind. Every branch skips its
 * body when the Composer allows it, or emits layout nodes and child composables. Each branch must
 * close every node and group it opens before returning Unit.
 */
package app.ui.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.contextmenu.l_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.input.internal.selection.j_2
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import budget.ui.BudgetStore
import app.repository.BudgetWithSpending
import clicks.ClickLambda
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import app.ui.components.AppScaffoldKt
import components.ListItemKt
import app.ui.components.LoadingKt
import components.SectionHeaderKt
import components.SegmentPosition
import components.SettingsSwitchRowKt
import app.ui.components.TransactionItemKt
import app.ui.compose2.ComposableLambdas
import app.graphics.AccountMenuState
import app.graphics.ModifierExtensions
import app.balance.BalanceUiState
import app.icons.ReceiptItemIcon
import lambdas.ActionLambda
import app.ui.lambdas.ComposeLambda
import app.ui.lambdas.FlagSetter
import lambdas.IconLambda
import app.ui.lambdas.SwitchLambda
import nodes.NodeUpdaters
import outlines.ModifierOutlines
import app.theme.CardTokens
import app.theme.LayoutSpacing
import theme.Spacing
import app.model2.ModelDownloadViewModel

/**
 * The meaning of every slot depends on kind, and invoke casts them back to the types its
 * constructor took. For example, with kind 2, padding holds the budget and stateC holds a mutable
 * state. A slot read with the wrong kind would fail its cast at runtime.
 */
class ScreenLambda private constructor(
    val kind: Int,
    val host: Any?,
    val padding: Any?,
    val content: Any?,
    val stateA: Any?,
    val stateB: Any?,
    val stateC: State<*>,
    val stateD: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Sets kind 1. The parameter order differs from the field order: stateD is given before stateC
     * here, and the call to this() swaps them back into field order.
     */
    constructor(
        host: AccountMenuState,
        padding: PaddingValues,
        content: Function0<*>,
        stateA: State<*>,
        stateB: State<*>,
        stateD: MutableState<*>,
        stateC: State<*>,
    ) : this(1, host, padding, content, stateA, stateB, stateC, stateD)

    /**
     * Sets kind 0. Each state parameter goes to the field of the same name, and content holds the
     * view model.
     */
    constructor(
        host: AccountMenuState,
        padding: PaddingValues,
        content: ModelDownloadViewModel,
        stateA: State<*>,
        stateB: State<*>,
        stateC: State<*>,
        stateD: State<*>,
    ) : this(0, host, padding, content, stateA, stateB, stateC, stateD)

    /**
     * Sets kind 3, which invoke handles in its else branch. The trailing Function2 is stored in
     * stateD, and host holds a Function0 rather than a menu state.
     */
    constructor(
        host: Function0<*>,
        padding: AnimatedContentScope,
        content: SharedTransitionScope,
        stateA: State<*>,
        stateD: Function2<*, *, *>,
        stateB: State<*>,
        stateC: State<*>,
    ) : this(3, host, padding, content, stateA, stateB, stateC, stateD)

    /**
     * Sets kind 2. The nullable budget is stored in padding and the two scroll behaviors are
     * stored in content and stateA, so the field names do not describe what these slots hold for
     * this kind.
     */
    constructor(
        padding: BudgetWithSpending?,
        content: TopAppBarScrollBehavior,
        stateA: TopAppBarScrollBehavior,
        host: AccountMenuState,
        stateB: BudgetStore,
        stateC: MutableState<*>,
        stateD: Function0<*>,
    ) : this(2, host, padding, content, stateA, stateB, stateC, stateD)

    /**
     * p1 must be the current Composer and p2 the changed bitmask as an Int, since every branch
     * casts them without checking. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only the four public constructors can set kind, because the primary constructor is
        // private, so kind is 0, 1, 2 or 3 and the else branch handles kind 3.
        when (this.kind) {
            0 -> {
                val menuState = host as AccountMenuState
                val paddingValues = padding as PaddingValues
                val viewModel = content as ModelDownloadViewModel
                val sampleDataInfoState = stateA as State<*>
                val devModeState = stateB as State<*>
                val sampleDataState = stateD as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs when the low two bits of changed are not 2, or when the Composer
                // decides it must run. For example, changed = 2 gives 2 and 3 = 2, so the Composer
                // may skip. changed = 0 gives 0, which is not 2, so the body executes.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Tracing is only bracketed when a trace is active, and traceEventEnd below
                    // must pair with this start.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(787849973, changed, -1, "com.example.finance.presentation.ui.features.settings.developer.DeveloperScreen.<anonymous>.<anonymous> (DeveloperScreen.kt:108)")
                    }
                    // The column fills the screen and carries the menu state through
                    // ModifierExtensions before padding is added.
                    val modifier = ModifierExtensions.attachState(Modifier.fillMaxSize(), menuState)
                    val screenPadding = CardTokens.screenPadding
                    // Only start, top and end get padding. The top inset adds the scaffold's top
                    // padding to screenPadding, so a 64dp bar with a 16dp screenPadding gives
                    // 80dp.
                    val paddedModifier = modifier.padding(
                        start = screenPadding,
                        top = paddingValues.calculateTopPadding() + screenPadding,
                        end = screenPadding,
                    )
                    // The three switch rows are stacked 1.5dp apart and aligned to the start edge.
                    val policy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(1.5.dp), Alignment.Start, composer, 6)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // The node can only be emitted through a live applier, and invalidApplier
                    // signals an error when there is none.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // On first composition, inserting is true and a new layout node is created. On
                    // later passes, the existing node is reused, and the updater below writes only
                    // the properties that changed.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The updater writes the measure policy, the composition locals, the composite
                    // key hash and the materialized modifier onto the node opened above.
                    val updater = Updater<ComposeUiNode>(composer)
                    NodeUpdaters.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
                    updater.set(materialized, NodeUpdaters.setCompositeKeyHash(nodeCompanion, updater, keyHash, updater))
                    // Each row reads its checked value from a State, so the body recomposes when
                    // that state changes.
                    val devModeChecked = devModeState.value as Boolean
                    val devModePadding = PaddingValues(0.dp)
                    // The remembered change handler is rebuilt only when the view model instance
                    // changes. Otherwise the callback from the previous pass is reused.
                    val devModeChanged = composer.changedInstance(viewModel)
                    // rememberedValue returns Composer.Empty on first composition, which also
                    // forces the handler to be created here.
                    var onDevModeChange = composer.rememberedValue()
                    if (devModeChanged || onDevModeChange == Composer.Empty) {
                        onDevModeChange = ToggleLambda(viewModel, 0)
                        composer.updateRememberedValue(onDevModeChange)
                    }
                    // Only the developer mode row gets true in the eighth argument, while the
                    // other two rows pass false there and the sample data row passes true in the
                    // ninth. The trailing integers are Compose flag masks and are kept exactly as
                    // given.
                    SettingsSwitchRowKt.SettingsSwitchRow(
                        false, "Developer Mode", "Show technical information in chat", devModeChecked,
                        onDevModeChange as Function1<*, *>, SettingIcons.devModeIcon, devModePadding, true, false, false,
                        composer, 819659184, 257,
                    )
                    // The test notification toggle is driven by stateC. Its handler is keyed only
                    // on the view model, like the first row's, and differs from that one in the
                    // second argument, 1 instead of 0.
                    val testNotificationsChecked = stateC.value as Boolean
                    val testNotificationsPadding = PaddingValues(0.dp)
                    val testNotificationsChanged = composer.changedInstance(viewModel)
                    var onTestNotificationsChange = composer.rememberedValue()
                    if (testNotificationsChanged || onTestNotificationsChange == Composer.Empty) {
                        onTestNotificationsChange = ToggleLambda(viewModel, 1)
                        composer.updateRememberedValue(onTestNotificationsChange)
                    }
                    SettingsSwitchRowKt.SettingsSwitchRow(
                        false, "Test Notification Alerts", "Send test notifications periodically", testNotificationsChecked,
                        onTestNotificationsChange as Function1<*, *>, SettingIcons.testNotificationIcon, testNotificationsPadding,
                        false, false, false, composer, 907739568, 129,
                    )
                    // sampleDataState comes from the stateD slot.
                    val sampleDataChecked = sampleDataState.value as Boolean
                    val sampleDataPadding = PaddingValues(0.dp)
                    // This handler captures sampleDataInfoState as well as the view model, so it
                    // is rebuilt when either one changes. The or keeps both changed checks running
                    // in every pass.
                    val sampleDataChanged = composer.changed(sampleDataInfoState) or composer.changedInstance(viewModel)
                    var onSampleDataChange = composer.rememberedValue()
                    if (sampleDataChanged || onSampleDataChange == Composer.Empty) {
                        onSampleDataChange = SwitchLambda(29, viewModel, sampleDataInfoState)
                        composer.updateRememberedValue(onSampleDataChange)
                    }
                    // This row also gets a remembered composable lambda built from
                    // sampleDataInfoState, which is recreated with that state on each pass under
                    // the fixed key.
                    SettingsSwitchRowKt.SettingsSwitchRow(
                        false, "Sample Data", "Create dummy accounts and transactions", sampleDataChecked,
                        onSampleDataChange as Function1<*, *>,
                        ComposableLambdaKt.rememberComposableLambda(297445990, true, ComposeLambda(sampleDataInfoState, 1), composer, 54),
                        sampleDataPadding, false, true, false, composer, 907739568, 129,
                    )
                    // Closes the column node opened above, and must come before the trace end.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // When skipping, the Composer jumps to the end of this group so that earlier
                    // output stays in place.
                    composer.skipToGroupEnd()
                }
            }

            // Builds a scrollable outer column that holds an inner column of two segmented list
            // items, followed by a bottom spacer.
            1 -> {
                val menuState = host as AccountMenuState
                val paddingValues = padding as PaddingValues
                val onBottomItemClick = content as Function0<*>
                val topTitleState = stateA as State<*>
                val topDetailState = stateB as State<*>
                val topDialogState = stateD as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1654219497, changed, -1, "com.example.finance.presentation.ui.features.settings.sms.SMSScreen.<anonymous>.<anonymous> (SMSScreen.kt:114)")
                    }
                    // applyDefaults runs on the menu-attached modifier before verticalScroll. The
                    // scroll state is remembered, starting at offset 0, so the position survives
                    // recomposition.
                    val modifier = ModifierOutlines.applyDefaults(
                        ModifierExtensions.attachState(Modifier.fillMaxSize(), menuState), 15,
                    ).verticalScroll(ScrollKt.rememberScrollState(0, composer, 0, 1))
                    val screenPadding = CardTokens.screenPadding
                    // As in kind 0, only start, top and end are padded. The bottom is handled by
                    // the spacer after the inner column.
                    val paddedModifier = modifier.padding(
                        start = screenPadding,
                        top = paddingValues.calculateTopPadding() + screenPadding,
                        end = screenPadding,
                    )
                    // The outer column spaces its two children, the inner column and the spacer,
                    // by LayoutSpacing.iconToTextSpacing.
                    val policy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(LayoutSpacing.iconToTextSpacing), Alignment.Start, composer, 6)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    NodeUpdaters.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
                    updater.set(materialized, NodeUpdaters.setCompositeKeyHash(nodeCompanion, updater, keyHash, updater))
                    // The inner column spans the full width with 1.5dp gaps, so the two list items
                    // read as one segmented group.
                    val innerModifier = Modifier.fillMaxWidth()
                    val innerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(1.5.dp), Alignment.Start, composer, 6)
                    val innerKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerModifier)
                    val innerConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // This node is nested inside the outer node, so the first endNode below closes
                    // the inner column and the second closes the outer one.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(innerConstructor)
                    } else {
                        composer.useNode()
                    }
                    val innerUpdater = Updater<ComposeUiNode>(composer)
                    NodeUpdaters.setMeasurePolicyAndLocals(nodeCompanion, innerUpdater, innerPolicy, innerUpdater, innerLocalMap)
                    innerUpdater.set(innerMaterialized, NodeUpdaters.setCompositeKeyHash(nodeCompanion, innerUpdater, innerKeyHash, innerUpdater))
                    // The first item uses the top segment shape, and the second uses the bottom
                    // one.
                    val topShape = ListItemKt.segmentShape(SegmentPosition.Top, composer, 6)
                    val topPadding = PaddingValues(0.dp)
                    val topItemIcon = ComposableLambdas.topItemIcon
                    // The title and trailing lambdas capture the title, detail and dialog states,
                    // so they are remembered under fixed keys and recreated with the current
                    // states.
                    val topItemTitle = ComposableLambdaKt.rememberComposableLambda(-89432395, true, j_2(6, topTitleState, topDetailState), composer, 54)
                    val topItemExtra = ComposableLambdas.topItemExtra
                    val topItemTrailing = ComposableLambdaKt.rememberComposableLambda(967048503, true, l_2(topDialogState, topTitleState, topDetailState, 6), composer, 54)
                    // This click handler has no change key, so it is created once per composition
                    // slot and keeps the topDialogState it first captured.
                    var onTopItemClick = composer.rememberedValue()
                    if (onTopItemClick == Composer.Empty) {
                        onTopItemClick = FlagSetter(22, topDialogState)
                        composer.updateRememberedValue(onTopItemClick)
                    }
                    ListItemKt.ListItem(
                        topItemIcon, null, topItemTitle, topItemExtra, topItemTrailing, false, topShape, topPadding,
                        onTopItemClick as Function0<*>, null, 0L, 0L, composer, 113274246, 0, 3618,
                    )
                    // The bottom item's title and trailing content both come from stateC, through
                    // ComposeLambda with variants 2 and 3.
                    val bottomShape = ListItemKt.segmentShape(SegmentPosition.Bottom, composer, 6)
                    val bottomPadding = PaddingValues(0.dp)
                    val bottomItemIcon = ComposableLambdas.bottomItemIcon
                    val bottomItemTitle = ComposableLambdaKt.rememberComposableLambda(1114446124, true, ComposeLambda(stateC, 2), composer, 54)
                    val bottomItemExtra = ComposableLambdas.bottomItemExtra
                    val bottomItemTrailing = ComposableLambdaKt.rememberComposableLambda(-1514660050, true, ComposeLambda(stateC, 3), composer, 54)
                    // The bottom click wrapper is rebuilt whenever the caller passes a different
                    // onBottomItemClick, so the newest callback is the one invoked.
                    val clickChanged = composer.changed(onBottomItemClick)
                    var onBottomClick = composer.rememberedValue()
                    if (clickChanged || onBottomClick == Composer.Empty) {
                        onBottomClick = ActionLambda(1, onBottomItemClick)
                        composer.updateRememberedValue(onBottomClick)
                    }
                    ListItemKt.ListItem(
                        bottomItemIcon, null, bottomItemTitle, bottomItemExtra, bottomItemTrailing, false, bottomShape,
                        bottomPadding, onBottomClick as Function0<*>, null, 0L, 0L, composer, 12610950, 0, 3618,
                    )
                    // Closes the inner column. The spacer that follows belongs to the outer
                    // scrolling column.
                    composer.endNode()
                    // The spacer adds LayoutSpacing.bottomSpacing below the list so the last item
                    // can scroll clear of the bottom edge.
                    SpacerKt.Spacer(Modifier.height(LayoutSpacing.bottomSpacing), composer, 6)
                    // Closes the outer scrolling column, which balances the first
                    // startReusableNode of this branch.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Emits only the top app bar for a budget detail screen. There is no layout node of
            // its own to open or close.
            2 -> {
                // The budget may be null, for example while it has not yet loaded, and the title
                // falls back to a fixed string below.
                val budgetWithSpending = padding as BudgetWithSpending?
                val scrollBehavior = content as TopAppBarScrollBehavior
                val collapsedScrollBehavior = stateA as TopAppBarScrollBehavior
                val menuState = host as AccountMenuState
                val budgetStore = stateB as BudgetStore
                val menuExpandedState = stateC as MutableState<*>
                val onBack = stateD as Function0<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The skip rule is the same as in the other branches: the low two bits equal to 2
                // let the Composer skip.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1223901027, changed, -1, "com.example.finance.presentation.ui.features.budgets.BudgetDetailScreen.<anonymous> (BudgetDetailScreen.kt:185)")
                    }
                    // Returns the budget name when both the budget and its inner budget exist.
                    // Otherwise, for example when budgetWithSpending is null, the title is "Budget
                    // Details".
                    val name = budgetWithSpending?.budget?.name ?: "Budget Details"
                    // Both scroll behaviors, the title and the menu state go to AppTopBar. The
                    // actions lambda captures the budget, the store and the menu-expanded state,
                    // and the navigation lambda wraps onBack.
                    AppScaffoldKt.AppTopBar(
                        null, scrollBehavior, collapsedScrollBehavior, name, true, true,
                        ComposableLambdaKt.rememberComposableLambda(-1397610000, true, l_2(budgetWithSpending, budgetStore, menuExpandedState, 19), composer, 54),
                        ComposableLambdaKt.rememberComposableLambda(704218545, true, IconLambda(11, onBack), composer, 54),
                        null, menuState, false, composer, 819683328, 0, 1281,
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Builds a "Recent" section: a header, then a loading box, an empty message, or
                // one item per recent transaction, chosen from the current balance state.
                val onViewAll = host as Function0<*>
                val animatedScope = padding as AnimatedContentScope
                val sharedScope = content as SharedTransitionScope
                val uiState = stateA as State<*>
                val onAction = stateD as Function2<*, *, *>
                val categoriesState = stateB as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1681711650, changed, -1, "com.example.finance.presentation.ui.features.home.HomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:595)")
                    }
                    // The section column has no modifier and stacks its children from the top,
                    // aligned to the start edge.
                    val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, Modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    NodeUpdaters.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
                    updater.set(materialized, NodeUpdaters.setCompositeKeyHash(nodeCompanion, updater, keyHash, updater))
                    // The header's trailing lambda captures onViewAll and both animation scopes,
                    // so the shared-transition scopes reach that content.
                    SectionHeaderKt.SectionHeader(
                        Modifier.padding(start = 16.dp, end = 8.dp), false, "Recent",
                        ComposableLambdaKt.rememberComposableLambda(-1777848740, true, l_2(onViewAll, animatedScope, sharedScope, 22), composer, 54),
                        composer, 3462, 18,
                    )
                    // Loading is checked first. Even if the list is already empty or filled, an
                    // in-progress load shows only the indicator.
                    if ((uiState.value as BalanceUiState).isLoading) {
                        // Each of the three outcomes uses a replace group with its own key. When
                        // the state moves between them, the old subtree is removed instead of
                        // being reused in place.
                        composer.startReplaceGroup(1703842898)
                        // The loading box is full width and twice Spacing.xxl tall, and the
                        // indicator is centered inside it.
                        val boxModifier = Modifier.fillMaxWidth().height(Spacing.xxl * 2)
                        val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val boxLocalMap = composer.currentCompositionLocalMap
                        val boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier)
                        val boxConstructor = nodeCompanion.Constructor
                        if (composer.applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(boxConstructor)
                        } else {
                            composer.useNode()
                        }
                        val boxUpdater = Updater<ComposeUiNode>(composer)
                        NodeUpdaters.setMeasurePolicyAndLocals(nodeCompanion, boxUpdater, boxPolicy, boxUpdater, boxLocalMap)
                        boxUpdater.set(boxMaterialized, NodeUpdaters.setCompositeKeyHash(nodeCompanion, boxUpdater, boxKeyHash, boxUpdater))
                        LoadingKt.LoadingIndicator(null, 0, composer, 1)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else if ((uiState.value as BalanceUiState).recentTransactions.isEmpty()) {
                        composer.startReplaceGroup(1704468571)
                        val boxModifier = Modifier.fillMaxWidth().padding(CardTokens.contentPadding)
                        val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val boxLocalMap = composer.currentCompositionLocalMap
                        val boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier)
                        val boxConstructor = nodeCompanion.Constructor
                        if (composer.applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(boxConstructor)
                        } else {
                            composer.useNode()
                        }
                        val boxUpdater = Updater<ComposeUiNode>(composer)
                        NodeUpdaters.setMeasurePolicyAndLocals(nodeCompanion, boxUpdater, boxPolicy, boxUpdater, boxLocalMap)
                        boxUpdater.set(boxMaterialized, NodeUpdaters.setCompositeKeyHash(nodeCompanion, boxUpdater, boxKeyHash, boxUpdater))
                        // The full-width column inside the centering box stacks the icon, the
                        // spacer and the text, each centered horizontally.
                        val columnModifier = Modifier.fillMaxWidth()
                        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
                        val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val columnLocalMap = composer.currentCompositionLocalMap
                        val columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier)
                        val columnConstructor = nodeCompanion.Constructor
                        if (composer.applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(columnConstructor)
                        } else {
                            composer.useNode()
                        }
                        val columnUpdater = Updater<ComposeUiNode>(composer)
                        NodeUpdaters.setMeasurePolicyAndLocals(nodeCompanion, columnUpdater, columnPolicy, columnUpdater, columnLocalMap)
                        columnUpdater.set(columnMaterialized, NodeUpdaters.setCompositeKeyHash(nodeCompanion, columnUpdater, columnKeyHash, columnUpdater))
                        // A 48dp receipt icon and the "No transactions yet" text share the
                        // onSurfaceVariant color from the current color scheme.
                        val emptyIcon = ReceiptItemIcon.getVector()
                        val iconModifier = Modifier.size(48.dp)
                        val theme = MaterialTheme
                        val themeFlags = MaterialTheme.`$stable`
                        IconKt.Icon_ww6aTOc(
                            emptyIcon, null, iconModifier,
                            theme.getColorScheme(composer, themeFlags).onSurfaceVariant, composer, 432, 0,
                        )
                        SpacerKt.Spacer(Modifier.height(LayoutSpacing.iconToTextSpacing), composer, 6)
                        val bodyLarge = theme.getTypography(composer, themeFlags).bodyLarge
                        TextKt.Text_Nvy7gAk(
                            "No transactions yet", null,
                            theme.getColorScheme(composer, themeFlags).onSurfaceVariant, null, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 6, 0,
                            131066,
                        )
                        // Closes the inner column and then the centering box, in that order,
                        // before closing the replace group.
                        composer.endNode()
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // One list item is emitted per recent transaction, in list order.
                        composer.startReplaceGroup(1706497924)
                        (uiState.value as BalanceUiState).recentTransactions.forEachIndexed { index, item ->
                            val transaction = item as TransactionEntity
                            // The category is looked up in the categories map by the transaction's
                            // category key. A missing key gives null, and the item receives a null
                            // category.
                            val category = (categoriesState.value as Map<*, *>)[transaction.category] as CategoryEntity?
                            val subcategory = if (category != null && transaction.subcategory != null) {
                                (stateC.value as Map<*, *>)[transaction.subcategory] as SubcategoryEntity?
                            } else {
                                null
                            }
                            // The list size is read again for each item so that its segment
                            // position can be computed. For example, with three items the indexes
                            // 0, 1 and 2 are each passed together with size 3.
                            val size = (uiState.value as BalanceUiState).recentTransactions.size
                            val shape = ListItemKt.segmentShape(SegmentPosition.getPosition(index, size), composer, 0)
                            val itemModifier = Modifier.fillMaxWidth()
                            // The shared-element tag joins a prefix with the transaction id, so an
                            // id of 42 gives "transaction_42". Two items with the same id would
                            // share a tag.
                            val sharedTag = "transaction_" + transaction.id
                            // Each item's click handler is keyed on both onAction and the
                            // transaction instance, so an item reused for a different transaction
                            // gets a fresh handler.
                            val clickChanged = composer.changed(onAction) or composer.changedInstance(transaction)
                            var onClick = composer.rememberedValue()
                            if (clickChanged || onClick == Composer.Empty) {
                                onClick = ClickLambda(18, onAction, transaction)
                                composer.updateRememberedValue(onClick)
                            }
                            // The item receives the shared and animated scopes along with its tag,
                            // so it can take part in shared transitions driven from HomeScreen.
                            TransactionItemKt.TransactionItem(
                                sharedScope, itemModifier, transaction, null, null, category, subcategory, 0, null, false, shape,
                                onClick as Function0<*>, null, null, null, null, animatedScope, sharedTag, false, false, null, null,
                                composer, 48, 0, 0, 15984540,
                            )
                        }
                        // Closes the list group. For an empty list the group was never opened,
                        // because that case took the earlier branch.
                        composer.endReplaceGroup()
                    }
                    // Closes the section column opened at the start of this branch, after
                    // whichever of the three groups ran.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch returns Unit, because the Composer only needs the emitted side effects.
        return Unit
    }
}
