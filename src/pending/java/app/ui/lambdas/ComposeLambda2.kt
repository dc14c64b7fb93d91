/*
 * Packs four different composable bodies into one two-argument function object, and the integer
 * kind picks which body runs when it is invoked. The captured values sit in generic fields and are
 * cast back in the matching branch. Each secondary constructor fixes the kind and maps its typed
 * parameters onto those fields, so where a value lands depends on the constructor, not on the
 * field's name. Compose calls invoke with the Composer as the first argument and the changed-flags
 * Int as the second. Kinds 0 and 3 build their UI inline, while kinds 1 and 2 forward every field
 * to a library helper.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TooltipKt
import androidx.compose.material3.TooltipScopeImpl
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.Dp

import app.graphics.AccountMenuState
import app.ui.compose3.ComposeLambda
import app.ui.components.AppScaffoldKt
import app.theme.LayoutSpacing
import app.theme.SpacingTokens

/**
 * The primary constructor is private, so only the four secondary constructors decide which kind
 * goes with which field types. A kind outside 0 to 2 falls through to the top-bar branch, which
 * casts first and second to TopAppBarScrollBehavior and fails with ClassCastException if they hold
 * anything else.
 */
class ComposeLambda2 private constructor(
    val kind: Int,
    val state: MutableState<*>,
    val state2: State<*>,
    val action: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Builds kind 3, the top-bar body. The two scroll behaviors go into first and second, the menu
     * goes into third, and action keeps the click callback. state2 is later read back as the
     * menu's MutableState.
     */
    constructor(
        firstScroll: TopAppBarScrollBehavior,
        secondScroll: TopAppBarScrollBehavior,
        menu: AccountMenuState,
        state: MutableState<*>,
        state2: MutableState<*>,
        action: () -> Unit
    ) : this(3, state, state2, action, firstScroll, secondScroll, menu)

    /**
     * Builds kind 1. The TimePickerState is stored in action, and the fields are later passed to
     * TimePickerKt.K in the same order as these parameters.
     */
    constructor(
        state: MutableState<*>,
        action: TimePickerState,
        first: State<*>,
        second: Ref<*>,
        third: TimePickerColors,
        state2: MutableState<*>,
    ) : this(1, state, state2, action, first, second, third)

    /**
     * Builds kind 2 with a reordering: the first State goes into action, the second State into
     * first, the Function3 into second and the TooltipScopeImpl into third. This matches how the
     * kind-2 branch in invoke casts them.
     */
    constructor(
        state: MutableState<*>,
        first: State<*>,
        second: State<*>,
        state2: State<*>,
        third: Function3<*, *, *, *>,
        action: TooltipScopeImpl,
    ) : this(2, state, state2, first, second, third, action)

    /**
     * Builds kind 0, the export dialog's button row. action is the dismiss callback, first is the
     * export callback, and all four MutableState values are handed on to the export click handler.
     */
    constructor(
        action: () -> Unit,
        first: Function1<*, *>,
        state: MutableState<*>,
        state2: MutableState<*>,
        second: MutableState<*>,
        third: MutableState<*>,
    ) : this(0, state, state2, action, first, second, third)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val onDismiss = action as () -> Unit
                val onExport = first as (Any?) -> Any?
                val exportState = state2 as MutableState<*>
                val secondState = second as MutableState<*>
                val thirdState = third as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int

                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping. For example, changed = 6 gives 6 and 3 = 2, so the group may be
                // skipped. changed = 1 gives 1, so the buttons are composed.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This trace start is paired with the trace end after both nodes are closed.
                    // The numeric key and the label only identify this group in a trace.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            600017159, changed, -1,
                            "com.example.ledger.presentation.ui.features.settings.dataprivacy.ExportOptionsDialog.<anonymous> (DataPrivacyScreen.kt:559)"
                        )
                    }

                    // outer box filling the width
                    val boxModifier = SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null)
                    // The box aligns its children top-start and does not propagate minimum
                    // constraints, so the row inside centers itself through its own align
                    // modifier.
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The composite key hash and the current CompositionLocal map are read before
                    // the node is started, so they describe this call site.
                    val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val materializedBoxModifier = ComposedModifierKt.materializeModifier(composer, boxModifier)
                    val boxConstructor = ComposeUiNode.Constructor
                    // Emitting a layout node needs an applier; without one, invalidApplier throws
                    // before any node is started.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // On first composition inserting is true and a new layout node is created. On
                    // recomposition the existing node is reused, so the setup calls that follow
                    // must run in both cases.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxConstructor)
                    } else {
                        composer.useNode()
                    }
                    val boxComposer = Updater.constructor_impl(composer)
                    a0.a_2.t(ComposeUiNode.Companion, boxComposer, boxPolicy, boxComposer, boxLocals)
                    // Updater.set_impl applies the materialized box modifier to the node just
                    // started or reused. The neighbouring calls receive the measure policy, locals
                    // and key hash read above.
                    Updater.set_impl(
                        boxComposer, materializedBoxModifier,
                        a0.a_2.i(ComposeUiNode.Companion, boxComposer, boxKeyHash, boxComposer)
                    )

                    // centered row holding the two buttons
                    val rowModifier = with(BoxScopeInstance) { Modifier.Companion.align(Alignment.Center) }
                    // The row puts 1.5 dp between its two children and aligns them to the top.
                    // Each button then takes weight 1, so the width left after the gap is split
                    // equally between them.
                    val rowPolicy = RowKt.rowMeasurePolicy(
                        Arrangement.spacedBy_0680j_4(Dp.constructor_impl(1.5f)),
                        Alignment.Top, composer, 6
                    )
                    val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val materializedRowModifier = ComposedModifierKt.materializeModifier(composer, rowModifier)
                    val rowConstructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // The row node is started before the box node ends, which makes it the box's
                    // child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val rowComposer = Updater.constructor_impl(composer)
                    a0.a_2.t(ComposeUiNode.Companion, rowComposer, rowPolicy, rowComposer, rowLocals)
                    Updater.set_impl(
                        rowComposer, materializedRowModifier,
                        a0.a_2.i(ComposeUiNode.Companion, rowComposer, rowKeyHash, rowComposer)
                    )

                    // MaterialTheme's stability flag is passed as the changed bits for every
                    // color-scheme read below.
                    val themeChanged = MaterialTheme.`$stable`
                    // The dismiss container is the surface color copied at alpha 0.5 with its
                    // other channels kept; its content color is onSurface.
                    val dismissContainer = Color.`copy_wmQWz5c$default`(
                        MaterialTheme.getColorScheme(composer, themeChanged).getSurface_0d7_KjU(),
                        0.5f, 0.0f, 0.0f, 0.0f, 14, null
                    )
                    val dismissContent = MaterialTheme.getColorScheme(composer, themeChanged).getOnSurface_0d7_KjU()
                    val buttonChanged = ButtonDefaults.`$stable` shl 12
                    val dismissColors = ButtonDefaults.buttonColors_ro_MJ88(
                        dismissContainer, dismissContent, 0L, 0L, composer, buttonChanged, 12
                    )
                    val large = SpacingTokens.large
                    val extraSmall = SpacingTokens.extraSmall
                    // Corners go in the order topStart, topEnd, bottomEnd, bottomStart, so this
                    // shape is large on the start side and extraSmall on the end side. exportShape
                    // mirrors it, so the outer corners of the pair are large and the corners where
                    // the buttons meet are small.
                    val dismissShape = RoundedCornerShapeKt.RoundedCornerShape_a9UjIt4(large, extraSmall, extraSmall, large)
                    // buttonPadding is applied only to the dismiss button's start edge and the
                    // export button's end edge, leaving the inner edges to the row's 1.5 dp gap.
                    val buttonPadding = LayoutSpacing.medium

                    // The dismiss button calls onDismiss directly. Its modifier adds start
                    // padding, takes weight 1 and fills the width of its slot, and its label comes
                    // from ComposableLambdas.lambdaT.
                    ButtonKt.Button(
                        onDismiss,
                        SizeKt.`fillMaxWidth$default`(
                            RowScope.`weight$default`(
                                RowScopeInstance,
                                PaddingKt.`padding_qDBjuR0$default`(Modifier.Companion, buttonPadding, 0.0f, 0.0f, 0.0f, 14, null),
                                1.0f, false, 2, null
                            ), 0.0f, 1, null
                        ),
                        false, dismissShape, dismissColors, null, null, null, null,
                        ComposableLambdas.lambdaT,
                        composer, 805306368, 484
                    )

                    val exportColors = ButtonDefaults.buttonColors_ro_MJ88(
                        MaterialTheme.getColorScheme(composer, themeChanged).getPrimaryContainer_0d7_KjU(),
                        MaterialTheme.getColorScheme(composer, themeChanged).getOnPrimaryContainer_0d7_KjU(),
                        0L, 0L, composer, buttonChanged, 12
                    )
                    val exportShape = RoundedCornerShapeKt.RoundedCornerShape_a9UjIt4(extraSmall, large, large, extraSmall)
                    // The export modifier mirrors the dismiss one, with the padding on the end
                    // edge instead of the start edge.
                    val exportModifier = SizeKt.`fillMaxWidth$default`(
                        RowScope.`weight$default`(
                            RowScopeInstance,
                            PaddingKt.`padding_qDBjuR0$default`(Modifier.Companion, 0.0f, 0.0f, buttonPadding, 0.0f, 11, null),
                            1.0f, false, 2, null
                        ), 0.0f, 1, null
                    )
                    // The export click handler is cached in the slot table. It is rebuilt only on
                    // first composition, when rememberedValue returns Composer.Empty, or when
                    // onExport changes. The four states are not keys, so the ones captured at
                    // creation stay in the cached handler.
                    val exportChanged = composer.changed(onExport)
                    var onExportClick = composer.rememberedValue()
                    if (exportChanged || onExportClick === Composer.Empty) {
                        // DialogConfirmAction receives the export callback, the primary state
                        // field, state2 and the two remaining states, followed by a trailing 0.
                        onExportClick = DialogConfirmAction(onExport, state, exportState, secondState, thirdState, 0)
                        composer.updateRememberedValue(onExportClick)
                    }
                    ButtonKt.Button(
                        onExportClick as () -> Unit,
                        exportModifier,
                        false, exportShape, exportColors, null, null, null, null,
                        ComposableLambdas.lambdaU,
                        composer, 805306368, 484
                    )
                    // The first endNode closes the row and the second closes the box. They must
                    // match the two startReusableNode calls, or the node tree is left unbalanced.
                    composer.endNode()
                    composer.endNode()

                    if (androidx.compose.foundation.gestures.g_2.z(composer)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // When the group is skipped, skipToGroupEnd keeps the previously composed row
                    // and buttons as they were.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                // Forwards every captured value plus the composer and changed flags. The casts
                // match the kind-1 constructor, so fields laid out for any other kind fail here
                // with ClassCastException.
                TimePickerKt.K(
                    state,
                    action as TimePickerState,
                    first as State<*>,
                    second as Ref<*>,
                    third as TimePickerColors,
                    state2 as MutableState<*>,
                    p1 as Composer,
                    p2 as Int
                )
            }

            2 -> {
                // state2 needs no cast because the field is already typed State. The other casts
                // undo the reordering done by the kind-2 constructor.
                TooltipKt.g(
                    state,
                    action as State<*>,
                    first as State<*>,
                    state2,
                    second as Function3<*, *, *, *>,
                    third as TooltipScopeImpl,
                    p1 as Composer,
                    p2 as Int
                )
            }

            else -> {
                // Every kind other than 0, 1 and 2 ends up here, but only the kind-3 constructor
                // fills the fields with these types.
                val firstScroll = first as TopAppBarScrollBehavior
                val secondScroll = second as TopAppBarScrollBehavior
                val menu = third as AccountMenuState
                val menuState = state2 as MutableState<*>
                val onAction = action as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int

                // Uses the same skip rule as kind 0: the top bar is recomposed unless the low two
                // bits of changed are 2 and skipping is allowed.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1361427080, changed, -1,
                            "com.example.ledger.presentation.ui.features.categories.CategoriesScreen.<anonymous> (CategoriesScreen.kt:178)"
                        )
                    }
                    // The top bar gets the fixed title Categories, both scroll behaviors and the
                    // menu. Two slots are filled with remembered composable lambdas: one built
                    // from state and the menu's MutableState, the other wrapping the action
                    // callback.
                    AppScaffoldKt.AppTopBar(
                        null,
                        firstScroll,
                        secondScroll,
                        "Categories",
                        true,
                        true,
                        ComposableLambdaKt.rememberComposableLambda(761217947, true, ComposeLambda(4, state, menuState), composer, 54),
                        ComposableLambdaKt.rememberComposableLambda(2027288732, true, ScreenLambda2(14, onAction), composer, 54),
                        null,
                        menu,
                        false,
                        composer, 819686400, 0, 1281
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
