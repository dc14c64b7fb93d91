/*
 * Renders five different pieces of Compose UI from one function object, chosen by the kind field.
 * Kind 0 is a row of filter chips for rule condition operators, 1 a subscriptions total card with
 * monthly and yearly amounts, 2 a balance header with a trend line and an optional donut chart, 3
 * an animated segmented type switcher, and any other value a financial overview grid. The three
 * secondary constructors set kind to 1, 0 and 2 and place their arguments into first, second and
 * third, while kind 3 and the overview can only come from the primary constructor. Each call to
 * invoke receives a layout scope, the Composer and change flags, casts the captured values back to
 * the types its branch expects, and emits layout nodes directly on the composer. Nodes are opened
 * with startReusableNode and closed with endNode in nested order, so adding or moving a child
 * means keeping those pairs balanced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.composables

import androidx.compose.animation.AnimatedVisibilityScope
import app.bridge.AnimateAsStateKt
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import app.bridge.BoxKt
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import app.bridge.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import app.bridge.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import app.bridge.SpacerKt
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.TrendingDown
import androidx.compose.material.icons.automirrored.rounded.TrendingUp
import androidx.compose.material.icons.rounded.AccountBalance
import androidx.compose.material.icons.rounded.ArrowDropDown
import androidx.compose.material.icons.rounded.ArrowDropUp
import app.bridge.ChipKt
import androidx.compose.material3.ColorScheme
import app.bridge.IconKt
import app.bridge.MaterialTheme
import app.bridge.TextKt
import androidx.compose.runtime.invalidApplier
import app.bridge.ComposablesKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.bridge.Updater
import app.bridge.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import app.bridge.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.format.CompactCurrencyFormatter
import app.util.CurrencyFormatter
import app.icons.CalendarIcon
import app.icons.VideoPlayIcon
import app.theme.AppColors
import app.theme.LayoutSpacing
import app.ui.compose.ComposeHelpers
import app.ui.components.DonutChart
import app.ui.components.PeriodTotal
import app.ui.components.TypeButton
import app.ui.lambdas.RemoveConditionAction
import com.mirelio.drarino.UiHelpers
import com.mirelio.drarino.domain.model.rule.ConditionOperator
import com.mirelio.drarino.domain.model.rule.RuleCondition
import ui.profile.financialItem
import java.math.BigDecimal
import java.util.Locale

/**
 * Composable content lambdas of several screens; [kind] selects which one [invoke] renders.
 */
class ComposeContentBlock(
    val number: Int,
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds the kind 1 subscriptions card. First is the amount shown under MONTHLY, and third is
     * the amount under YEARLY. Second is passed with each of them to CurrencyFormatter.format, and
     * number goes into the count line beside the card's title together with " active".
     */
    constructor(
        number: Int,
        first: BigDecimal,
        second: String,
        third: BigDecimal,
    ) : this(number, 1, first, second, third)

    /**
     * Builds the kind 0 operator chips. First holds (ConditionOperator, label) pairs, and second
     * is the condition whose operator marks the selected chip. Third is the state handed to each
     * chip's click action, and number is one of the keys that decide when that action is rebuilt.
     */
    constructor(
        first: List<*>,
        second: RuleCondition,
        number: Int,
        third: MutableState<*>,
    ) : this(number, 0, first, second, third)

    /**
     * Builds the kind 2 balance header. First is the list of PeriodTotal items, drawn as a donut
     * when it is not empty, and second is the heading text, shown in upper case. Third is the
     * amount whose sign picks the trend arrow and colour, and number is the whole percentage
     * printed beside it.
     */
    constructor(
        first: List<*>,
        second: String,
        third: BigDecimal,
        number: Int,
    ) : this(number, 2, first, second, third)

    /**
     * Receives the content lambda's three arguments: the caller's layout scope (FlowRowScope,
     * ColumnScope, AnimatedVisibilityScope or BoxWithConstraintsScope, depending on kind), the
     * current Composer, and the Int change flags. Every branch returns Unit. Nothing checks that
     * the captured values match kind, so a value of the wrong type fails with ClassCastException
     * at the first cast that reads it, before any node is emitted.
     */
    override fun invoke(
        scopeArg: Any?,
        composerArg: Any?,
        flagsArg: Any?,
    ): Any {
        // Values 0 to 3 pick a named branch; any other kind, including negative ones, falls
        // through to the financial overview in the else branch.
        when (kind) {
            0 -> {
                val iterable = first as List<*>
                val condition = second as RuleCondition
                val state = third as MutableState<*>
                val scope = scopeArg as FlowRowScope
                val composer = composerArg as Composer
                val intValue = flagsArg as Int
                // shouldExecute gets two inputs: whether the parameters may have changed, which is
                // false only when the flags masked with 0x11 equal exactly 16, and the force bit
                // taken from flags and 1. For example, flags 16 gives a masked value of 16 and a
                // clear bit 0, which lets the composer skip. skipToGroupEnd then keeps the chips
                // and remembered values from the previous composition, and nothing in the else
                // block runs.
                if (!composer.shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    // The trace calls come in pairs. traceEventStart runs only while a trace is
                    // being recorded, and the traceEventEnd at the end of the branch checks the
                    // same condition, so the events stay balanced. The long string is only the
                    // trace label.
                    if (isTraceInProgress()) {
                        traceEventStart(582575471, intValue, -1, "com.mirelio.drarino.presentation.ui.features.settings.rules.CreateRuleScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CreateRuleScreen.kt:546)")
                    }
                    // Chips are emitted in list order, one per pair, and an empty list emits none.
                    // Each element must be a Pair whose first is a ConditionOperator and whose
                    // second is a String, or the casts below throw.
                    for (item in iterable as Iterable<Pair<*, *>>) {
                        val operator = item.first as ConditionOperator
                        val label = item.second as String
                        // A chip is selected when its operator equals the one stored in the
                        // condition; if the list holds each operator once, at most one chip is
                        // selected.
                        val selected = (condition.operator == operator)
                        // Remembered values are stored by position in the composition, so the chip
                        // at a given index reads the slot it wrote last time. Checking number and
                        // the operator's ordinal catches a different operator or number now
                        // sitting at that position, which forces a new click action. Kotlin's
                        // Boolean or does not short-circuit, so both changed calls run on every
                        // pass and the slot sequence stays the same.
                        val changed = composer.changed(number) or composer.changed(operator.ordinal)
                        var value = composer.rememberedValue()
                        if (changed || value === Composer.Empty) {
                            // Composer.Empty marks a slot that has never been written, so the
                            // action is also built on the first composition. RemoveConditionAction
                            // receives number, 3, the shared state and this chip's operator, and
                            // the stored instance becomes the chip's onClick.
                            value = RemoveConditionAction(number, 3, state, operator)
                            composer.updateRememberedValue(value)
                        }
                        // The chip receives selected, the remembered action as onClick, and a
                        // label lambda remembered under a constant key and built from this pair's
                        // label. Because the key stays the same, the label content is found again
                        // in the same slot on each recomposition.
                        ChipKt.FilterChip_Qi0uq5o(
                            selected,
                            value as () -> Unit,
                            ComposableLambdaKt.rememberComposableLambda(
                                676690025,
                                true,
                                AnimationCallbacksAction(label, 3),
                                composer,
                                54
                            ),
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0.0f,
                            null,
                            null,
                            composer,
                            384,
                            0,
                            16376
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // Both the skipped path and the executed path end here with Unit.
                return Unit
            }

            1 -> {
                val decimal = first as BigDecimal
                val str = second as String
                val decimal2 = third as BigDecimal
                val scope = scopeArg as ColumnScope
                val composer = composerArg as Composer
                val intValue = flagsArg as Int
                // Uses the same skip rule as the chips branch: unless the parameters may have
                // changed or the force bit is set, the card from the last composition is kept
                // unchanged.
                if (!composer.shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1661328753, intValue, -1, "com.mirelio.drarino.presentation.ui.features.subscriptions.TotalSubscriptionsSummary.<anonymous> (SubscriptionsScreen.kt:287)")
                    }
                    // The card is a full-width Column holding a header Row, a Spacer, and a Row
                    // with two equal-width amount columns. The header Row has the title column on
                    // the left and the icon circle on the right.
                    val fillMaxWidth = Modifier.fillMaxWidth()
                    val top = Arrangement.Top
                    val start = Alignment.Start
                    val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0)
                    // Every node in this file is emitted with the same sequence. First the code
                    // works out the measure policy, reads the composite key hash and the current
                    // composition locals, and materializes the modifier against this composer. It
                    // then opens the node, sets those values on it, emits its children and closes
                    // it with endNode.
                    val currentCompositeKeyHashCode =
                        ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializeModifier = ComposedModifierKt.materializeModifier(
                        composer,
                        fillMaxWidth
                    )
                    val constructor = ComposeUiNode.Companion.Constructor
                    // Checks that the composer has an applier before any node is opened, handing
                    // the missing case to invalidApplier.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // On the first composition at this position the composer is inserting, and
                    // createNode builds a new layout node from the ComposeUiNode constructor. On
                    // later compositions useNode moves to the existing node, so that node is
                    // updated in place instead of being rebuilt.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // setMeasureAndLocals stores the Column measure policy and the composition
                    // locals on the current node. set_impl_2 then applies the materialized
                    // modifier together with the updater built from the composite key hash.
                    // Anything emitted after this and before the matching endNode becomes a child
                    // of this node.
                    val constructor2 = Updater.constructor_impl(composer)
                    ComposeHelpers.setMeasureAndLocals(
                        ComposeUiNode.Companion,
                        constructor2,
                        columnMeasurePolicy,
                        constructor2,
                        currentCompositionLocalMap
                    )
                    Updater.set_impl_2(
                        constructor2,
                        materializeModifier,
                        ComposeHelpers.initNodeUpdater(
                            ComposeUiNode.Companion,
                            constructor2,
                            currentCompositeKeyHashCode,
                            constructor2
                        )
                    )
                    // In the header row, SpaceBetween pushes its two children, the text column and
                    // the icon box, to opposite ends, and CenterVertically lines them up on their
                    // centres.
                    val fillMaxWidth2 = Modifier.fillMaxWidth()
                    val spaceBetween = Arrangement.SpaceBetween
                    val centerVertically = Alignment.CenterVertically
                    val rowMeasurePolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54)
                    val currentCompositeKeyHashCode2 =
                        ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                    val materializeModifier2 = ComposedModifierKt.materializeModifier(
                        composer,
                        fillMaxWidth2
                    )
                    val constructor3 = ComposeUiNode.Companion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor3)
                    } else {
                        composer.useNode()
                    }
                    val constructor4 = Updater.constructor_impl(composer)
                    ComposeHelpers.setMeasureAndLocals(
                        ComposeUiNode.Companion,
                        constructor4,
                        rowMeasurePolicy,
                        constructor4,
                        currentCompositionLocalMap2
                    )
                    Updater.set_impl_2(
                        constructor4,
                        materializeModifier2,
                        ComposeHelpers.initNodeUpdater(
                            ComposeUiNode.Companion,
                            constructor4,
                            currentCompositeKeyHashCode2,
                            constructor4
                        )
                    )
                    // RowScopeInstance supplies the RowScope needed for the weight modifiers in
                    // the amounts row further down; the header row itself uses no weights.
                    val rowScope: RowScope = RowScopeInstance
                    // The text column has no modifiers, so it wraps its two lines and takes only
                    // the width they need.
                    val columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, composer, 0)
                    val currentCompositeKeyHashCode3 =
                        ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
                    val materializeModifier3 = ComposedModifierKt.materializeModifier(
                        composer,
                        Modifier
                    )
                    val constructor5 = ComposeUiNode.Companion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor5)
                    } else {
                        composer.useNode()
                    }
                    val constructor6 = Updater.constructor_impl(composer)
                    ComposeHelpers.setMeasureAndLocals(
                        ComposeUiNode.Companion,
                        constructor6,
                        columnMeasurePolicy2,
                        constructor6,
                        currentCompositionLocalMap3
                    )
                    Updater.set_impl_2(
                        constructor6,
                        materializeModifier3,
                        ComposeHelpers.initNodeUpdater(
                            ComposeUiNode.Companion,
                            constructor6,
                            currentCompositeKeyHashCode3,
                            constructor6
                        )
                    )
                    // The title is drawn in the theme's onSurface colour, in bold and with the
                    // titleSmall style.
                    TextKt.Text_Nvy7gAk(
                        "Total Subscriptions",
                        null,
                        MaterialTheme.getColorScheme(composer, 0).onSurface.value.toLong(),
                        null,
                        0L,
                        null,
                        FontWeight.Bold,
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
                        MaterialTheme.getTypography(composer, 0).titleSmall,
                        composer,
                        1572870,
                        0,
                        131002
                    )
                    // The count line takes its text from a_2.e, called with number and " active".
                    // It is drawn at 70% of onSurface's opacity in bodySmall under the title.
                    TextKt.Text_Nvy7gAk(
                        androidx.compose.ui.input.pointer.a_2.e(number, " active"),
                        null,
                        MaterialTheme.getColorScheme(composer, 0).onSurface.copy(alpha = 0.7f).value.toLong(),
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
                        MaterialTheme.getTypography(composer, 0).bodySmall,
                        composer,
                        0,
                        0,
                        131066
                    )
                    // Closes the text column; the icon box emitted next becomes the header row's
                    // second child.
                    composer.endNode()
                    // Padding comes before size, so the end padding lies outside the 40dp circle
                    // instead of shrinking it. clip and background with CircleShape then paint a
                    // round tertiaryContainer disc at half opacity.
                    val iconBoxModifier = Modifier
                        .padding(end = Dp(LayoutSpacing.spacing4))
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(
                            MaterialTheme.getColorScheme(composer, 0).tertiaryContainer.copy(alpha = 0.5f),
                            CircleShape
                        )
                    // The box centres its single child and, because of the false argument, does
                    // not pass its minimum constraints down, so the icon keeps its own size.
                    val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val currentCompositeKeyHashCode4 =
                        ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap4 = composer.currentCompositionLocalMap
                    val materializeModifier4 = ComposedModifierKt.materializeModifier(
                        composer,
                        iconBoxModifier
                    )
                    val constructor7 = ComposeUiNode.Companion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor7)
                    } else {
                        composer.useNode()
                    }
                    val constructor8 = Updater.constructor_impl(composer)
                    ComposeHelpers.setMeasureAndLocals(
                        ComposeUiNode.Companion,
                        constructor8,
                        boxMeasurePolicy,
                        constructor8,
                        currentCompositionLocalMap4
                    )
                    Updater.set_impl_2(
                        constructor8,
                        materializeModifier4,
                        ComposeHelpers.initNodeUpdater(
                            ComposeUiNode.Companion,
                            constructor8,
                            currentCompositeKeyHashCode4,
                            constructor8
                        )
                    )
                    // A 24dp icon centred in the 40dp box leaves 8dp on each side. The null
                    // content description leaves the icon without an accessibility label.
                    IconKt.Icon_ww6aTOc(
                        VideoPlayIcon.icon,
                        null,
                        Modifier.size(24.dp),
                        MaterialTheme.getColorScheme(composer, 0).onTertiaryContainer.value.toLong(),
                        composer,
                        432,
                        0
                    )
                    // The first endNode closes the icon box and the second closes the header row,
                    // which returns the code to the outer column.
                    composer.endNode()
                    composer.endNode()
                    // Adds a vertical gap of LayoutSpacing.spacing16 between the header row and
                    // the amounts row.
                    SpacerKt.Spacer(
                        Modifier.height(Dp(LayoutSpacing.spacing16)),
                        composer,
                        6
                    )
                    // In the amounts row, spacedBy puts a gap of LayoutSpacing.spacing8 between
                    // the two columns. The same Dp is reused as their inner padding and as the gap
                    // under each label.
                    val fillMaxWidth3 = Modifier.fillMaxWidth()
                    val spacedBy = Dp(LayoutSpacing.spacing8)
                    val alignTop = Alignment.Top
                    val rowMeasurePolicy2 =
                        RowKt.rowMeasurePolicy(Arrangement.spacedBy(spacedBy), alignTop, composer, 6)
                    val currentCompositeKeyHashCode5 =
                        ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap5 = composer.currentCompositionLocalMap
                    val materializeModifier5 = ComposedModifierKt.materializeModifier(
                        composer,
                        fillMaxWidth3
                    )
                    val constructor9 = ComposeUiNode.Companion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor9)
                    } else {
                        composer.useNode()
                    }
                    val constructor10 = Updater.constructor_impl(composer)
                    ComposeHelpers.setMeasureAndLocals(
                        ComposeUiNode.Companion,
                        constructor10,
                        rowMeasurePolicy2,
                        constructor10,
                        currentCompositionLocalMap5
                    )
                    Updater.set_impl_2(
                        constructor10,
                        materializeModifier5,
                        ComposeHelpers.initNodeUpdater(
                            ComposeUiNode.Companion,
                            constructor10,
                            currentCompositeKeyHashCode5,
                            constructor10
                        )
                    )
                    // weight(1f) on both columns splits the width left after the gap in half. For
                    // a 320dp row and a gap g, each column gets (320 - g) / 2. Because the
                    // background is applied before the padding, the coloured panel with the large
                    // theme shape includes the padding area, and the text sits inside it.
                    val monthlyModifier = with(rowScope) { Modifier.weight(1.0f) }
                        .fillMaxWidth()
                        .background(
                            MaterialTheme.getColorScheme(composer, 0).secondaryContainer.copy(alpha = 0.7f),
                            MaterialTheme.getShapes(composer, 0).large
                        )
                        .padding(spacedBy)
                    // Arrangement.Center centres the label and the amount vertically inside the
                    // column.
                    val columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(Arrangement.Center, start, composer, 6)
                    val currentCompositeKeyHashCode6 =
                        ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap6 = composer.currentCompositionLocalMap
                    val materializeModifier6 = ComposedModifierKt.materializeModifier(
                        composer,
                        monthlyModifier
                    )
                    val constructor11 = ComposeUiNode.Companion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor11)
                    } else {
                        composer.useNode()
                    }
                    val constructor12 = Updater.constructor_impl(composer)
                    ComposeHelpers.setMeasureAndLocals(
                        ComposeUiNode.Companion,
                        constructor12,
                        columnMeasurePolicy3,
                        constructor12,
                        currentCompositionLocalMap6
                    )
                    Updater.set_impl_2(
                        constructor12,
                        materializeModifier6,
                        ComposeHelpers.initNodeUpdater(
                            ComposeUiNode.Companion,
                            constructor12,
                            currentCompositeKeyHashCode6,
                            constructor12
                        )
                    )
                    // The label is bold, centred across the full column width and drawn in
                    // labelSmall at 80% of onSecondaryContainer's opacity.
                    TextKt.Text_Nvy7gAk(
                        "MONTHLY",
                        Modifier.fillMaxWidth(),
                        MaterialTheme.getColorScheme(composer, 0).onSecondaryContainer.copy(alpha = 0.8f).value.toLong(),
                        null,
                        0L,
                        null,
                        FontWeight.Bold,
                        null,
                        1.sp.packedValue,
                        null,
                        TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        MaterialTheme.getTypography(composer, 0).labelSmall,
                        composer,
                        102236214,
                        0,
                        129720
                    )
                    // The gap between the label and the amount equals the row's spacing value.
                    SpacerKt.Spacer(Modifier.height(spacedBy), composer, 6)
                    // The monthly amount is formatted by CurrencyFormatter from str and decimal,
                    // then shown centred in bold titleLarge.
                    TextKt.Text_Nvy7gAk(
                        CurrencyFormatter.format(str, decimal),
                        Modifier.fillMaxWidth(),
                        MaterialTheme.getColorScheme(composer, 0).onSecondaryContainer.value.toLong(),
                        null,
                        0L,
                        null,
                        FontWeight.Bold,
                        null,
                        0L,
                        null,
                        TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        MaterialTheme.getTypography(composer, 0).titleLarge,
                        composer,
                        1572912,
                        0,
                        129976
                    )
                    // Closes the monthly column; the yearly column follows as the row's second
                    // weighted child.
                    composer.endNode()
                    // Has the same shape as the monthly panel but uses primaryContainer instead of
                    // secondaryContainer, so the two panels differ in colour.
                    val yearlyModifier = with(rowScope) { Modifier.weight(1.0f) }
                        .fillMaxWidth()
                        .background(
                            MaterialTheme.getColorScheme(composer, 0).primaryContainer.copy(alpha = 0.7f),
                            MaterialTheme.getShapes(composer, 0).large
                        )
                        .padding(spacedBy)
                    val columnMeasurePolicy4 = ColumnKt.columnMeasurePolicy(Arrangement.Center, start, composer, 6)
                    val currentCompositeKeyHashCode7 =
                        ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap7 = composer.currentCompositionLocalMap
                    val materializeModifier7 = ComposedModifierKt.materializeModifier(
                        composer,
                        yearlyModifier
                    )
                    val constructor13 = ComposeUiNode.Companion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor13)
                    } else {
                        composer.useNode()
                    }
                    val constructor14 = Updater.constructor_impl(composer)
                    ComposeHelpers.setMeasureAndLocals(
                        ComposeUiNode.Companion,
                        constructor14,
                        columnMeasurePolicy4,
                        constructor14,
                        currentCompositionLocalMap7
                    )
                    Updater.set_impl_2(
                        constructor14,
                        materializeModifier7,
                        ComposeHelpers.initNodeUpdater(
                            ComposeUiNode.Companion,
                            constructor14,
                            currentCompositeKeyHashCode7,
                            constructor14
                        )
                    )
                    // The yearly label mirrors the monthly one but uses onPrimaryContainer to
                    // match its panel.
                    TextKt.Text_Nvy7gAk(
                        "YEARLY",
                        Modifier.fillMaxWidth(),
                        MaterialTheme.getColorScheme(composer, 0).onPrimaryContainer.copy(alpha = 0.8f).value.toLong(),
                        null,
                        0L,
                        null,
                        FontWeight.Bold,
                        null,
                        1.sp.packedValue,
                        null,
                        TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        MaterialTheme.getTypography(composer, 0).labelSmall,
                        composer,
                        102236214,
                        0,
                        129720
                    )
                    SpacerKt.Spacer(Modifier.height(spacedBy), composer, 6)
                    // The yearly amount is formatted from the same str with decimal2, the value
                    // taken from third.
                    TextKt.Text_Nvy7gAk(
                        CurrencyFormatter.format(str, decimal2),
                        Modifier.fillMaxWidth(),
                        MaterialTheme.getColorScheme(composer, 0).onPrimaryContainer.value.toLong(),
                        null,
                        0L,
                        null,
                        FontWeight.Bold,
                        null,
                        0L,
                        null,
                        TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        MaterialTheme.getTypography(composer, 0).titleLarge,
                        composer,
                        1572912,
                        0,
                        129976
                    )
                    // Three closes run in order: the yearly column, the amounts row, and then the
                    // outer column opened at the top of this branch. Reordering or dropping one
                    // would attach later content to the wrong parent.
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }

            2 -> {
                val list = first as List<*>
                val str2 = second as String
                val decimal3 = third as BigDecimal
                // Unlike the other branches, this one has no shouldExecute check, so its body runs
                // every time invoke is called with kind 2; the flags only reach the trace.
                val scope4 = scopeArg as AnimatedVisibilityScope
                val composer4 = composerArg as Composer
                val intValue = flagsArg as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1968696206,
                        intValue,
                        -1,
                        "com.mirelio.drarino.presentation.ui.components.BalanceCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BalanceCard.kt:129)"
                    )
                }
                // The outer full-width Row, with bottom padding, holds a weighted Column and, only
                // when the list is not empty, a fixed-size box with the donut chart. The Column
                // holds the upper-case heading above a row with the trend arrow and percentage,
                // and SpaceBetween keeps the chart at the far end.
                val modifierFillMaxWidth = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dp(LayoutSpacing.spacing8))
                val arrangementSpaceBetween = Arrangement.SpaceBetween
                val alignmentCenterVertically = Alignment.CenterVertically
                val rowMeasurePolicy3 =
                    RowKt.rowMeasurePolicy(arrangementSpaceBetween, alignmentCenterVertically, composer4, 54)
                val currentCompositeKeyHashCode3 =
                    ComposablesKt.getCurrentCompositeKeyHashCode(composer4, 0).hashCode()
                val currentCompositionLocalMap3 = composer4.currentCompositionLocalMap
                val materializeModifier3 = ComposedModifierKt.materializeModifier(
                    composer4,
                    modifierFillMaxWidth
                )
                val constructor5 = ComposeUiNode.Companion.Constructor
                if (composer4.applier == null) {
                    invalidApplier()
                }
                composer4.startReusableNode()
                if (composer4.inserting) {
                    composer4.createNode(constructor5)
                } else {
                    composer4.useNode()
                }
                val constructor6 = Updater.constructor_impl(composer4)
                ComposeHelpers.setMeasureAndLocals(
                    ComposeUiNode.Companion,
                    constructor6,
                    rowMeasurePolicy3,
                    constructor6,
                    currentCompositionLocalMap3
                )
                Updater.set_impl_2(
                    constructor6,
                    materializeModifier3,
                    ComposeHelpers.initNodeUpdater(
                        ComposeUiNode.Companion,
                        constructor6,
                        currentCompositeKeyHashCode3,
                        constructor6
                    )
                )
                val rowScope: RowScope = RowScopeInstance
                val columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer4, 0)
                val currentCompositeKeyHashCode4 =
                    ComposablesKt.getCurrentCompositeKeyHashCode(composer4, 0).hashCode()
                val currentCompositionLocalMap4 = composer4.currentCompositionLocalMap
                // The weighted column takes all the width the chart box leaves; when there is no
                // chart, it fills the row.
                val materializeModifier4 = ComposedModifierKt.materializeModifier(
                    composer4,
                    with(rowScope) { Modifier.weight(1.0f) }
                )
                val constructor7 = ComposeUiNode.Companion.Constructor
                if (composer4.applier == null) {
                    invalidApplier()
                }
                composer4.startReusableNode()
                if (composer4.inserting) {
                    composer4.createNode(constructor7)
                } else {
                    composer4.useNode()
                }
                val constructor8 = Updater.constructor_impl(composer4)
                ComposeHelpers.setMeasureAndLocals(
                    ComposeUiNode.Companion,
                    constructor8,
                    columnMeasurePolicy3,
                    constructor8,
                    currentCompositionLocalMap4
                )
                Updater.set_impl_2(
                    constructor8,
                    materializeModifier4,
                    ComposeHelpers.initNodeUpdater(
                        ComposeUiNode.Companion,
                        constructor8,
                        currentCompositeKeyHashCode4,
                        constructor8
                    )
                )
                // Locale.ROOT makes the upper-casing independent of the device language, so
                // letters such as 'i' are not changed by locale-specific rules.
                val uppercaseLabel = str2.uppercase(Locale.ROOT)
                val themeTypography = MaterialTheme.getTypography(composer4, 0)
                val headlineSmall = (themeTypography.headlineSmall)
                val colorScheme3 = MaterialTheme.getColorScheme(composer4, 0)
                TextKt.Text_Nvy7gAk(
                    uppercaseLabel,
                    Modifier.padding(start = Dp(LayoutSpacing.spacing4)),
                    colorScheme3.onSurface.value.toLong(),
                    null,
                    0L,
                    null,
                    FontWeight.ExtraBold,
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
                    headlineSmall,
                    composer4,
                    1572912,
                    0,
                    131000
                )
                // The arrow and the percentage sit side by side from the start of the row, centred
                // vertically.
                val rowMeasurePolicy4 =
                    RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer4, 48)
                val currentCompositeKeyHashCode5 =
                    ComposablesKt.getCurrentCompositeKeyHashCode(composer4, 0).hashCode()
                val currentCompositionLocalMap5 = composer4.currentCompositionLocalMap
                val materializeModifier5 = ComposedModifierKt.materializeModifier(
                    composer4,
                    Modifier
                )
                val constructor9 = ComposeUiNode.Companion.Constructor
                if (composer4.applier == null) {
                    invalidApplier()
                }
                composer4.startReusableNode()
                if (composer4.inserting) {
                    composer4.createNode(constructor9)
                } else {
                    composer4.useNode()
                }
                val constructor10 = Updater.constructor_impl(composer4)
                ComposeHelpers.setMeasureAndLocals(
                    ComposeUiNode.Companion,
                    constructor10,
                    rowMeasurePolicy4,
                    constructor10,
                    currentCompositionLocalMap5
                )
                Updater.set_impl_2(
                    constructor10,
                    materializeModifier5,
                    ComposeHelpers.initNodeUpdater(
                        ComposeUiNode.Companion,
                        constructor10,
                        currentCompositeKeyHashCode5,
                        constructor10
                    )
                )
                // compareTo is used instead of equals so that zero at any scale, such as 0.00,
                // counts as zero. Zero and positive amounts get the up arrow, and negative ones
                // get the down arrow.
                val trendIcon = if (decimal3.compareTo(BigDecimal.ZERO) >= 0) Icons.Rounded.ArrowDropUp
                else Icons.Rounded.ArrowDropDown
                // The colour uses the same test, so the arrow and the colour always agree.
                val trendColor = if (decimal3.compareTo(BigDecimal.ZERO) >= 0) AppColors.positiveTrend
                else AppColors.negativeTrend
                IconKt.Icon_ww6aTOc(
                    trendIcon,
                    null,
                    Modifier.size(20.dp),
                    trendColor.value.toLong(),
                    composer4,
                    432,
                    0
                )
                val bodyMedium = (MaterialTheme.getTypography(composer4, 0).bodyMedium)
                val colorScheme4 = MaterialTheme.getColorScheme(composer4, 0)
                // The plus sign is added only when number is zero or above, since a negative Int
                // already prints its minus sign. So 5 gives "+5% this month", 0 gives "+0% this
                // month" and -3 gives "-3% this month". Alpha 0.6 fades the whole line.
                TextKt.Text_Nvy7gAk(
                    (if (number >= 0) "+" else "") + number + "% this month",
                    Modifier.alpha(0.6f),
                    colorScheme4.onSurface.value.toLong(),
                    null,
                    0L,
                    null,
                    FontWeight.Medium,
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
                    bodyMedium,
                    composer4,
                    1572912,
                    0,
                    131000
                )
                // Closes the trend row and then the weighted column; the chart box, if there is
                // one, becomes the outer row's next child.
                composer4.endNode()
                composer4.endNode()
                val collection6 = list
                // isEmpty() xor true is the negation of isEmpty, so hasValues is true when the
                // list has at least one item.
                val hasValues = collection6.isEmpty() xor true
                if (hasValues) {
                    // Each branch wraps its content in a replace group with its own key. When the
                    // list goes from empty to non-empty or back, the composer sees a different
                    // group and replaces the chart box instead of matching it against unrelated
                    // slots.
                    composer4.startReplaceGroup(316196740)
                    // The chart box has a fixed size of 100dp by 40dp and places the chart at its
                    // top start.
                    val boxMeasurePolicy2 = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val currentCompositeKeyHashCode6 =
                        ComposablesKt.getCurrentCompositeKeyHashCode(composer4, 0).hashCode()
                    val currentCompositionLocalMap6 = composer4.currentCompositionLocalMap
                    val materializeModifier6 = ComposedModifierKt.materializeModifier(
                        composer4,
                        Modifier
                            .width(100.dp)
                            .height(40.dp)
                    )
                    val constructor11 = ComposeUiNode.Companion.Constructor
                    if (composer4.applier == null) {
                        invalidApplier()
                    }
                    composer4.startReusableNode()
                    if (composer4.inserting) {
                        composer4.createNode(constructor11)
                    } else {
                        composer4.useNode()
                    }
                    val constructor12 = Updater.constructor_impl(composer4)
                    ComposeHelpers.setMeasureAndLocals(
                        ComposeUiNode.Companion,
                        constructor12,
                        boxMeasurePolicy2,
                        constructor12,
                        currentCompositionLocalMap6
                    )
                    Updater.set_impl_2(
                        constructor12,
                        materializeModifier6,
                        ComposeHelpers.initNodeUpdater(
                            ComposeUiNode.Companion,
                            constructor12,
                            currentCompositeKeyHashCode6,
                            constructor12
                        )
                    )
                    // Only each PeriodTotal's value is passed on, in list order, and an element of
                    // any other type throws ClassCastException here. The ArrayList is created with
                    // the list's size as its capacity.
                    val values = ArrayList<Any?>(collection6.size)
                    for (item in collection6) {
                        values.add((item as PeriodTotal).value)
                    }
                    // The chart receives the extracted values and the theme's primary colour.
                    DonutChart(
                        values,
                        MaterialTheme.getColorScheme(composer4, 0).primary,
                        null,
                        composer4,
                        0
                    )
                    composer4.endNode()
                    composer4.endReplaceGroup()
                } else {
                    // The empty case still gets its own group, so the slot layout differs between
                    // the two cases.
                    composer4.startReplaceGroup(316696460)
                    composer4.endReplaceGroup()
                }
                // Closes the outer row opened at the start of this branch.
                composer4.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            3 -> {
                // Kind 3 reads first as the list of labels, second as the colour scheme for the
                // indicator and third as the function called on selection. number is the index of
                // the selected label.
                val labels = first as List<*>
                val colorScheme = second as ColorScheme
                val onTypeSelected = third as Function1<*, *>
                val boxWithConstraintsScope = scopeArg as BoxWithConstraintsScope
                val composer = composerArg as Composer
                var flags = flagsArg as Int
                // When bits 1 and 2 of the flags are both clear, the caller has not said whether
                // the scope changed. The branch then asks the composer and records 4 for changed
                // or 2 for unchanged; for example, flags 0 with an unchanged scope becomes 2.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(boxWithConstraintsScope)) 4 else 2)
                }
                // The first argument to shouldExecute is false only when the flags masked with
                // 0x13 equal 18. For example, incoming flags 16 with an unchanged scope become 18,
                // and 18 and 0x13 is 18, so the composer may skip and skipToGroupEnd reuses the
                // last result. Flags 0 become 2, which differs from 18, so the body runs.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -30372936,
                            flags,
                            -1,
                            "com.mirelio.drarino.presentation.ui.components.GenericTypeSwitcher.<anonymous> (GenericTypeSwitcher.kt:37)"
                        )
                    }
                    // Each label gets an equal share of the available width: with a maxWidth of
                    // 300dp and three labels, the indicator is 100dp wide. labels needs at least
                    // one entry for this division to give a finite width.
                    val indicatorWidth = boxWithConstraintsScope.maxWidth / labels.size
                    // The target offset is the indicator width times the selected index, for
                    // example 100dp times 2 = 200dp. When number or the width changes, the offset
                    // moves there over a 300 ms tween instead of jumping. The string is the
                    // animation's label.
                    val dpAsState = AnimateAsStateKt.animateDpAsState_AjpBEmI(
                        (indicatorWidth * number).value,
                        tween(300),
                        "Indicator offset",
                        null,
                        composer,
                        432,
                        8
                    )
                    // offset moves the indicator horizontally to the animated position, width
                    // gives it one slot's width, and fillMaxHeight stretches it to the switcher's
                    // height. Reading dpAsState.value here makes this content recompose as the
                    // animation advances.
                    val indicatorModifier = Modifier
                        .offset(x = dpAsState.value)
                        .width(indicatorWidth)
                        .fillMaxHeight()
                    val cornerRadius = 12f
                    // The shadow uses a 12dp rounded shape, and UiHelpers.roundedClip receives the
                    // same radius of 12, so the shadow and the clipped outline share their
                    // corners. The fill is the scheme's surfaceContainerLow. The indicator is
                    // emitted before the button row, and later children draw on top, so the
                    // buttons appear over it.
                    BoxKt.Box(
                        UiHelpers.roundedClip(
                            indicatorModifier.shadow(2.dp, RoundedCornerShape(cornerRadius.dp)),
                            cornerRadius
                        ).background(colorScheme.surfaceContainerLow),
                        composer,
                        0
                    )
                    // The button row fills the whole switcher box and overlaps the indicator, so
                    // the button at index i lies over the indicator's position for that index.
                    val rowMeasurePolicy =
                        RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val currentCompositeKeyHashCode3 =
                        ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
                    val materializeModifier3 = ComposedModifierKt.materializeModifier(
                        composer,
                        Modifier.fillMaxSize()
                    )
                    val constructor5 = ComposeUiNode.Companion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor5)
                    } else {
                        composer.useNode()
                    }
                    val constructor6 = Updater.constructor_impl(composer)
                    ComposeHelpers.setMeasureAndLocals(
                        ComposeUiNode.Companion,
                        constructor6,
                        rowMeasurePolicy,
                        constructor6,
                        currentCompositionLocalMap3
                    )
                    Updater.set_impl_2(
                        constructor6,
                        materializeModifier3,
                        ComposeHelpers.initNodeUpdater(
                            ComposeUiNode.Companion,
                            constructor6,
                            currentCompositeKeyHashCode3,
                            constructor6
                        )
                    )
                    val rowScope: RowScope = RowScopeInstance
                    // The loop runs inside one replace group, which keeps the varying number of
                    // buttons contained within it.
                    composer.startReplaceGroup(1973553844)
                    for ((index, type) in labels.withIndex()) {
                        val label = type as String
                        // Only the button whose index equals number is selected; if number is
                        // outside the range of label indices, no button is selected.
                        val isSelected = number == index
                        // As in the chips branch, the remembered click handler is rebuilt when the
                        // callback or the index at this position changes, or on the first
                        // composition when the slot holds Composer.Empty. Otherwise the same
                        // instance is reused.
                        val changed = composer.changed(onTypeSelected) or composer.changed(index)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === Composer.Empty) {
                            // SwitcherButtonClick receives the selection callback and this
                            // button's index; the result is stored in the slot and given to
                            // TypeButton as its onClick.
                            onClick = androidx.compose.foundation.text.selection.SwitcherButtonClick(onTypeSelected, index, 4)
                            composer.updateRememberedValue(onClick)
                        }
                        // Each button's weight of 1 gives it an equal share of the row, matching
                        // the indicator width computed above.
                        // TypeButton is composable: it runs inside a composable lambda given this composer.
                        val button: @Composable () -> Unit = { TypeButton(
                            label,
                            isSelected,
                            onClick as () -> Unit,
                            with(rowScope) { Modifier.weight(1.0f) },
                        ) }
                        (button as (Composer, Int) -> Unit)(
                            composer,
                            0
                        )
                    }
                    // Closes the loop's group and then the button row.
                    composer.endReplaceGroup()
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the switcher keeps its nodes and remembered values from the
                    // previous composition.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // The overview reads first as net worth, second as expense and third as income,
                // and shows each through CompactCurrencyFormatter; number is the count of upcoming
                // subscriptions.
                val decimal4 = first as BigDecimal
                val decimal5 = second as BigDecimal
                val decimal6 = third as BigDecimal
                val columnScope3 = scopeArg as ColumnScope
                val composer7 = composerArg as Composer
                val flags = flagsArg as Int
                // Uses the same skip rule as kinds 0 and 1.
                if (!composer7.shouldExecute(flags and 0x11 != 16, flags and 1)) {
                    composer7.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1791946760, flags, -1, "com.mirelio.drarino.presentation.ui.features.profile.FinancialOverviewCard.<anonymous> (ProfileScreen.kt:325)")
                    }
                    // A Column padded 20dp on every side, with 4dp between its children, holds the
                    // title, a spacer and two full-width rows. Each row has two weighted financial
                    // items.
                    val paddedModifier = Modifier.padding(20.dp)
                    val arrangement = Arrangement
                    val vertical = arrangement.spacedBy(4.dp)
                    val alignStart = Alignment.Start
                    val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                        vertical,
                        alignStart,
                        composer7,
                        6
                    )
                    val hashCodeKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer7, 0).hashCode()
                    val compositionLocalMap = composer7.currentCompositionLocalMap
                    val materializedModifier = ComposedModifierKt.materializeModifier(
                        composer7,
                        paddedModifier
                    )
                    val nodeConstructor = ComposeUiNode.Companion.Constructor
                    if (composer7.applier == null) {
                        invalidApplier()
                    }
                    composer7.startReusableNode()
                    if (composer7.inserting) {
                        composer7.createNode(nodeConstructor)
                    } else {
                        composer7.useNode()
                    }
                    val updater = Updater.constructor_impl(composer7)
                    ComposeHelpers.setMeasureAndLocals(
                        ComposeUiNode.Companion,
                        updater,
                        columnMeasurePolicy,
                        updater,
                        compositionLocalMap
                    )
                    Updater.set_impl_2(
                        updater,
                        materializedModifier,
                        ComposeHelpers.initNodeUpdater(
                            ComposeUiNode.Companion,
                            updater,
                            hashCodeKey,
                            updater
                        )
                    )
                    // The title is bold and uses the titleMedium style.
                    TextKt.Text_Nvy7gAk(
                        "Financial Overview",
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        FontWeight.Bold,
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
                        MaterialTheme.getTypography(composer7, 0).titleMedium,
                        composer7,
                        1572870,
                        0,
                        131006
                    )
                    // Adds a spacer of height 12 before the rows. The column's 4dp spacing still
                    // applies on both sides of it, so the title and the first row end up 4 + 12 +
                    // 4 apart.
                    UiHelpers.spacerHeight(12, Modifier, composer7, 6)
                    // The first row holds net worth and upcoming, with 4dp between them.
                    val fillMaxWidth2 = Modifier.fillMaxWidth()
                    val spacedBy = arrangement.spacedBy(4.dp)
                    val alignTop = Alignment.Top
                    val rowMeasurePolicy = RowKt.rowMeasurePolicy(spacedBy, alignTop, composer7, 6)
                    val hashCodeKey2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer7, 0).hashCode()
                    val compositionLocalMap2 = composer7.currentCompositionLocalMap
                    val materializedModifier2 = ComposedModifierKt.materializeModifier(
                        composer7,
                        fillMaxWidth2
                    )
                    val nodeConstructor2 = ComposeUiNode.Companion.Constructor
                    if (composer7.applier == null) {
                        invalidApplier()
                    }
                    composer7.startReusableNode()
                    if (composer7.inserting) {
                        composer7.createNode(nodeConstructor2)
                    } else {
                        composer7.useNode()
                    }
                    val updater2 = Updater.constructor_impl(composer7)
                    ComposeHelpers.setMeasureAndLocals(
                        ComposeUiNode.Companion,
                        updater2,
                        rowMeasurePolicy,
                        updater2,
                        compositionLocalMap2
                    )
                    Updater.set_impl_2(
                        updater2,
                        materializedModifier2,
                        ComposeHelpers.initNodeUpdater(
                            ComposeUiNode.Companion,
                            updater2,
                            hashCodeKey2,
                            updater2
                        )
                    )
                    val rowScope: RowScope = RowScopeInstance
                    // Each item gets weight(1f), so the two items share the row's width equally
                    // after the 4dp gap; a 300dp row gives each 148dp.
                    financialItem(
                        "Net Worth",
                        CompactCurrencyFormatter.format(decimal4),
                        Icons.Rounded.AccountBalance,
                        AppColors.netWorthIcon,
                        AppColors.netWorthContainer,
                        with(rowScope) { Modifier.weight(1.0f) },
                        composer7,
                        27654
                    )
                    // With exactly one upcoming subscription the text is "1 Sub". Every other
                    // count, including 0, goes through a_2.e with number and " Subs".
                    financialItem(
                        "Upcoming",
                        if (number == 1) "1 Sub" else androidx.compose.ui.input.pointer.a_2.e(number, " Subs"),
                        CalendarIcon.getCalendarIcon(),
                        AppColors.upcomingIcon,
                        AppColors.upcomingContainer,
                        with(rowScope) { Modifier.weight(1.0f) },
                        composer7,
                        27654
                    )
                    // Closes the first row; the second row follows as the column's next child.
                    composer7.endNode()
                    // The second row holds expense and income, laid out with the same 4dp spacing
                    // and top alignment as the first row.
                    val fillMaxWidth3 = Modifier.fillMaxWidth()
                    val spacedBy2 = arrangement.spacedBy(4.dp)
                    val alignTop2 = Alignment.Top
                    val rowMeasurePolicy2 = RowKt.rowMeasurePolicy(spacedBy2, alignTop2, composer7, 6)
                    val hashCodeKey3 = ComposablesKt.getCurrentCompositeKeyHashCode(composer7, 0).hashCode()
                    val compositionLocalMap3 = composer7.currentCompositionLocalMap
                    val materializedModifier3 = ComposedModifierKt.materializeModifier(
                        composer7,
                        fillMaxWidth3
                    )
                    val nodeConstructor3 = ComposeUiNode.Companion.Constructor
                    if (composer7.applier == null) {
                        invalidApplier()
                    }
                    composer7.startReusableNode()
                    if (composer7.inserting) {
                        composer7.createNode(nodeConstructor3)
                    } else {
                        composer7.useNode()
                    }
                    val updater3 = Updater.constructor_impl(composer7)
                    ComposeHelpers.setMeasureAndLocals(
                        ComposeUiNode.Companion,
                        updater3,
                        rowMeasurePolicy2,
                        updater3,
                        compositionLocalMap3
                    )
                    Updater.set_impl_2(
                        updater3,
                        materializedModifier3,
                        ComposeHelpers.initNodeUpdater(
                            ComposeUiNode.Companion,
                            updater3,
                            hashCodeKey3,
                            updater3
                        )
                    )
                    // Expense is formatted from second, uses the trending-down icon and takes its
                    // icon and container colours from AppColors.
                    val expenseText = CompactCurrencyFormatter.format(decimal5)
                    financialItem(
                        "Expense",
                        expenseText,
                        Icons.AutoMirrored.Rounded.TrendingDown,
                        AppColors.expenseIcon,
                        AppColors.expenseContainer,
                        with(rowScope) { Modifier.weight(1.0f) },
                        composer7,
                        27654
                    )
                    // Income is formatted from third and uses the trending-up icon. Its weight of
                    // 1 gives it the half of the row that Expense leaves.
                    financialItem(
                        "Income",
                        CompactCurrencyFormatter.format(decimal6),
                        Icons.AutoMirrored.Rounded.TrendingUp,
                        AppColors.incomeIcon,
                        AppColors.incomeContainer,
                        with(rowScope) { Modifier.weight(1.0f) },
                        composer7,
                        27654
                    )
                    if (androidx.compose.foundation.gestures.g_2.z(composer7)) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
        }
    }
}
