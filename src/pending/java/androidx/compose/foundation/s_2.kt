/*
 * Captures up to five objects, two flags, one function and a mode code, and acts as a
 * three-argument function that receives a value, a Composer and an Int of change bits. Modes 0 and
 * 1 only forward the captured fields and the runtime value to ClickableKt.c or
 * SearchBarDefaults.b. Modes 2 and 3 are inline composable bodies that take PaddingValues. Mode 2
 * shows either a centered loading indicator in a Box or a LazyColumn, and mode 3 builds a Column
 * holding a GenericTypeSwitcher above a HorizontalPager. Each constructor fixes mode, so what each
 * field means depends on which constructor built the object.
 */
package androidx.compose.foundation

import app.accounts.LazyListItemLambda
import addscreen.AddViewModel
import addscreen.PagerContentLambda
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListStateKt
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.p6_2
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
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import app.ui.components.GenericTypeSwitcherKt
import app.ui.components.LoadingKt
import compose.CharsetNames
import app.graphics.AccountMenuState
import app.graphics.ModifierExtensions
import nodes.NodeUpdates
import q9.b0
import ui.composables.CreateRuleViewModel
import app.theme.CardTokens
import app.theme.LayoutSpacing
import app.transactions.ListContent

/**
 * Three-argument composable content whose [mode] selects the section it renders.
 */
class s_2 : (Any?, Any?, Any?) -> Any? {
    /**
     * Every constructor sets this to a value from 0 to 3. Values 0 to 2 select their own branch,
     * and 3 falls to the final else branch.
     */
    val mode: Int
    /**
     * These are generic slots whose types change with mode. For example, first is a String in
     * modes 0 and 1 but an AccountMenuState in modes 2 and 3.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val firstFlag: Boolean
    /**
     * fifth is a no-argument function in mode 0, TextFieldColors in mode 1, a MutableState in mode
     * 2 and an AddViewModel in mode 3. function is likewise a no-argument, two-argument,
     * one-argument or no-argument lambda in modes 0 to 3 respectively.
     */
    val fifth: Any?
    val function: Function<*>?
    val secondFlag: Boolean

    /**
     * Mode 3 constructor. second may be null here, but invoke casts it to a non-null PagerState,
     * so it must be set before invoke runs.
     */
    constructor(
        first: AccountMenuState?, second: PagerState?, third: b0?, fourth: List<*>?,
        firstFlag: Boolean, fifth: AddViewModel?, function: (() -> Any?)?, secondFlag: Boolean
    ) {
        mode = 3
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.firstFlag = firstFlag
        this.fifth = fifth
        this.function = function
        this.secondFlag = secondFlag
    }

    /**
     * Mode 1 constructor. third, function and fourth are two-argument lambdas that invoke passes
     * unchanged to SearchBarDefaults.b.
     */
    constructor(
        first: String?, firstFlag: Boolean, second: MutableInteractionSource?,
        third: ((Any?, Any?) -> Any?)?, function: ((Any?, Any?) -> Any?)?, fourth: ((Any?, Any?) -> Any?)?,
        fifth: TextFieldColors?, secondFlag: Boolean
    ) {
        mode = 1
        this.first = first
        this.firstFlag = firstFlag
        this.second = second
        this.third = third
        this.function = function
        this.fourth = fourth
        this.fifth = fifth
        this.secondFlag = secondFlag
    }

    /**
     * Mode 2 constructor. fourth and fifth are MutableState holders that are handed to the
     * list-content builder p6_2 together with menuState.
     */
    constructor(
        firstFlag: Boolean, first: AccountMenuState?, second: State<*>?, third: CreateRuleViewModel?,
        function: ((Any?) -> Any?)?, secondFlag: Boolean, fourth: MutableState<*>?, fifth: MutableState<*>?
    ) {
        mode = 2
        this.firstFlag = firstFlag
        this.first = first
        this.second = second
        this.third = third
        this.function = function
        this.secondFlag = secondFlag
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Mode 0 constructor. The second String is the last-but-one parameter, yet it is stored in
     * second, and invoke passes it between third and function.
     */
    constructor(
        firstFlag: Boolean, first: String?, third: Role?, function: (() -> Any?)?,
        fourth: (() -> Any?)?, fifth: (() -> Any?)?, second: String?, secondFlag: Boolean
    ) {
        mode = 0
        this.firstFlag = firstFlag
        this.first = first
        this.third = third
        this.second = second
        this.function = function
        this.fourth = fourth
        this.secondFlag = secondFlag
        this.fifth = fifth
    }

    /**
     * The second argument is always a Composer and the third an Int of change bits. The meaning of
     * the first argument depends on mode.
     */
    override fun invoke(value: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        when (mode) {
            0 -> {
                val modifier = value as Modifier?
                val composer = composerArg as Composer?
                val changedFlags = flagsArg as Int
                // Argument order follows the callee, not the fields: secondFlag is passed before
                // fifth, and the runtime Modifier comes just before the composer.
                return ClickableKt.c(
                    firstFlag, first as String?, third as Role?,
                    second as String?, function as (() -> Any?)?, fourth as (() -> Any?)?,
                    secondFlag, fifth as (() -> Any?)?, modifier, composer, changedFlags
                )
            }
            1 -> {
                val trailing = value as ((Any?, Any?) -> Any?)?
                val composer = composerArg as Composer?
                val changedFlags = flagsArg as Int
                // The runtime value is a two-argument lambda, passed after secondFlag and before
                // the composer.
                return SearchBarDefaults.b(
                    first as String?, firstFlag, second as MutableInteractionSource?,
                    third as ((Any?, Any?) -> Any?)?, function as ((Any?, Any?) -> Any?)?,
                    fourth as ((Any?, Any?) -> Any?)?,
                    fifth as TextFieldColors?, secondFlag, trailing, composer, changedFlags
                )
            }
            2 -> {
                val menuState = first as AccountMenuState?
                val state = second as State<*>?
                val viewModel = third as CreateRuleViewModel?
                val onAction = function as ((Any?) -> Any?)?
                val firstMutableState = fourth as MutableState<*>?
                val secondMutableState = fifth as MutableState<*>?
                val paddingValues = value as PaddingValues
                // Here the composer is cast non-null, whereas modes 0 and 1 pass a nullable
                // composer straight through.
                val composer = composerArg as Composer
                var changedFlags = flagsArg as Int
                // If the caller left the paddingValues bits (mask 6) unset, they are filled by
                // comparing with the previous composition: 4 means changed and 2 means unchanged.
                // For example, flags 0 with a new PaddingValues become 4.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // The body runs unless the bits under mask 0x13 equal 18, and bit 1 is passed as
                // the force flag. For example, 18 masks to 18, so the body can be skipped, while
                // 20 masks to 16, so it runs.
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // Trace events are emitted only while tracing is active, and each start is
                    // paired with the end call after the branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1501949671,
                            changedFlags,
                            -1,
                            "com.example.wallet.presentation.ui.features.settings.rules.RulesScreen.<anonymous> (RulesScreen.kt:153)"
                        )
                    }
                    // firstFlag picks the loading layout. The two replace groups have distinct
                    // keys, which keeps each branch's slot data separate when the flag flips.
                    if (firstFlag) {
                        composer.startReplaceGroup(386691685)
                        // Only bottom padding is applied. Mask 7 leaves start, top and end at
                        // their defaults, and the size fills the whole screen.
                        val modifier = PaddingKt.`padding_qDBjuR0$default`(
                            SizeKt.`fillMaxSize$default`(Modifier.Companion, 0.0f, 1, null),
                            0.0f, 0.0f, 0.0f, paddingValues.calculateBottomPadding_D9Ej5fM(), 7, null
                        )
                        // The Box node is emitted inline: the measure policy, composite key hash,
                        // composition locals and materialized modifier are all gathered before the
                        // node is created or reused.
                        val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                        val nodeCompanion = ComposeUiNode.Companion
                        val nodeFactory = nodeCompanion.Constructor
                        // Emitting a node needs an applier, so invalidApplier is called when there
                        // is none.
                        if (composer.applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        // A new node is created on first insertion; on recomposition the node
                        // already in this slot is reused.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        // The updater writes the measure policy and locals first, then the key
                        // hash, then the modifier, to the node started above.
                        val updater = Updater.constructor_impl(composer)
                        NodeUpdates.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
                        Updater.set_impl_2(
                            updater, materialized,
                            NodeUpdates.setCompositeKeyHash(nodeCompanion, updater, hashCode, updater)
                        )
                        val boxScope = BoxScopeInstance
                        // The loading indicator is the Box's only child, and endNode closes the
                        // node opened by startReusableNode.
                        LoadingKt.LoadingIndicator(null, 0, composer, 1)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(387170356)
                        // The list state is remembered starting at item 0 with offset 0.
                        val rememberLazyListState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3)
                        val modifierZ = CharsetNames.withListEffect(
                            ModifierExtensions.attachState(
                                SizeKt.`fillMaxSize$default`(Modifier.Companion, 0.0f, 1, null),
                                menuState
                            ),
                            15
                        )
                        val pad8 = CardTokens.smallPadding
                        // Content padding uses smallPadding on both sides and 0 at the bottom,
                        // with a top of the incoming top inset plus smallPadding. For example, a
                        // 64 dp inset with an 8 dp smallPadding gives a 72 dp top.
                        val paddingValuesRemembered = PaddingKt.PaddingValues_a9UjIt4(
                            pad8,
                            Dp.constructor_impl(paddingValues.calculateTopPadding_D9Ej5fM() + pad8),
                            pad8,
                            Dp.constructor_impl(0.0f)
                        )
                        // LazyListItemLambda is rebuilt only on first composition (Composer.Empty)
                        // or when the list state instance changes; otherwise the remembered one is
                        // reused.
                        val changedList = composer.changed(rememberLazyListState)
                        var lastPosition = composer.rememberedValue()
                        if (changedList || lastPosition === Composer.Empty) {
                            lastPosition = LazyListItemLambda(rememberLazyListState, 0)
                            composer.updateRememberedValue(lastPosition)
                        }
                        val lastPositionRemembered = CharsetNames.rememberLazyListConfig(
                            lastPosition as () -> Any?,
                            composer
                        )
                        val spacedBy = Arrangement.spacedBy_0680j_4(LayoutSpacing.spacing16)
                        // The content lambda is rebuilt when state, onAction or secondFlag changes
                        // by equality, or when viewModel changes by instance. menuState and the
                        // two MutableStates are not compared, so a new instance of only those
                        // keeps the old lambda.
                        val changedContent = composer.changed(state) or composer.changedInstance(viewModel) or
                            composer.changed(onAction)
                        val changedContentRemembered = changedContent or composer.changed(secondFlag)
                        var lastContent = composer.rememberedValue()
                        if (changedContentRemembered || lastContent === Composer.Empty) {
                            val listContent = p6_2(
                                state,
                                viewModel,
                                onAction,
                                secondFlag,
                                menuState,
                                firstMutableState,
                                secondMutableState
                            )
                            composer.updateRememberedValue(listContent)
                            lastContent = listContent
                        }
                        // The remembered lambda from p6_2 supplies the LazyColumn items, with
                        // spacedBy(spacing16) between them and the padding built above.
                        LazyDslKt.LazyColumn(
                            modifierZ,
                            rememberLazyListState,
                            paddingValuesRemembered,
                            false,
                            spacedBy,
                            null,
                            lastPositionRemembered,
                            false,
                            null,
                            lastContent as (Any?) -> Any?,
                            composer,
                            24576,
                            424
                        )
                        // This closes the replace group opened for the list branch, so the start
                        // and end calls stay balanced.
                        composer.endReplaceGroup()
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // When nothing relevant changed, the previous output of this group is kept
                    // without running the body.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Mode 3 casts pagerState non-null, so a null second throws here. Every other
                // captured value may be null.
                val menuState = first as AccountMenuState?
                val pagerState = second as PagerState
                val coroutineScope = third as b0?
                val items = fourth as List<*>?
                val viewModel = fifth as AddViewModel?
                val onAction = function as (() -> Any?)?
                val paddingValues = value as PaddingValues
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                // The same fill-in rule for the paddingValues bits as in mode 2 is applied, using
                // an immutable val.
                val changedFlags =
                    if ((flags and 6) == 0) flags or (if (composer.changed(paddingValues)) 4 else 2) else flags
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            315195317,
                            changedFlags,
                            -1,
                            "com.example.wallet.presentation.ui.features.add.AddScreen.<anonymous>.<anonymous> (AddScreen.kt:102)"
                        )
                    }
                    val companion = Modifier.Companion
                    val modifierZ = ModifierExtensions.attachState(
                        SizeKt.`fillMaxSize$default`(companion, 0.0f, 1, null),
                        menuState
                    )
                    val pad8 = CardTokens.smallPadding
                    // The column gets smallPadding at start and end, and a top of the top inset
                    // plus smallPadding. Mask 8 leaves the bottom at its default.
                    val paddedModifier = PaddingKt.`padding_qDBjuR0$default`(
                        modifierZ,
                        pad8,
                        Dp.constructor_impl(paddingValues.calculateTopPadding_D9Ej5fM() + pad8),
                        pad8,
                        0.0f,
                        8,
                        null
                    )
                    // The Column policy spaces children by LayoutSpacing.spacing16 and aligns them
                    // to the start, and the node is then emitted inline as in the Box case.
                    val column = ColumnKt.columnMeasurePolicy(
                        Arrangement.spacedBy_0680j_4(LayoutSpacing.spacing16),
                        Alignment.Start,
                        composer,
                        6
                    )
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val nodeFactory = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    NodeUpdates.setMeasurePolicyAndLocals(nodeCompanion, updater, column, updater, localMap)
                    Updater.set_impl_2(
                        updater,
                        materialized,
                        NodeUpdates.setCompositeKeyHash(nodeCompanion, updater, hashCode, updater)
                    )
                    val columnScope = ColumnScopeInstance
                    val currentPage = pagerState.currentPage
                    // The ListContent callback is remembered and rebuilt only when the
                    // coroutineScope instance or pagerState changes, which keeps the switcher's
                    // callback stable across recompositions.
                    val shouldUpdate = composer.changedInstance(coroutineScope) or composer.changed(pagerState)
                    var thenColumnScope = composer.rememberedValue()
                    if (shouldUpdate || thenColumnScope === Composer.Empty) {
                        thenColumnScope = ListContent(7, coroutineScope, pagerState)
                        composer.updateRememberedValue(thenColumnScope)
                    }
                    // The switcher receives the current page and the items, and it fills the width
                    // with horizontal padding from LayoutSpacing.horizontalPadding.
                    GenericTypeSwitcherKt.GenericTypeSwitcher(
                        currentPage,
                        thenColumnScope as (Any?) -> Any?,
                        items,
                        PaddingKt.`padding_VpY3zN4$default`(
                            SizeKt.`fillMaxWidth$default`(
                                companion,
                                0.0f,
                                1,
                                null
                            ),
                            LayoutSpacing.horizontalPadding,
                            0.0f,
                            2,
                            null
                        ),
                        composer,
                        3456
                    )
                    // A weight of 1 lets the pager take the height the column has left after the
                    // switcher.
                    val thenColumnScopeComputed = ColumnScope.`weight$default`(
                        columnScope,
                        SizeKt.`fillMaxWidth$default`(
                            companion,
                            0.0f,
                            1,
                            null
                        ),
                        1.0f,
                        false,
                        2,
                        null
                    )
                    // The inverted firstFlag is passed as the pager's user-scroll switch, so
                    // swiping is off while firstFlag is true. Both flags still reach
                    // PagerContentLambda.
                    val thenChangedEnabled = firstFlag.not()
                    PagerKt.HorizontalPager__8jOkeI(
                        pagerState,
                        thenColumnScopeComputed,
                        null,
                        null,
                        0,
                        0.0f,
                        null,
                        null,
                        thenChangedEnabled,
                        false,
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            -1276209506,
                            true,
                            PagerContentLambda(
                                viewModel,
                                onAction,
                                firstFlag,
                                secondFlag,
                                menuState
                            ),
                            composer,
                            54
                        ),
                        composer,
                        0,
                        24576,
                        16124
                    )
                    // endNode closes the Column node opened above, and the trace end follows only
                    // when tracing is active.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                // The composable body yields nothing, so it returns Unit.
                return Unit
            }
        }
    }
}
