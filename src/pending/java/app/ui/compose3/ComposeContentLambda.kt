/*
 * Renders one of six composable bodies through a single Function3, chosen by an integer kind that
 * each of the six constructors fixes. The bodies are a list screen with loading and empty states,
 * a searchable currency sheet, a detail column, a pair of cards joined by a swap badge, a totals
 * item with an optional chip row, and an options sheet. Each constructor stores its arguments in
 * eight untyped slots in its own order, and invoke casts them back by position, so a slot's type
 * depends on the kind. Hand-built layout nodes are each opened with startReusableNode and closed
 * by a matching endNode in nesting order. Callbacks are kept in remembered composer slots and
 * rebuilt only when the inputs checked before them change.
 */
package app.ui.compose3

import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.AnimationModifierKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListStateKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircleKt
import androidx.compose.material.icons.rounded.SwapVertKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.draw.ShadowKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import app.actions.StateAction
import app.balance.BalanceUiState
import app.balance.BannerToggleAction
import app.balance.HomeComposableLambdas
import app.balance.ScreenLambdas
import app.budget.TapGestureHandler
import app.currency.ComposableConstants
import app.effects.EffectModifiers
import app.effects.EffectState
import app.graphics.ModifierExtensions
import app.theme.CardTokens
import app.theme.LayoutSpacing
import app.transactions.AnalyticsListContent
import app.transactions.TransactionFilterActions
import app.transactions.TransactionTotals
import app.transactions.TransactionViewModel
import app.transactions.TransactionsUiState
import app.ui.animation.AnimatedContainers
import app.ui.compose.ComposeHelpers
import app.ui.compose2.ScreenContentLambda
import app.ui.composables.CallbackAction
import ui.composables.DismissAction
import ui.composables.ResetStateAction
import app.transactions.FilteredTotals
import app.ui.components.ListItem
import app.ui.components.ListItemPosition
import app.ui.components.LoadingCircle
import app.ui.components.SearchBar
import app.ui.components.SectionHeader
import app.ui.components.SettingsSwitchRow
import app.ui.handlers.SheetLambdas
import app.ui.handlers.StateToggleLambda
import app.ui.lambdas.StateUpdateLambda
import app.ui.lambdas.ScreenSectionLambda
import app.ui.lists.ListStateLambda
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import com.mirelio.drarino.data.model.Currency
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope

/**
 * Composable lambda bodies shared by several screens; [kind] selects which body runs
 * and the slots hold the values each body captured.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set by exactly one constructor to a value from 0 to 5. invoke switches on it, and any value
     * other than 0 to 4 falls into the options-sheet branch, which is the branch kind 5 selects.
     */
    @JvmField
    val kind: Int
    /**
     * slot0 to slot7 carry the captured values of whichever body kind selects, with no common
     * type. For example, slot0 is a Modifier for kind 0, a ScrollState for kind 1 and a click
     * callback for kind 5. Each branch of invoke casts every slot it reads, so a slot written by
     * one constructor and read under another kind fails with a ClassCastException.
     */
    @JvmField
    val slot0: Any?
    @JvmField
    val slot1: Any?
    @JvmField
    val slot2: Any?
    @JvmField
    val slot3: Any?
    @JvmField
    val slot4: Any?
    @JvmField
    val slot5: Any?
    @JvmField
    val slot6: Any?
    @JvmField
    val slot7: Any?

    constructor(scrollState: ScrollState, state1: MutableState<*>, state2: MutableState<*>, state3: MutableState<*>, title: String, scope: CoroutineScope, sheetState: SheetState, onDismiss: (Any?) -> Unit) {
        // Builds the currency-sheet body. Its slots follow the parameter order one to one, from
        // slot0 (the scroll state) to slot7 (the dismiss callback), and branch 1 of invoke reads
        // them back in that order.
        this.kind = 1
        this.slot0 = scrollState
        this.slot1 = state1
        this.slot2 = state2
        this.slot3 = state3
        this.slot4 = title
        this.slot5 = scope
        this.slot6 = sheetState
        this.slot7 = onDismiss
    }
    constructor(state: State<*>, state1: State<*>, state2: State<*>, state3: MutableState<*>, state4: State<*>, state5: State<*>, state6: State<*>, viewModel: TransactionFilterActions) {
        // Builds the summary-item body. The slots do not follow the parameter order: state4 goes
        // to slot0, state3 to slot1, the filter actions to slot2, state5 to slot3, and the first
        // three states to slot4 to slot6. renderSummaryItem reads them back by these positions, so
        // any change to this mapping has to be made there as well.
        this.kind = 4
        this.slot0 = state4
        this.slot1 = state3
        this.slot2 = viewModel
        this.slot3 = state5
        this.slot4 = state
        this.slot5 = state1
        this.slot6 = state2
        this.slot7 = state6
    }
    constructor(modifier: Modifier, contentScope: EffectState, state: State<*>, actions: BalanceEntityAction, state1: State<*>, state2: State<*>, state3: MutableState<*>, state4: MutableState<*>) {
        // Builds the list-screen body. slot1 is assigned last and holds state3, while slot2 holds
        // state4. Branch 0 reads them in that pairing and passes both into the list content block,
        // so swapping the two assignments would swap the two states the list sees.
        this.kind = 0
        this.slot0 = modifier
        this.slot2 = state4
        this.slot3 = contentScope
        this.slot4 = state
        this.slot5 = state1
        this.slot6 = state2
        this.slot7 = actions
        this.slot1 = state3
    }

    constructor(transaction: TransactionEntity, type: TransactionType, onEdit: () -> Unit, viewModel: TransactionViewModel, onDelete: () -> Unit, onToggle: () -> Unit, state: State<*>, state1: State<*>) {
        // Builds the card-pair body. onDelete is stored in slot1 and becomes the first card's
        // click, onToggle is stored in slot2 and becomes the second card's click, and onEdit in
        // slot6 goes to the category row. All of these pairings are checked only by the casts in
        // branch 3.
        this.kind = 3
        this.slot0 = transaction
        this.slot1 = onDelete
        this.slot2 = onToggle
        this.slot3 = type
        this.slot4 = state
        this.slot5 = state1
        this.slot6 = onEdit
        this.slot7 = viewModel
    }

    constructor(onItemClick: () -> Unit, onClick: () -> Unit, view: View, onAction: () -> Unit, screen: ScreenLambdas, state1: MutableState<*>, state2: MutableState<*>, state3: State<*>) {
        // Builds the options-sheet body. onClick is assigned last into slot3 and feeds the third
        // list item. onItemClick in slot0 feeds the second item, and the View, onAction and screen
        // lambdas in slots 5 to 7 feed the gesture handler of the fourth item.
        this.kind = 5
        this.slot0 = onItemClick
        this.slot1 = state1
        this.slot2 = state2
        this.slot4 = state3
        this.slot5 = view
        this.slot6 = onAction
        this.slot7 = screen
        this.slot3 = onClick
    }

    constructor(transactions: List<*>, entity: TransactionEntity, map: Map<*, *>, s: String, decimal: BigDecimal, list: List<*>, entity1: SubscriptionEntity?, viewModel: TransactionViewModel) {
        // Builds the detail body. slot1 holds the subscription, which may be null and is cast with
        // a nullable type in branch 2. slot0 holds the first list, whose elements branch 2 treats
        // as CategoryEntity values.
        this.kind = 2
        this.slot0 = transactions
        this.slot1 = entity1
        this.slot2 = viewModel
        this.slot3 = entity
        this.slot4 = map
        this.slot5 = s
        this.slot6 = decimal
        this.slot7 = list
    }
    /**
     * Receives the scope, the Composer and the change flags as untyped Function3 arguments and
     * always returns Unit. The scope argument differs by kind: PaddingValues for kind 0,
     * ColumnScope for kinds 1 and 5, AnimatedVisibilityScope for kinds 2 and 3, and LazyItemScope
     * for kind 4. Each branch casts it accordingly.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (kind) {
            0 -> {
                // Unpacks the slots exactly as the kind 0 constructor wrote them. The cast of
                // slot7 to BalanceEntityAction is the only place that type is checked.
                val modifier = slot0 as Modifier
                val contentScope = slot3 as EffectState
                val state = slot4 as State<*>
                val actions = slot7 as BalanceEntityAction
                val state1 = slot5 as State<*>
                val state2 = slot6 as State<*>
                val state3 = slot1 as MutableState<*>
                val state4 = slot2 as MutableState<*>
                // The padding handed in as the scope. Only its top value is used, to push the
                // column below that inset, and it is also the only argument compared for skipping.
                val values = scopeArg as PaddingValues
                val composer = composerArg as Composer
                var intValue = changedArg as Int
                // Fills in the change state of the padding when the caller left bits 1 and 2
                // empty. For example, with changedArg 0 and a padding that differs from the last
                // call, composer.changed returns true and intValue becomes 4. With the same
                // padding it becomes 2.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.changed(values)) 4 else 2)
                }
                // The body is skipped only when the masked flags equal exactly 18 and the composer
                // allows skipping. Bit 0 is passed separately and forces execution when set. For
                // example, intValue 4 masks to 4, which is not 18, so the body runs. intValue 18
                // masks to 18, which may skip.
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    // Trace markers wrap the body only while a composition trace is being
                    // recorded. The matching traceEventEnd sits just before the skip branch, so
                    // both run or neither does.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            2016692508,
                            intValue,
                            -1,
                            "com.mirelio.drarino.presentation.ui.features.settings.unrecognized.UnrecognizedSmsScreen.<anonymous> (UnrecognizedSmsScreen.kt:96)"
                        )
                    }
                    // The column fills the available space, and EffectModifiers.applyEffect
                    // receives that modifier together with the EffectState. The effect therefore
                    // applies to the whole column, including the header and whichever of the three
                    // states is shown below it.
                    val modifier1 = EffectModifiers.applyEffect(SizeKt.fillMaxSize(modifier, 0.0f, 1, null), contentScope)
                    val padding = CardTokens.contentPadding
                    val bottomPadding = Dp.constructor_impl(0f)
                    // Side padding equals CardTokens.contentPadding on both sides, and the bottom
                    // is zero. The top adds the incoming top inset to that padding: with a 24 dp
                    // inset and 16 dp contentPadding, the column content starts 40 dp from the
                    // top.
                    val modifier2 = PaddingKt.padding_qDBjuR0(
                        modifier1,
                        padding,
                        Dp.constructor_impl(values.calculateTopPadding_D9Ej5fM() + padding),
                        padding,
                        bottomPadding
                    )
                    val arrangement = Arrangement.INSTANCE
                    val contentSpacing = LayoutSpacing.contentSpacing
                    val vertical = arrangement.spacedBy_0680j_4(contentSpacing)
                    val alignment = Alignment.Companion
                    // A column that stacks children from the start edge with
                    // LayoutSpacing.contentSpacing between them. The same spacing value is reused
                    // for the empty-state column further down.
                    val policy = ColumnKt.columnMeasurePolicy(vertical, alignment.start, composer, 6)
                    // The composite key hash, the current composition locals and the materialized
                    // modifier are gathered before the node starts. These are the values written
                    // into the node right after it is created or reused.
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.constructor
                    // ComposablesKt.invalidApplier is called when the composer has no applier. The
                    // check comes before startReusableNode, so no node is begun without one.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // While inserting, a new layout node is created from the ComposeUiNode
                    // constructor. Otherwise the node already at this position is reused, and the
                    // updates below overwrite its policy, locals, modifier and key hash.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val columnComposer = Updater.constructor_impl(composer)
                    // ComposeHelpers.updateMeasurePolicy receives the column policy and the locals
                    // map, and the result of ComposeHelpers.updateKeyHash is handed with the
                    // materialized modifier to Updater.set_impl_2. This order is repeated for
                    // every node built in this file.
                    ComposeHelpers.updateMeasurePolicy(nodeCompanion, columnComposer, policy, columnComposer, localMap)
                    Updater.set_impl_2(
                        columnComposer,
                        modifier3,
                        ComposeHelpers.updateKeyHash(nodeCompanion, columnComposer, hashCode, columnComposer)
                    )
                    val columnScope = ColumnScopeInstance.INSTANCE
                    val companion = Modifier.Companion
                    // A full-width SectionHeader is shown first, above all three branches, so it
                    // stays visible during loading and for an empty list. Its content is a
                    // composable lambda remembered under a fixed key and built from actions,
                    // state1 and state.
                    SectionHeader.render(
                        SizeKt.fillMaxWidth(companion, 0.0f, 1, null),
                        null,
                        null,
                        null,
                        0.0f,
                        ComposableLambdaKt.rememberComposableLambda(
                            -1404990027,
                            true,
                            androidx.compose.material3.carousel.a_2(actions, state1, state, 1),
                            composer,
                            54
                        ),
                        composer,
                        196614,
                        30
                    )
                    // Picks exactly one of three states. The flag in state2 wins over everything
                    // else and shows the spinner. Otherwise an empty list in state shows the empty
                    // message. Anything else shows the list. For example, state2 false and an
                    // empty list gives the check icon and text.
                    if (state2.value as Boolean) {
                        // Each branch opens its own replace group with a distinct key, so the
                        // composer can tell the branches apart and replace the old content when
                        // the chosen branch changes.
                        composer.startReplaceGroup(1461628271)
                        val boxModifier = SizeKt.fillMaxSize(companion, 0.0f, 1, null)
                        // A box that fills the column's remaining space and centers its single
                        // child, the LoadingCircle. It is built with the same node steps as the
                        // column.
                        val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.center, false)
                        val boxHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val boxLocalMap = composer.currentCompositionLocalMap
                        val boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier)
                        val boxConstructor = nodeCompanion.constructor
                        if (composer.applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(boxConstructor)
                        } else {
                            composer.useNode()
                        }
                        val boxComposer = Updater.constructor_impl(composer)
                        ComposeHelpers.updateMeasurePolicy(nodeCompanion, boxComposer, boxPolicy, boxComposer, boxLocalMap)
                        Updater.set_impl_2(
                            boxComposer,
                            boxMaterialized,
                            ComposeHelpers.updateKeyHash(nodeCompanion, boxComposer, boxHash, boxComposer)
                        )
                        val boxScope = BoxScopeInstance.INSTANCE
                        LoadingCircle.render(null, 0, composer, 1)
                        // Closes the centering box. The following endReplaceGroup closes the
                        // loading branch's group and must come after the node is closed.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else if ((state.value as List<*>).isEmpty()) {
                        composer.startReplaceGroup(1461883060)
                        val boxModifier = SizeKt.fillMaxSize(companion, 0.0f, 1, null)
                        val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.center, false)
                        val boxHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val boxLocalMap = composer.currentCompositionLocalMap
                        val boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier)
                        val boxConstructor = nodeCompanion.constructor
                        if (composer.applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(boxConstructor)
                        } else {
                            composer.useNode()
                        }
                        val boxComposer = Updater.constructor_impl(composer)
                        ComposeHelpers.updateMeasurePolicy(nodeCompanion, boxComposer, boxPolicy, boxComposer, boxLocalMap)
                        Updater.set_impl_2(
                            boxComposer,
                            boxMaterialized,
                            ComposeHelpers.updateKeyHash(nodeCompanion, boxComposer, boxHash, boxComposer)
                        )
                        val boxScope = BoxScopeInstance.INSTANCE
                        val centerHorizontally = alignment.centerHorizontally
                        // An inner column centered horizontally with the same contentSpacing gap,
                        // placed in a filling box that centers it. The result is an icon and a
                        // line of text in the middle of the free space.
                        val emptyPolicy = ColumnKt.columnMeasurePolicy(
                            arrangement.spacedBy_0680j_4(contentSpacing),
                            centerHorizontally,
                            composer,
                            54
                        )
                        val emptyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val emptyLocalMap = composer.currentCompositionLocalMap
                        val emptyMaterialized = ComposedModifierKt.materializeModifier(composer, companion)
                        val emptyConstructor = nodeCompanion.constructor
                        if (composer.applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(emptyConstructor)
                        } else {
                            composer.useNode()
                        }
                        val emptyComposer = Updater.constructor_impl(composer)
                        ComposeHelpers.updateMeasurePolicy(nodeCompanion, emptyComposer, emptyPolicy, emptyComposer, emptyLocalMap)
                        Updater.set_impl_2(
                            emptyComposer,
                            emptyMaterialized,
                            ComposeHelpers.updateKeyHash(nodeCompanion, emptyComposer, emptyHash, emptyComposer)
                        )
                        // A 64 dp rounded check-circle icon in the theme's primary colour, with no
                        // content description.
                        val checkCircle = CheckCircleKt.getCheckCircle(Icons.Rounded)
                        val iconModifier = SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(64f))
                        val theme = MaterialTheme.INSTANCE
                        val themeStable = MaterialTheme.stable
                        IconKt.Icon_ww6aTOc(
                            checkCircle,
                            null,
                            iconModifier,
                            theme.getColorScheme(composer, themeStable).primary,
                            composer,
                            432,
                            0
                        )
                        val bodyLarge = theme.getTypography(composer, themeStable).bodyLarge
                        // The empty-state text in bodyLarge, coloured onSurfaceVariant. Every
                        // other Text parameter is left at its default.
                        TextKt.Text_Nvy7gAk(
                            "No unrecognized messages",
                            null,
                            theme.getColorScheme(composer, themeStable).onSurfaceVariant,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            bodyLarge,
                            composer,
                            6,
                            0,
                            131066
                        )
                        // Two endNode calls close the inner column and then its centering box,
                        // matching the two startReusableNode calls of this branch before its group
                        // ends.
                        composer.endNode()
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1462779735)
                        // The list state starts at the first item with a zero offset and is
                        // remembered across recompositions of this branch.
                        val listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3)
                        val vertical1 = arrangement.spacedBy_0680j_4(LayoutSpacing.itemSpacing)
                        // The list is clipped to rounded corners whose radius equals
                        // contentPadding, fills the remaining space, and then passes through
                        // ModifierExtensions.applyListEffect with the fixed argument shown.
                        val listModifier = ModifierExtensions.applyListEffect(
                            SizeKt.fillMaxSize(
                                ClipKt.clip(companion, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(padding)),
                                0.0f,
                                1,
                                null
                            ),
                            15
                        )
                        // A ListStateLambda over listState is remembered and rebuilt only when the
                        // listState instance changes. It is the source handed to
                        // rememberFlingBehavior for the list's fling.
                        val listStateChanged = composer.changed(listState)
                        var flingSource = composer.rememberedValue()
                        if (listStateChanged || flingSource == Composer.Companion.empty) {
                            flingSource = ListStateLambda(listState, 0)
                            composer.updateRememberedValue(flingSource)
                        }
                        val flingBehavior = ModifierExtensions.rememberFlingBehavior(flingSource as () -> Unit, composer)
                        // The list content block is rebuilt when state changes or when a different
                        // actions instance arrives. state3 and state4 are captured into it but are
                        // not part of this check.
                        val contentChanged = composer.changed(state) or composer.changedInstance(actions)
                        var listContent = composer.rememberedValue()
                        if (contentChanged || listContent == Composer.Companion.empty) {
                            listContent = androidx.compose.foundation.lazy.layout.j_2(state, actions, state3, state4, 8)
                            composer.updateRememberedValue(listContent)
                        }
                        // LazyColumn takes the clipped modifier, the remembered list state, the
                        // itemSpacing arrangement, the fling behaviour and the remembered content
                        // block. It stays inside the outer column, below the header.
                        LazyDslKt.LazyColumn(
                            listModifier,
                            listState,
                            null,
                            false,
                            vertical1,
                            null,
                            flingBehavior,
                            false,
                            null,
                            listContent as LazyListScope.() -> Unit,
                            composer,
                            24576,
                            428
                        )
                        composer.endReplaceGroup()
                    }
                    // Closes the outer column opened at the top of this branch. It runs after
                    // whichever of the three branches was taken, each of which balances its own
                    // nodes and group.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // When skipping, the composer keeps the previous output of this group, and
                    // none of the slot states is read during this call.
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }

            1 -> {
                // Unpacks the currency-sheet slots. state1 holds the query as a TextFieldValue,
                // state2 drives the animated overlay, and state3 decides whether every match is
                // listed.
                val state = slot0 as ScrollState
                val state1 = slot1 as MutableState<*>
                val state2 = slot2 as MutableState<*>
                val state3 = slot3 as MutableState<*>
                val title = slot4 as String
                val coroutineScope = slot5 as CoroutineScope
                val state4 = slot6 as SheetState
                val onDismiss = slot7 as (Any?) -> Unit
                val scope = scopeArg as ColumnScope
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                // The body may skip only when the flags masked with 0x11 equal 16. For example,
                // changedArg 16 masks to 16 and may skip, while changedArg 0 masks to 0 and always
                // runs. Bit 0 separately forces a run.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1701960013,
                            intValue,
                            -1,
                            "com.mirelio.drarino.presentation.accounts.CurrencyBottomSheet.<anonymous> (CurrencyBottomSheet.kt:59)"
                        )
                    }
                    val companion = Modifier.Companion
                    // The outer full-width box aligned top-start holds two children: the scrolling
                    // column, then the animated overlay drawn over it.
                    val boxCoroutineScope = SizeKt.fillMaxWidth(companion, 0.0f, 1, null)
                    val topStart = Alignment.Companion.topStart
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false)
                    val hashCodeLi = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val composeParse2 = composer.currentCompositionLocalMap
                    val composeExactCover = ComposedModifierKt.materializeModifier(composer, boxCoroutineScope)
                    val composeUiNode = ComposeUiNode.Companion
                    val costumeNode2 = composeUiNode.constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(costumeNode2)
                    } else {
                        composer.useNode()
                    }
                    val callbackLi = Updater.constructor_impl(composer)
                    ComposeHelpers.updateMeasurePolicy(composeUiNode, callbackLi, boxPolicy, callbackLi, composeParse2)
                    Updater.set_impl_2(
                        callbackLi,
                        composeExactCover,
                        ComposeHelpers.updateKeyHash(composeUiNode, callbackLi, hashCodeLi, callbackLi)
                    )
                    val boxScope = BoxScopeInstance.INSTANCE
                    val modifierScroll = SizeKt.fillMaxSize(companion, 0.0f, 1, null)
                    val content = 16
                    // The scroll column fills the box and has 16 dp padding on both sides. The
                    // same 16 is reused below for the title's bottom gap, the search row's bottom
                    // gap and the padding around the message and the button.
                    val paddedModifier = PaddingKt.padding_VpY3zN4(
                        modifierScroll,
                        Dp.constructor_impl(content.toFloat()),
                        0.0f,
                        2,
                        null
                    )
                    // A ScreenSectionLambda built from the scroll state is remembered and rebuilt
                    // only when that ScrollState instance changes. It is passed to
                    // ModifierExtensions.rememberFlingBehavior on the next line.
                    val remember1 = composer.changed(state)
                    var rememberedValue = composer.rememberedValue()
                    if (remember1 || rememberedValue == Composer.Companion.empty) {
                        rememberedValue = ScreenSectionLambda(state, 25)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val nestedScrollConnectionLi = ModifierExtensions.rememberFlingBehavior(rememberedValue as () -> Unit, composer)
                    val verticalScrollAppearance = 10
                    // Vertical scrolling is bound to the ScrollState from slot0 and the remembered
                    // fling behaviour. Because of this, the spacer at the end of the column can
                    // scroll into view.
                    val modifierScrollLayout = ScrollKt.verticalScroll(
                        paddedModifier,
                        state,
                        false,
                        nestedScrollConnectionLi,
                        false,
                        verticalScrollAppearance,
                        null
                    )
                    val columnMain = Arrangement.INSTANCE
                    val top = columnMain.top
                    val centerH = Alignment.Companion.start
                    // A plain column that stacks from the top and aligns children to the start
                    // edge, with no spacing, so each gap comes from the children's own padding.
                    val columnCurrency = ColumnKt.columnMeasurePolicy(top, centerH, composer, 0)
                    val hashCodeSmsMgr = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val composition = composer.currentCompositionLocalMap
                    val animatePlacement = ComposedModifierKt.materializeModifier(
                        composer,
                        modifierScrollLayout
                    )
                    val fastSpringType = composeUiNode.constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(fastSpringType)
                    } else {
                        composer.useNode()
                    }
                    val columnParse = Updater.constructor_impl(composer)
                    ComposeHelpers.updateMeasurePolicy(
                        composeUiNode,
                        columnParse,
                        columnCurrency,
                        columnParse,
                        composition
                    )
                    val compositionId7 = ComposeHelpers.updateKeyHash(
                        composeUiNode,
                        columnParse,
                        hashCodeSmsMgr,
                        columnParse
                    )
                    Updater.set_impl_2(columnParse, animatePlacement, compositionId7)
                    val columnBase = ColumnScopeInstance.INSTANCE
                    val density2 = 20
                    val modifierText = TextAlign.Companion
                    val center = modifierText.center_e0LSkKk
                    val fillWidth = FontWeight.Companion.bold
                    val sp = TextUnitKt.getSp(density2)
                    val androidLog = MaterialTheme.INSTANCE
                    val startRestart = androidLog.getColorScheme(composer, MaterialTheme.stable).onSurface
                    val screenUtils = companion
                    val m1 = SizeKt.fillMaxWidth(
                        PaddingKt.padding_qDBjuR0(
                            screenUtils,
                            0.0f,
                            0.0f,
                            0.0f,
                            Dp.constructor_impl(
                                content.toFloat()
                            ),
                            7,
                            null
                        ),
                        0.0f,
                        1,
                        null
                    )
                    // The sheet title, at 20 sp bold, centered across the full width in onSurface,
                    // with 16 dp below it.
                    TextKt.Text_Nvy7gAk(
                        "Currencies",
                        m1,
                        startRestart,
                        null,
                        sp,
                        null,
                        fillWidth,
                        null,
                        0L,
                        null,
                        TextAlign.box_impl(center),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597494,
                        0,
                        261032
                    )
                    val box = SizeKt.fillMaxWidth(screenUtils, 0.0f, 1, null)
                    val startIf = columnMain.spaceBetween
                    val visiblePopularCurrencies = Alignment.Companion.centerVertically
                    // A full-width row with space between its children, centered vertically. It
                    // contains only the search bar.
                    val rowCurrency = RowKt.rowMeasurePolicy(startIf, visiblePopularCurrencies, composer, 54)
                    val hashCodeQs = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val focusManager = composer.currentCompositionLocalMap
                    val pagerState = ComposedModifierKt.materializeModifier(composer, box)
                    val updateDialogState = composeUiNode.constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(updateDialogState)
                    } else {
                        composer.useNode()
                    }
                    val rowParse = Updater.constructor_impl(composer)
                    ComposeHelpers.updateMeasurePolicy(composeUiNode, rowParse, rowCurrency, rowParse, focusManager)
                    val remember15 = ComposeHelpers.updateKeyHash(composeUiNode, rowParse, hashCodeQs, rowParse)
                    Updater.set_impl_2(rowParse, pagerState, remember15)
                    val rowBase = RowScopeInstance.INSTANCE
                    // The current query value is read once here for the search bar. The filter
                    // below re-reads state1 for every check it makes.
                    val state5 = state1.value as TextFieldValue
                    // The search bar gets horizontal contentSpacing padding and 16 dp below it.
                    val m2 = PaddingKt.padding_qDBjuR0(
                        PaddingKt.padding_VpY3zN4(
                            screenUtils,
                            LayoutSpacing.contentSpacing,
                            0.0f,
                            2,
                            null
                        ),
                        0.0f,
                        0.0f,
                        0.0f,
                        Dp.constructor_impl(content.toFloat()),
                        7,
                        null
                    )
                    // The update callback built over state1 is stored on first composition only,
                    // since no key is checked. After that, the same instance is passed to the
                    // search bar on every recomposition.
                    var remember10 = composer.rememberedValue()
                    if (remember10 == Composer.Companion.empty) {
                        remember10 = StateUpdateLambda(12, state1)
                        composer.updateRememberedValue(remember10)
                    }
                    val criticalPreloadTraced = remember10 as (TextFieldValue) -> Unit
                    val composable = ComposableConstants.searchPlaceholder
                    // The content slot of the search bar is a composable lambda remembered under a
                    // fixed key and built from ComposeLambda over state2 and state1.
                    val rowOuter = ComposableLambdaKt.rememberComposableLambda(
                        -1367908060,
                        true,
                        ComposeLambda(1, state2, state1),
                        composer,
                        54
                    )
                    val remey2 = ComposableConstants.searchTrailingIcon
                    val reject6 = 224646
                    // The search bar receives the current value, the update callback,
                    // ComposableConstants.searchPlaceholder, the remembered lambda and
                    // ComposableConstants.searchTrailingIcon.
                    SearchBar.render(
                        m2,
                        state5,
                        criticalPreloadTraced,
                        composable,
                        rowOuter,
                        remey2,
                        composer,
                        reject6,
                        0
                    )
                    // Closes the row. The currency list that follows is placed directly in the
                    // scroll column.
                    composer.endNode()
                    val supportedCurrencies = Currency.Companion.SUPPORTED_CURRENCIES
                    val destination = ArrayList<Any?>()
                    // Walks Currency.SUPPORTED_CURRENCIES in order and keeps an element when any
                    // of the three calls on its code, name or symbol against the current query
                    // text returns true. The calls stop at the first true. The result keeps the
                    // supported order.
                    for (element in supportedCurrencies) {
                        val entity = element as Currency
                        if (n9.o_2.b0(
                                entity.code,
                                (state1.value as TextFieldValue).text,
                                true
                            ) || n9.o_2.b0(
                                entity.name,
                                (state1.value as TextFieldValue).text,
                                true
                            ) || n9.o_2.b0(
                                entity.symbol,
                                (state1.value as TextFieldValue).text,
                                true
                            )
                        ) {
                            destination.add(element)
                        }
                    }
                    // No match shows a single line of text instead of the flow row and button. The
                    // replace-group keys differ between the two outcomes.
                    if (destination.isEmpty()) {
                        composer.startReplaceGroup(-906534103)
                        val androidString = MaterialTheme.INSTANCE
                        val typography = androidString.getTypography(composer, MaterialTheme.stable).bodyLarge
                        val merged = androidString.getColorScheme(composer, MaterialTheme.stable).onSurfaceVariant
                        // The message uses bodyLarge in onSurfaceVariant with 16 dp padding above
                        // and below and nothing at the sides.
                        TextKt.Text_Nvy7gAk(
                            "Currency not available",
                            PaddingKt.padding_VpY3zN4(
                                Modifier.Companion,
                                0.0f,
                                Dp.constructor_impl(content.toFloat()),
                                1,
                                null
                            ),
                            merged,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            typography,
                            composer,
                            54,
                            0,
                            131064
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-906128406)
                        // Unless everything is shown, only the first 15 popular currencies are listed,
                        // or the first 15 matches when none of them is popular
                        val list = if (state3.value as Boolean) {
                            // When everything is shown, every match is listed, with no limit.
                            destination
                        } else {
                            // Collects the matches whose code is in POPULAR_CURRENCY_CODES. With
                            // 40 matches of which 6 are popular, 6 are shown. With 40 matches and
                            // none popular, the first 15 of the 40 are shown instead.
                            val destinationPop = ArrayList<Any?>()
                            for (element in destination) {
                                val currency = element as Currency
                                if (Currency.Companion.POPULAR_CURRENCY_CODES.contains(currency.code)) {
                                    destinationPop.add(element)
                                }
                            }
                            (if (destinationPop.isEmpty()) destination else destinationPop).take(15)
                        }
                        val fillMaxWil = Modifier.Companion
                        val modifierFlow = SizeKt.fillMaxWidth(fillMaxWil, 0.0f, 1, null)
                        val flowStart = Arrangement.INSTANCE
                        val startIf2 = flowStart.spaceEvenly
                        // The flow row spans the full width, spreads the items of each row evenly
                        // and centers the rows vertically.
                        val alignCur = flowStart.center
                        // Each row item comes from a composable lambda remembered under a fixed
                        // key and built from the shown list, the title, the coroutine scope, the
                        // sheet state and the dismiss callback.
                        val rowComposable = ComposableLambdaKt.rememberComposableLambda(
                            -1550286792,
                            true,
                            SheetLambdas(list, title, coroutineScope, state4, onDismiss, 4),
                            composer,
                            54
                        )
                        FlowLayoutKt.FlowRow(
                            modifierFlow,
                            startIf2,
                            alignCur,
                            null,
                            3,
                            0,
                            rowComposable,
                            composer,
                            1597878,
                            40
                        )
                        // The button appears only while the full list is not shown and more than
                        // 15 currencies match. For example, 16 matches show it and 15 do not, even
                        // when fewer than 15 of them are popular.
                        val showAllButton = !(state3.value as Boolean) && destination.size > 15
                        if (showAllButton) {
                            composer.startReplaceGroup(-904575027)
                            val companion2 = Modifier.Companion
                            val modifierButton = SizeKt.fillMaxWidth(companion2, 0.0f, 1, null)
                            // Full width with 16 dp above, inside a box that centers the button.
                            val modifierMain = PaddingKt.padding_qDBjuR0(
                                modifierButton,
                                0.0f,
                                Dp.constructor_impl(content.toFloat()),
                                0.0f,
                                0.0f,
                                13,
                                null
                            )
                            val boxModifier = Alignment.Companion.center
                            val boxAlign = BoxKt.maybeCachedBoxMeasurePolicy(boxModifier, false)
                            val clampHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                            val clipboard = composer.currentCompositionLocalMap
                            val autoClamp = ComposedModifierKt.materializeModifier(composer, modifierMain)
                            val mainScope = composeUiNode.constructor
                            if (composer.applier == null) {
                                ComposablesKt.invalidApplier()
                            }
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(mainScope)
                            } else {
                                composer.useNode()
                            }
                            val boxParse = Updater.constructor_impl(composer)
                            ComposeHelpers.updateMeasurePolicy(
                                composeUiNode,
                                boxParse,
                                boxAlign,
                                boxParse,
                                clipboard
                            )
                            val remember18 = ComposeHelpers.updateKeyHash(
                                composeUiNode,
                                boxParse,
                                clampHash,
                                boxParse
                            )
                            Updater.set_impl_2(boxParse, autoClamp, remember18)
                            val conditionPop = BoxScopeInstance.INSTANCE
                            val saveState = ButtonDefaults.INSTANCE
                            val contentLi = Color.Companion.transparent
                            val shiftSoft = MaterialTheme.INSTANCE
                            val contentFlow = shiftSoft.getColorScheme(composer, MaterialTheme.stable).inverseSurface
                            val reading01 = Color.copy_wmQWz5c(contentFlow, 0.5f, 0.0f, 0.0f, 0.0f, 14, null)
                            val withoutPrefix = ButtonDefaults.stable
                            // The button container is transparent and its content uses
                            // inverseSurface at half alpha, so only the label stands out against
                            // the sheet.
                            val contentTracked = saveState.buttonColors_ro_MJ88(
                                contentLi,
                                reading01,
                                0L,
                                0L,
                                composer,
                                (withoutPrefix shl 12) or 6,
                                12
                            )
                            val moderateCooldown = saveState.shapes(composer, withoutPrefix)
                            // The click callback is a StateToggleLambda over state3, rebuilt only
                            // when the state3 instance changes.
                            val carrierSorted = composer.changed(state3)
                            var input = composer.rememberedValue()
                            if (carrierSorted || input == Composer.Companion.empty) {
                                input = StateToggleLambda(24, state3)
                                composer.updateRememberedValue(input)
                            }
                            val merge8 = input as () -> Unit
                            val peakCadenceClampMonitor = ComposableConstants.showAllLabel
                            // A TextButton whose label is ComposableConstants.showAllLabel, with
                            // the shape from ButtonDefaults.shapes and the colours built above.
                            ButtonKt.TextButton(
                                merge8,
                                moderateCooldown,
                                null,
                                false,
                                contentTracked,
                                null,
                                null,
                                null,
                                null,
                                peakCadenceClampMonitor,
                                composer,
                                805306368,
                                492
                            )
                            // Closes the box around the button.
                            composer.endNode()
                            composer.endReplaceGroup()
                        } else {
                            // An empty group with its own key stands in for the missing button, so
                            // both outcomes open and close one group.
                            composer.startReplaceGroup(-903185421)
                            composer.endReplaceGroup()
                        }
                        // Closes the group of the branch that lists matches.
                        composer.endReplaceGroup()
                    }
                    // An 80 dp spacer at the end of the scroll column, so the last row can scroll
                    // clear of anything drawn over the bottom of the sheet.
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(80f)), composer, 6)
                    // Closes the scroll column. The animated overlay that follows is the second
                    // child of the outer box.
                    composer.endNode()
                    // The overlay is visible while state2 holds true. It fades and scales in over
                    // a 300 ms tween and fades and scales out over a 100 ms tween, and its content
                    // is built from ResetStateAction over state2.
                    AnimatedContainers.animatedVisibility(
                        state2.value as Boolean,
                        null,
                        EnterExitTransitionKt.fadeIn(
                            null,
                            0.0f,
                            3,
                            null
                        ).plus(
                            EnterExitTransitionKt.scaleIn_L8ZKh_E(
                                AnimationSpecKt.tween(
                                    300,
                                    0,
                                    null,
                                    6,
                                    null
                                ),
                                0.0f,
                                0L,
                                4,
                                null
                            )
                        ),
                        EnterExitTransitionKt.fadeOut(
                            null,
                            0.0f,
                            3,
                            null
                        ).plus(
                            EnterExitTransitionKt.scaleOut_L8ZKh_E(
                                AnimationSpecKt.tween(
                                    100,
                                    0,
                                    null,
                                    6,
                                    null
                                ),
                                0.0f,
                                0L,
                                4,
                                null
                            )
                        ),
                        ComposableLambdaKt.rememberComposableLambda(
                            335686776,
                            true,
                            ResetStateAction(1, state2),
                            composer,
                            54
                        ),
                        composer,
                        28032,
                        2
                    )
                    // Closes the outer box, the last node opened in this branch.
                    composer.endNode()
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    // Skips the whole sheet when the flags allow it, keeping the previous output.
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }

            2 -> {
                // This branch has no skip check, so the column and its content are emitted on
                // every call. It is traced when a trace is being recorded.
                val scope = scopeArg as AnimatedVisibilityScope
                val composerDefaultEq = composerArg as Composer
                val intValue = changedArg as Int
                // Unpacks the detail slots. The first list, the category map, the currency text,
                // the amount and the subscription list go straight to renderDetails, only in a
                // different order.
                val transactions = slot0 as List<*>
                val transaction = slot3 as TransactionEntity
                val categoryMap = slot4 as Map<*, *>
                val currency = slot5 as String
                val convertedAmount = slot6 as BigDecimal
                val subscriptions = slot7 as List<*>
                val matchedSubscription = slot1 as SubscriptionEntity?
                val viewModel = slot2 as TransactionViewModel

                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(
                        -2031670871,
                        intValue,
                        -1,
                        "com.mirelio.drarino.presentation.ui.features.transactions.TransactionDetailContent.<anonymous>.<anonymous> (TransactionDetailScreen.kt:728)"
                    )
                }
                val animatedCategory =
                    transactions.firstOrNull { sMgrStarted -> (sMgrStarted as CategoryEntity).name == transaction.category } as CategoryEntity?
                val cachedSubcategory =
                    if (animatedCategory != null && transaction.subcategory != null) (categoryMap[animatedCategory.id] as List<*>?)?.firstOrNull { abs -> (abs as SubcategoryEntity).name == transaction.subcategory } as SubcategoryEntity? else null
                val companion = Modifier.Companion
                // A column with no modifier that stacks from the top at the start edge. It holds
                // the detail content and a trailing spacer.
                val captureSnap = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.top,
                    Alignment.Companion.start,
                    composerDefaultEq,
                    0
                )
                val innerCurve = ComposablesKt.getCurrentCompositeKeyHashCode(composerDefaultEq, 0).hashCode()
                val peakAnimatedValueKt = composerDefaultEq.currentCompositionLocalMap
                val rowTwo = ComposedModifierKt.materializeModifier(composerDefaultEq, companion)
                val warmBoot = ComposeUiNode.Companion
                val greet = warmBoot.constructor
                if (composerDefaultEq.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composerDefaultEq.startReusableNode()
                if (composerDefaultEq.inserting) {
                    composerDefaultEq.createNode(greet)
                } else {
                    composerDefaultEq.useNode()
                }
                val rawBitmap = Updater.constructor_impl(composerDefaultEq)
                ComposeHelpers.updateMeasurePolicy(
                    warmBoot,
                    rawBitmap,
                    captureSnap,
                    rawBitmap,
                    peakAnimatedValueKt
                )
                val warmUpPreferencesImpl = ComposeHelpers.updateKeyHash(
                    warmBoot,
                    rawBitmap,
                    innerCurve,
                    rawBitmap
                )
                Updater.set_impl_2(rawBitmap, rowTwo, warmUpPreferencesImpl)
                val peakRowKt = ColumnScopeInstance.INSTANCE
                // Passes transaction, currency, convertedAmount, subscriptions, the first list,
                // the map, the optional subscription and viewModel.detailActions, in that order,
                // which differs from the slot order.
                AnalyticsListContent.renderDetails(
                    transaction,
                    currency,
                    convertedAmount,
                    subscriptions,
                    transactions,
                    categoryMap,
                    matchedSubscription,
                    viewModel.detailActions,
                    composerDefaultEq,
                    0
                )
                // A 300 dp spacer ends the column, adding that much empty space after the details.
                SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(300f)), composerDefaultEq, 6)
                // Closes the column. The trace end follows, and the branch returns Unit.
                composerDefaultEq.endNode()
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd()
                }
                return kotlin.Unit
            }

            3 -> {
                // Like branch 2, this branch has no skip check and emits its nodes on every call.
                val scope = scopeArg as AnimatedVisibilityScope
                val composerDefaultEq = composerArg as Composer
                val intValue = changedArg as Int
                // Unpacks the card-pair slots. The two State values feed the two card bodies, the
                // two click callbacks feed the two cards, and onEdit and viewModel feed the
                // category row.
                val transaction = slot0 as TransactionEntity
                val type = slot3 as TransactionType
                val onEdit = slot6 as () -> Unit
                val viewModel = slot7 as TransactionViewModel
                val onDelete = slot1 as () -> Unit
                val onToggle = slot2 as () -> Unit
                val editableExtractedInfoCard = slot4 as State<*>
                val shouldIncrease = slot5 as State<*>

                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(
                        -1346094264,
                        intValue,
                        -1,
                        "com.mirelio.drarino.presentation.ui.features.transactions.EditableExtractedInfoCard.<anonymous>.<anonymous>.<anonymous> (TransactionDetailScreen.kt:1008)"
                    )
                }
                val companionExit = Modifier.Companion
                val fillWidthCurve = SizeKt.fillMaxWidth(companionExit, 0.0f, 1, null)
                val motionExpressive = MaterialTheme.INSTANCE
                val fastSpatialInflux = MaterialTheme.stable
                // The outer column fills the width and animates size changes with the theme motion
                // scheme's fastSpatialSpec, so a card that grows or shrinks moves its neighbours
                // smoothly.
                val animatedContentSize = AnimationModifierKt.animateContentSize(
                    fillWidthCurve,
                    motionExpressive.getMotionScheme(composerDefaultEq, fastSpatialInflux).fastSpatialSpec(),
                    null,
                    2,
                    null
                )
                val touchSound = Arrangement.INSTANCE
                // The outer column places 8 dp between its children: the card group, the spacer
                // and the category row.
                val verticalCurrency = touchSound.spacedBy_0680j_4(Dp.constructor_impl(8f))
                val harmonicSettButton = Alignment.Companion.start
                val animatedLayoutSmsMgr = ColumnKt.columnMeasurePolicy(
                    verticalCurrency,
                    harmonicSettButton,
                    composerDefaultEq,
                    6
                )
                val animatedValueService = ComposablesKt.getCurrentCompositeKeyHashCode(composerDefaultEq, 0).hashCode()
                val globalFloodSensitivityContent = composerDefaultEq.currentCompositionLocalMap
                val animatedLayoutClampMonitor = ComposedModifierKt.materializeModifier(
                    composerDefaultEq,
                    animatedContentSize
                )
                val swapMain = ComposeUiNode.Companion
                val swapCurrencyVesperFunction = swapMain.constructor
                if (composerDefaultEq.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composerDefaultEq.startReusableNode()
                if (composerDefaultEq.inserting) {
                    composerDefaultEq.createNode(swapCurrencyVesperFunction)
                } else {
                    composerDefaultEq.useNode()
                }
                val columnParse = Updater.constructor_impl(composerDefaultEq)
                ComposeHelpers.updateMeasurePolicy(
                    swapMain,
                    columnParse,
                    animatedLayoutSmsMgr,
                    columnParse,
                    globalFloodSensitivityContent
                )
                val composeTraversableSmsMgr = ComposeHelpers.updateKeyHash(
                    swapMain,
                    columnParse,
                    animatedValueService,
                    columnParse
                )
                Updater.set_impl_2(columnParse, animatedLayoutClampMonitor, composeTraversableSmsMgr)
                val peakColumnKt = ColumnScopeInstance.INSTANCE
                val fillSize = SizeKt.fillMaxWidth(companionExit, 0.0f, 1, null)
                val end = Alignment.Companion.center
                // A full-width box that centers its children. It holds the column of two cards,
                // then the swap badge laid over the join between them.
                val centerRail = BoxKt.maybeCachedBoxMeasurePolicy(end, false)
                val sThrottle = ComposablesKt.getCurrentCompositeKeyHashCode(composerDefaultEq, 0).hashCode()
                val androidVersion = composerDefaultEq.currentCompositionLocalMap
                val warmPolicyKeysClampMonitor = ComposedModifierKt.materializeModifier(composerDefaultEq, fillSize)
                val peakBoxKt = swapMain.constructor
                if (composerDefaultEq.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composerDefaultEq.startReusableNode()
                if (composerDefaultEq.inserting) {
                    composerDefaultEq.createNode(peakBoxKt)
                } else {
                    composerDefaultEq.useNode()
                }
                val boxParse = Updater.constructor_impl(composerDefaultEq)
                ComposeHelpers.updateMeasurePolicy(swapMain, boxParse, centerRail, boxParse, androidVersion)
                val warmUpPrefs = ComposeHelpers.updateKeyHash(swapMain, boxParse, sThrottle, boxParse)
                Updater.set_impl_2(boxParse, warmPolicyKeysClampMonitor, warmUpPrefs)
                val composerClampFlagName = BoxScopeInstance.INSTANCE
                val removedBefore = SizeKt.fillMaxWidth(companionExit, 0.0f, 1, null)
                // The two cards are stacked with only 1.5 dp between them, so they read as one
                // block split by a thin gap.
                val warmUpConfigKeys = touchSound.spacedBy_0680j_4(Dp.constructor_impl(1.5f))
                val harmonicManager = harmonicSettButton
                val harmonicSystem = ColumnKt.columnMeasurePolicy(warmUpConfigKeys, harmonicManager, composerDefaultEq, 6)
                val warmUpPackageName = ComposablesKt.getCurrentCompositeKeyHashCode(composerDefaultEq, 0).hashCode()
                val expressionInvocation = composerDefaultEq.currentCompositionLocalMap
                val bool = ComposedModifierKt.materializeModifier(composerDefaultEq, removedBefore)
                val boolNot = swapMain.constructor
                if (composerDefaultEq.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composerDefaultEq.startReusableNode()
                if (composerDefaultEq.inserting) {
                    composerDefaultEq.createNode(boolNot)
                } else {
                    composerDefaultEq.useNode()
                }
                val columnParseBool = Updater.constructor_impl(composerDefaultEq)
                ComposeHelpers.updateMeasurePolicy(
                    swapMain,
                    columnParseBool,
                    harmonicSystem,
                    columnParseBool,
                    expressionInvocation
                )
                val button = ComposeHelpers.updateKeyHash(
                    swapMain,
                    columnParseBool,
                    warmUpPackageName,
                    columnParseBool
                )
                Updater.set_impl_2(columnParseBool, bool, button)
                val gainThrottle = SizeKt.fillMaxWidth(companionExit, 0.0f, 1, null)
                val startReadOptions = 16
                val remoteContext = Dp.constructor_impl(startReadOptions.toFloat())
                val preload = Dp.constructor_impl(startReadOptions.toFloat())
                val timeMs = 4
                val periodSm = Dp.constructor_impl(timeMs.toFloat())
                val useOption = Dp.constructor_impl(timeMs.toFloat())
                // The corners run top-start, top-end, bottom-end, bottom-start, so the first card
                // has 16 dp top corners and 4 dp bottom corners. The second card below uses 4 dp
                // on top and 16 dp on the bottom, which makes the pair look like one rounded
                // shape.
                val accExponential = RoundedCornerShapeKt.RoundedCornerShape_a9UjIt4(remoteContext, preload, periodSm, useOption)
                val handler = CardDefaults.INSTANCE
                val className = MaterialTheme.INSTANCE
                val debounceCaller = MaterialTheme.stable
                val notificationChannelGroup = className.getColorScheme(composerDefaultEq, debounceCaller).surfaceContainerLow
                val connector = CardDefaults.stable
                val warmUpServices = connector shl 12
                // Both cards use surfaceContainerLow as their container colour, passed through
                // CardDefaults.cardColors with its other colours left at their defaults.
                val notificationChannel = handler.cardColors_ro_MJ88(notificationChannelGroup, 0L, 0L, 0L, composerDefaultEq, warmUpServices, 14)
                val warmCircuitBreakerOptions = Dp.constructor_impl(0f)
                val warmUpServicesOption = Color.Companion.transparent
                // A zero-width transparent border, which draws nothing.
                val compactFreq = BorderStrokeKt.BorderStroke_cXLIe8U(warmCircuitBreakerOptions, warmUpServicesOption)
                // The first card's content is a composable lambda remembered under a fixed key and
                // built from ScreenContentLambda over the first State with the argument 2.
                val accExponentialService = ComposableLambdaKt.rememberComposableLambda(
                    481045441,
                    true,
                    ScreenContentLambda(editableExtractedInfoCard, 2),
                    composerDefaultEq,
                    54
                )
                // The first card is clickable, and a click calls onDelete. It fills the width and
                // uses the shape, colours, border and content built above.
                CardKt.Card(onDelete, gainThrottle, false, accExponential, notificationChannel, null, compactFreq, null, accExponentialService, composerDefaultEq, 102236208, 164)
                val companionBoolTest = SizeKt.fillMaxWidth(companionExit, 0.0f, 1, null)
                val warmPolicyKeysSrv = Dp.constructor_impl(timeMs.toFloat())
                val warPolicyKeys = Dp.constructor_impl(timeMs.toFloat())
                val warPolicyCircuitBreaker = Dp.constructor_impl(startReadOptions.toFloat())
                val viaKeysSrv = Dp.constructor_impl(startReadOptions.toFloat())
                // The mirrored shape for the second card: 4 dp top corners and 16 dp bottom
                // corners.
                val polOpen = RoundedCornerShapeKt.RoundedCornerShape_a9UjIt4(warmPolicyKeysSrv, warPolicyKeys, warPolicyCircuitBreaker, viaKeysSrv)
                val pool = handler.cardColors_ro_MJ88(className.getColorScheme(composerDefaultEq, debounceCaller).surfaceContainerLow, 0L, 0L, 0L, composerDefaultEq, warmUpServices, 14)
                val warmCircuitBreakerStrMs = Dp.constructor_impl(0f)
                val warSameCircuitBreaker = Color.Companion.transparent
                val systemLabel = BorderStrokeKt.BorderStroke_cXLIe8U(warmCircuitBreakerStrMs, warSameCircuitBreaker)
                // The second card's content comes from ScreenContentLambda over the second State
                // with the argument 3, also remembered under a fixed key.
                val rebuildTerm = ComposableLambdaKt.rememberComposableLambda(
                    -582942294,
                    true,
                    ScreenContentLambda(shouldIncrease, 3),
                    composerDefaultEq,
                    54
                )
                // The second card is clickable, and a click calls onToggle, styled like the first
                // card.
                CardKt.Card(onToggle, companionBoolTest, false, polOpen, pool, null, systemLabel, null, rebuildTerm, composerDefaultEq, 102236208, 164)
                // Closes the 1.5 dp column, so the badge that follows becomes a sibling of the
                // cards inside the centering box.
                composerDefaultEq.endNode()
                // BoxScope.align centers this full-width box inside the outer box, which puts the
                // badge at the vertical middle of the two-card stack.
                val alignedModifier = composerClampFlagName.align(
                    SizeKt.fillMaxWidth(companionExit, 0.0f, 1, null),
                    end
                )
                val composerAnimation = BoxKt.maybeCachedBoxMeasurePolicy(end, false)
                val warmUpConfigUpdate = ComposablesKt.getCurrentCompositeKeyHashCode(composerDefaultEq, 0).hashCode()
                val warmUpSettings = composerDefaultEq.currentCompositionLocalMap
                val animatedLayoutClampMonitor2 = ComposedModifierKt.materializeModifier(composerDefaultEq, alignedModifier)
                val warmUpConfigOptions = swapMain.constructor
                if (composerDefaultEq.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composerDefaultEq.startReusableNode()
                if (composerDefaultEq.inserting) {
                    composerDefaultEq.createNode(warmUpConfigOptions)
                } else {
                    composerDefaultEq.useNode()
                }
                val composerPooling = Updater.constructor_impl(composerDefaultEq)
                ComposeHelpers.updateMeasurePolicy(
                    swapMain,
                    composerPooling,
                    composerAnimation,
                    composerPooling,
                    warmUpSettings
                )
                val composerBlockAnimated = ComposeHelpers.updateKeyHash(
                    swapMain,
                    composerPooling,
                    warmUpConfigUpdate,
                    composerPooling
                )
                Updater.set_impl_2(composerPooling, animatedLayoutClampMonitor2, composerBlockAnimated)
                // The badge is 28 dp with a 3 dp shadow, clipped to a circle and filled with the
                // surface colour. The shadow is applied before the clip, so it is not cut off.
                val warmUpJob = BackgroundKt.background_bw27NRU(
                    ClipKt.clip(
                        ShadowKt.shadow_s4CzXII(
                            SizeKt.size_3ABfNKs(companionExit, Dp.constructor_impl(28f)),
                            Dp.constructor_impl(3f),
                            RoundedCornerShapeKt.circleShape,
                            false,
                            0L,
                            0L,
                            28,
                            null
                        ),
                        RoundedCornerShapeKt.circleShape
                    ),
                    className.getColorScheme(
                        composerDefaultEq,
                        debounceCaller
                    ).surface,
                    RoundedCornerShapeKt.circleShape
                )
                val warmDotDotScope = BoxKt.maybeCachedBoxMeasurePolicy(end, false)
                val boxParseCombined = ComposablesKt.getCurrentCompositeKeyHashCode(composerDefaultEq, 0).hashCode()
                val rawDecimal = composerDefaultEq.currentCompositionLocalMap
                val warmUpConfigUpdateBy = ComposedModifierKt.materializeModifier(composerDefaultEq, warmUpJob)
                val composerAnimatedLegacy = swapMain.constructor
                if (composerDefaultEq.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composerDefaultEq.startReusableNode()
                if (composerDefaultEq.inserting) {
                    composerDefaultEq.createNode(composerAnimatedLegacy)
                } else {
                    composerDefaultEq.useNode()
                }
                val atomicSnapSystem = Updater.constructor_impl(composerDefaultEq)
                ComposeHelpers.updateMeasurePolicy(
                    swapMain,
                    atomicSnapSystem,
                    warmDotDotScope,
                    atomicSnapSystem,
                    rawDecimal
                )
                val atomicSnapSystemModifier = ComposeHelpers.updateKeyHash(
                    swapMain,
                    atomicSnapSystem,
                    boxParseCombined,
                    atomicSnapSystem
                )
                Updater.set_impl_2(atomicSnapSystem, warmUpConfigUpdateBy, atomicSnapSystemModifier)
                val canonicalSchemeFor = SwapVertKt.getSwapVert(Icons.Rounded)
                val warmUpConfigOptionsHit = className.getColorScheme(composerDefaultEq, debounceCaller).primary
                val reading0PopupWindow = SizeKt.size_3ABfNKs(companionExit, Dp.constructor_impl(startReadOptions.toFloat()))
                val startReadOptionsHit = 0
                val warmUpConfigOptionsRequestsToHit = 432
                // A 16 dp SwapVert icon in the primary colour, centered in the badge, with the
                // content description "Transfer".
                IconKt.Icon_ww6aTOc(canonicalSchemeFor, "Transfer", reading0PopupWindow, warmUpConfigOptionsHit, composerDefaultEq, warmUpConfigOptionsRequestsToHit, startReadOptionsHit)
                // Three endNode calls close the badge circle, the aligned box and the centering
                // box, in the reverse of their start order.
                composerDefaultEq.endNode()
                composerDefaultEq.endNode()
                composerDefaultEq.endNode()
                // An 8 dp spacer, which adds to the 8 dp column spacing between the cards and the
                // category row.
                SpacerKt.Spacer(SizeKt.height_3ABfNKs(companionExit, Dp.constructor_impl(8f)), composerDefaultEq, 6)
                // The category row gets the transaction's category and subcategory, a flag that is
                // true only for TransactionType.TRANSFER, onEdit and the view model. Both trailing
                // arguments are 0.
                AnalyticsListContent.renderCategoryRow(transaction.category, transaction.subcategory, type == TransactionType.TRANSFER, onEdit, viewModel, composerDefaultEq, startReadOptionsHit, startReadOptionsHit)
                // Closes the animated outer column opened first in this branch.
                composerDefaultEq.endNode()
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd()
                }
                return kotlin.Unit
            }

            4 -> {
                // Kind 4 is handled by renderSummaryItem, which takes the same three arguments and
                // returns the same Unit.
                return renderSummaryItem(scopeArg, composerArg, changedArg)
            }

            else -> {
                // Any kind not matched above lands here. Only the kind 5 constructor fills slots
                // with these types, so other values fail at the first cast.
                val onItemClick = slot0 as () -> Unit
                val onClick = slot3 as () -> Unit
                val view = slot5 as View
                val onAction = slot6 as () -> Unit
                val screen = slot7 as ScreenLambdas
                val state1 = slot1 as MutableState<*>
                val state2 = slot2 as MutableState<*>
                val state3 = slot4 as State<*>
                val scope = scopeArg as ColumnScope
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                // Skips when the flags masked with 0x11 equal 16 and the composer allows it. For
                // example, 16 may skip, while 17 runs because bit 0 forces it.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1277916642,
                            intValue,
                            -1,
                            "com.mirelio.drarino.presentation.ui.features.home.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:790)"
                        )
                    }
                    val companion = Modifier.Companion
                    // The options column fills the width with 32 dp below it and 16 dp on both
                    // sides.
                    val sheetModifier = PaddingKt.padding_VpY3zN4(
                        PaddingKt.padding_qDBjuR0(
                            SizeKt.fillMaxWidth(companion, 0.0f, 1, null),
                            0.0f,
                            0.0f,
                            0.0f,
                            Dp.constructor_impl(32f),
                            7,
                            null
                        ),
                        Dp.constructor_impl(16f),
                        0.0f,
                        2,
                        null
                    )
                    val policy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.top,
                        Alignment.Companion.start,
                        composer,
                        0
                    )
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, sheetModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val columnComposer = Updater.constructor_impl(composer)
                    ComposeHelpers.updateMeasurePolicy(nodeCompanion, columnComposer, policy, columnComposer, localMap)
                    Updater.set_impl_2(
                        columnComposer,
                        materialized,
                        ComposeHelpers.updateKeyHash(nodeCompanion, columnComposer, hashCode, columnComposer)
                    )
                    val columnScope = ColumnScopeInstance.INSTANCE
                    val titleMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.stable).titleMedium
                    val bold = FontWeight.Companion.bold
                    val center = TextAlign.Companion.center_e0LSkKk
                    // The sheet heading in titleMedium, bold and centered across the full width,
                    // with itemSpacing below it and the default text colour.
                    TextKt.Text_Nvy7gAk(
                        "More Options",
                        SizeKt.fillMaxWidth(
                            PaddingKt.padding_qDBjuR0(
                                companion,
                                0.0f,
                                0.0f,
                                0.0f,
                                LayoutSpacing.itemSpacing,
                                7,
                                null
                            ),
                            0.0f,
                            1,
                            null
                        ),
                        0L,
                        null,
                        0L,
                        null,
                        bold,
                        null,
                        0L,
                        null,
                        TextAlign.box_impl(center),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleMedium,
                        composer,
                        1572918,
                        0,
                        129980
                    )
                    // Each list item takes its shape from ListItem.shapeFor for its position. The
                    // first item uses Top, and the next three all use Middle.
                    val shape = ListItem.shapeFor(ListItemPosition.Top, composer, 6)
                    val firstTitle: ComposableLambda = HomeComposableLambdas.firstItemTitle
                    val firstIcon: ComposableLambda = HomeComposableLambdas.firstItemIcon
                    // The first item's click is a DismissAction built over state1 and state2. It
                    // is stored on first composition only, since no key is checked.
                    var firstClick = composer.rememberedValue()
                    if (firstClick == Composer.Companion.empty) {
                        firstClick = DismissAction(10, state1, state2)
                        composer.updateRememberedValue(firstClick)
                    }
                    ListItem.render(firstTitle, null, null, firstIcon, null, false, shape, null, firstClick as () -> Unit, null, 0L, 0L, composer, 100666374, 0, 3766)
                    val middle = ListItemPosition.Middle
                    val shape1 = ListItem.shapeFor(middle, composer, 6)
                    val secondTitle: ComposableLambda = HomeComposableLambdas.secondItemTitle
                    val secondIcon: ComposableLambda = HomeComposableLambdas.secondItemIcon
                    // The second item's click wraps onItemClick together with state1, and is
                    // rebuilt whenever a different onItemClick arrives.
                    val secondChanged = composer.changed(onItemClick)
                    var secondClick = composer.rememberedValue()
                    if (secondChanged || secondClick == Composer.Companion.empty) {
                        secondClick = CallbackAction(onItemClick, state1, 13)
                        composer.updateRememberedValue(secondClick)
                    }
                    ListItem.render(secondTitle, null, null, secondIcon, null, false, shape1, null, secondClick as () -> Unit, null, 0L, 0L, composer, 3078, 0, 3766)
                    val shape2 = ListItem.shapeFor(middle, composer, 6)
                    val thirdTitle: ComposableLambda = HomeComposableLambdas.thirdItemTitle
                    val thirdIcon: ComposableLambda = HomeComposableLambdas.thirdItemIcon
                    // The third item's click wraps onClick the same way and is keyed on onClick.
                    val thirdChanged = composer.changed(onClick)
                    var thirdClick = composer.rememberedValue()
                    if (thirdChanged || thirdClick == Composer.Companion.empty) {
                        thirdClick = CallbackAction(onClick, state1, 14)
                        composer.updateRememberedValue(thirdClick)
                    }
                    ListItem.render(thirdTitle, null, null, thirdIcon, null, false, shape2, null, thirdClick as () -> Unit, null, 0L, 0L, composer, 3078, 0, 3766)
                    // The gesture handler is rebuilt when the View instance, onAction or the
                    // screen lambdas instance changes. It also captures state1, which is not part
                    // of the check.
                    val gestureChanged = composer.changedInstance(view) or composer.changed(onAction) or
                        composer.changedInstance(screen)
                    var gestureHandler = composer.rememberedValue()
                    if (gestureChanged || gestureHandler == Composer.Companion.empty) {
                        gestureHandler = TapGestureHandler(view, onAction, state1, screen)
                        composer.updateRememberedValue(gestureHandler)
                    }
                    // The fourth item takes its input through a pointerInput modifier keyed on
                    // Unit and driven by the remembered handler, instead of an onClick.
                    val gestureModifier = SuspendingPointerInputFilterKt.pointerInput(
                        companion,
                        kotlin.Unit,
                        gestureHandler as PointerInputEventHandler
                    )
                    val shape3 = ListItem.shapeFor(middle, composer, 6)
                    // The fourth item has a supporting line from
                    // HomeComposableLambdas.fourthItemSupporting, and its click parameter is null.
                    // Taps reach it only through the gesture modifier.
                    ListItem.render(
                        HomeComposableLambdas.fourthItemTitle,
                        gestureModifier,
                        HomeComposableLambdas.fourthItemSupporting,
                        HomeComposableLambdas.fourthItemIcon,
                        null,
                        false,
                        shape3,
                        null,
                        null,
                        null,
                        0L,
                        0L,
                        composer,
                        100666758,
                        0,
                        3760
                    )
                    // The switch's checked state comes from showBannerImage of the BalanceUiState
                    // held in state3, read on each recomposition.
                    val showBanner = (state3.value as BalanceUiState).showBannerImage
                    // The switch's change callback is a BannerToggleAction over the screen
                    // lambdas, rebuilt only when a different screen instance arrives.
                    val screenChanged = composer.changedInstance(screen)
                    var bannerToggle = composer.rememberedValue()
                    if (screenChanged || bannerToggle == Composer.Companion.empty) {
                        bannerToggle = BannerToggleAction(screen, 0)
                        composer.updateRememberedValue(bannerToggle)
                    }
                    // A settings row labelled "Show Banner Image" whose switch shows showBanner,
                    // uses HomeComposableLambdas.bannerSwitchIcon and calls the banner toggle when
                    // changed.
                    SettingsSwitchRow.render(
                        false,
                        "Show Banner Image",
                        null,
                        showBanner,
                        bannerToggle as (Boolean) -> Unit,
                        HomeComposableLambdas.bannerSwitchIcon,
                        null,
                        false,
                        true,
                        false,
                        composer,
                        100859952,
                        709
                    )
                    // Closes the options column, the only node this branch opens.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
        }
    }

    /**
     * Renders the totals item of a lazy list for kind 4. It reads the totals, a label, a count and
     * the summary option from the states, shows FilteredTotals, and adds a horizontal chip row
     * only when state5 holds a non-null string. It skips when the flags masked with 0x11 equal 16.
     */
    private fun renderSummaryItem(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Reads the slots by the positions the kind 4 constructor assigned, so state4 here is
        // slot0 and state3 is slot1.
        val state = slot4 as State<*>
        val state1 = slot5 as State<*>
        val state2 = slot6 as State<*>
        val state3 = slot1 as MutableState<*>
        val state4 = slot0 as State<*>
        val state5 = slot3 as State<*>
        val state6 = slot7 as State<*>
        val viewModel = slot2 as TransactionFilterActions
        val scope = scopeArg as LazyItemScope
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(
                    720220035,
                    intValue,
                    -1,
                    "com.mirelio.drarino.presentation.ui.features.transactions.TransactionsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TransactionsScreen.kt:673)"
                )
            }
            // The net total, income and expense are each read from the TransactionTotals in state
            // through a separate state read and cast.
            val value1 = (state.value as TransactionTotals).netTotal
            val totalIncome = (state.value as TransactionTotals).totalIncome
            val totalExpense = (state.value as TransactionTotals).totalExpense
            val value2 = state1.value as String
            // Only the size of the list in state2 is passed on. For example, a list of 12 items
            // passes 12.
            val flowRowScope = (state2.value as List<*>).size
            // The click callback is a StateAction over state3, stored on first composition only
            // because no key is checked.
            var composerAtomic = composer.rememberedValue()
            if (composerAtomic == Composer.Companion.empty) {
                composerAtomic = StateAction(17, state3)
                composer.updateRememberedValue(composerAtomic)
            }
            val composerIconScope = composerAtomic as () -> Unit
            // FilteredTotals receives the three totals, the label, the count, the callback and the
            // summaryOption of the TransactionsUiState in state4. Its other parameters are left at
            // their defaults.
            FilteredTotals.render(null, value1, totalIncome, totalExpense, value2, null, false, flowRowScope, composerIconScope, (state4.value as TransactionsUiState).summaryOption, composer, 100663296, 97)
            // A null value in state5 leaves an empty group with its own key, so both outcomes open
            // and close one group.
            val categoryScope = state5.value as String?
            if (categoryScope == null) {
                composer.startReplaceGroup(-1580723065)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1580723064)
                val clickProcessorPaymentTransactionProcessor2 = SizeKt.fillMaxWidth(Modifier.Companion, 0.0f, 1, null)
                val clickProcessorPopUpPaymentTransactionProcessor2 = LayoutSpacing.compactPadding
                // The chip row fills the width with compactPadding above and below and nothing at
                // the sides.
                val modifier = PaddingKt.padding_VpY3zN4(
                    clickProcessorPaymentTransactionProcessor2,
                    0.0f,
                    clickProcessorPopUpPaymentTransactionProcessor2,
                    1,
                    null
                )
                val clickProcessorPopUpPaymentTransactionProcessor1 = LayoutSpacing.itemSpacing
                val spacedBy = Arrangement.INSTANCE.spacedBy_0680j_4(clickProcessorPopUpPaymentTransactionProcessor1)
                // The row content block is rebuilt when the string, state6 or the filter actions
                // instance changes. All three checks run before the combined test, so each is
                // recorded on every pass.
                val remember3 = composer.changed(categoryScope)
                val remember4 = composer.changed(state6)
                val remember17 = composer.changedInstance(viewModel)
                var composerAtomic2 = composer.rememberedValue()
                if (remember3 or remember4 or remember17 || composerAtomic2 == Composer.Companion.empty) {
                    composerAtomic2 = androidx.compose.foundation.n_2(categoryScope, state6, viewModel, 16)
                    composer.updateRememberedValue(composerAtomic2)
                }
                // A LazyRow spaced by itemSpacing that runs the remembered content block, with the
                // modifier built above and the other parameters at their defaults.
                LazyDslKt.LazyRow(modifier, null, null, false, spacedBy, null, null, false, null, composerAtomic2 as LazyListScope.() -> Unit, composer, 24582, 494)
                composer.endReplaceGroup()
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd()
            }
        } else {
            // When skipping, the previous totals and chip row stay as they were, and none of the
            // states is read.
            composer.skipToGroupEnd()
        }
        return kotlin.Unit
    }
}
