/*
 * Supplies the composable content for five screen fragments, chosen by kind: a text button, a
 * clear-or-action icon button for a text field, a credit-limit row, a small analytics button and a
 * categories options menu. Each call receives the Composer and the changed flags, then either runs
 * the chosen branch or skips the whole group, and it returns Unit on both paths. The meaning of
 * the two states depends on kind. Most branches wrap them in click handlers kept in remembered
 * slots, so the same handler object survives recomposition.
 */
package app.ui.compose3

import androidx.compose.foundation.gestures.g_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.compose.LayoutNodeUpdates
import app.currency.CurrencySheetContent
import app.format.CurrencyFormatter
import app.icons.CardIcon
import app.theme.LayoutSpacing
import app.ui.actions.StateAction
import app.ui.analytics.AnalyticsAction
import app.ui.callbacks.ValueCallback
import app.ui.components.CategoryOptions
import app.ui.composables.ComposeLambdaHolder
import ui.composables.ResetStateAction
import app.ui.lambdas.FlagSetter
import java.math.BigDecimal

class ComposeLambda(
    val kind: Int,
    val valueState: MutableState<*>,
    val textState: MutableState<*>,
) : (Any?, Any?) -> Any {
    override operator fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val flags = p2 as Int
        // Composition runs when the low two bits of flags differ from 2 (inputs changed or
        // unknown) or bit 0 forces it. Otherwise the group is skipped, and skipToGroupEnd below
        // moves the composer past its stored content.
        if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
            when (kind) {
                0 -> {
                    // Trace start and end calls are paired and run only while a trace is being
                    // recorded.
                    if (isTraceInProgress()) traceEventStart(1526104602, flags, -1, "com.example.app.presentation.ui.features.settings.unrecognized.UnrecognizedSmsScreen.<anonymous> (UnrecognizedSmsScreen.kt:266)")
                    var rawState = composer.rememberedValue()
                    // rememberedValue returns Composer.Empty only on the first composition, so the
                    // reset action is built once and the same instance goes to TextButton on every
                    // recomposition.
                    if (rawState == Composer.Empty) { rawState = ResetStateAction(2, valueState, textState); composer.updateRememberedValue(rawState) }
                    ButtonKt.TextButton(rawState as () -> Unit, null, false, null, null, null, null, null, null, ComposableContents.textButtonContent, composer, 805306374, 510)
                    if (isTraceInProgress()) traceEventEnd()
                }
                1 -> {
                    if (isTraceInProgress()) traceEventStart(-1367908060, flags, -1, "com.example.app.presentation.accounts.CurrencyBottomSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CurrencyBottomSheet.kt:100)")
                    // Non-empty field text shows the clear button; empty text shows the action
                    // button instead.
                    if ((textState.value as TextFieldValue).text.length > 0) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching branches drops the other branch's remembered handler instead
                        // of reading its slot.
                        composer.startReplaceGroup(-699231774)
                        var rawState2 = composer.rememberedValue()
                        if (rawState2 == Composer.Empty) { rawState2 = FlagSetter(27, textState); composer.updateRememberedValue(rawState2) }
                        IconButtonKt.IconButton(rawState2 as () -> Unit, null, false, null, null, null, CurrencySheetContent.clearButton, composer, 1572870, 62)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-698751553)
                        // Unlike the clear handler, this one is rebuilt whenever the valueState
                        // instance changes, so it always writes to the current state object.
                        val flag = composer.changed(valueState)
                        var rawState3 = composer.rememberedValue()
                        if (flag || rawState3 == Composer.Empty) { rawState3 = FlagSetter(28, valueState); composer.updateRememberedValue(rawState3) }
                        IconButtonKt.IconButton(rawState3 as () -> Unit, null, false, null, null, null, CurrencySheetContent.actionButton, composer, 1572864, 62)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) traceEventEnd()
                }
                2 -> {
                    if (isTraceInProgress()) traceEventStart(-953587828, flags, -1, "com.example.app.presentation.ui.features.accounts.EditAccountSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditAccountSheet.kt:396)")
                    // Emits a row by hand with full width, 16 dp horizontal and 14 dp vertical
                    // padding, and its children centred vertically.
                    val padding = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp)
                    val centerVertically = Alignment.CenterVertically
                    val start = Arrangement.Start
                    val rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48)
                    val key = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(padding)
                    val factory = ComposeUiNode.Constructor
                    // A new layout node is created only while inserting; later compositions reuse
                    // the existing node. Policy, composition locals, key hash and modifier are
                    // applied through the updater on each pass.
                    if (composer.applier == null) invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    val updater = Updater.`constructor-impl`(composer)
                    LayoutNodeUpdates.setPolicyAndLocals(ComposeUiNode.Companion, updater, rowPolicy, updater, localMap)
                    Updater.`set-impl`(updater, materialized, LayoutNodeUpdates.setKeyHash(ComposeUiNode.Companion, updater, key, updater))
                    IconKt.`Icon-ww6aTOc`(CardIcon.imageVector, null, null, MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).onSurfaceVariant, composer, 48, 4)
                    SpacerKt.Spacer(Modifier.width(16.dp), composer, 6)
                    val modifier3 = Modifier
                    // Second node: a column nested inside the row that stacks the label over the
                    // amount.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Center, Alignment.Start, composer, 6)
                    val key2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap2 = composer.currentCompositionLocalMap
                    val materialized2 = composer.materializeModifier(modifier3)
                    val factory2 = ComposeUiNode.Constructor
                    if (composer.applier == null) invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory2) else composer.useNode()
                    val updater2 = Updater.`constructor-impl`(composer)
                    LayoutNodeUpdates.setPolicyAndLocals(ComposeUiNode.Companion, updater2, columnPolicy, updater2, localMap2)
                    Updater.`set-impl`(updater2, materialized2, LayoutNodeUpdates.setKeyHash(ComposeUiNode.Companion, updater2, key2, updater2))
                    val bodySmall = MaterialTheme.getTypography(composer, MaterialTheme.`$stable`).bodySmall
                    val semiBold = FontWeight.SemiBold
                    TextKt.`Text-Nvy7gAk`("Credit Limit", null, MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).primary, null, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 1572870, 0, 131002)
                    val defaultLocale = CurrencyFormatter.defaultLocale
                    val amount = valueState.value as BigDecimal
                    // The amount comes from valueState as a BigDecimal and is formatted with the
                    // string held in textState; if either state holds another type, these casts
                    // throw.
                    val formatted = CurrencyFormatter.format(textState.value as String, amount)
                    val bodyLarge = MaterialTheme.getTypography(composer, MaterialTheme.`$stable`).bodyLarge
                    TextKt.`Text-Nvy7gAk`(formatted, null, MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).onSurface, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 0, 0, 131066)
                    // The two endNode calls close the column first and then the row, matching the
                    // two startReusableNode calls above.
                    composer.endNode()
                    composer.endNode()
                    if (g_2.z(composer)) traceEventEnd()
                }
                3 -> {
                    if (isTraceInProgress()) traceEventStart(-555970250, flags, -1, "com.example.app.presentation.ui.features.analytics.AnalyticsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AnalyticsScreen.kt:343)")
                    val shape = ButtonDefaults.shapes(composer, ButtonDefaults.`$stable`)
                    val padding2 = PaddingValues(horizontal = LayoutSpacing.smallButtonPadding)
                    val buttonColors = ButtonDefaults.`buttonColors-ro_MJ88`(MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).primaryContainer, MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).onPrimaryContainer, 0L, 0L, composer, ButtonDefaults.`$stable` shl 12, 12)
                    // A fixed 22 dp height and the small horizontal content padding keep this
                    // button compact.
                    val modifier = Modifier.height(22.dp)
                    var rawState4 = composer.rememberedValue()
                    // The click handler is built once around valueState; textState reaches the
                    // button only through its content lambda.
                    if (rawState4 == Composer.Empty) { rawState4 = AnalyticsAction(19, valueState); composer.updateRememberedValue(rawState4) }
                    // rememberComposableLambda keeps the content lambda under a fixed key, so its
                    // instance stays stable across recompositions.
                    ButtonKt.Button(rawState4 as () -> Unit, shape, modifier, false, buttonColors, null, null, padding2, null, ComposableLambdaKt.rememberComposableLambda(1014793030, true, ComposeLambdaHolder(5, textState), composer, 54), composer, 817889670, 360)
                    if (isTraceInProgress()) traceEventEnd()
                }
                else -> {
                    if (isTraceInProgress()) traceEventStart(761217947, flags, -1, "com.example.app.presentation.ui.features.categories.CategoriesScreen.<anonymous>.<anonymous> (CategoriesScreen.kt:187)")
                    // valueState is read during composition, so a change to it recomposes this
                    // menu with the new flag.
                    val running = valueState.value as Boolean
                    var rawState5 = composer.rememberedValue()
                    // Three handlers occupy consecutive remembered slots in a fixed order. That
                    // order must not change between compositions, or each slot would return the
                    // wrong handler.
                    if (rawState5 == Composer.Empty) { rawState5 = StateAction(20, valueState); composer.updateRememberedValue(rawState5) }
                    val startListForVolume = rawState5 as () -> Unit
                    var rawState6 = composer.rememberedValue()
                    if (rawState6 == Composer.Empty) { rawState6 = StateAction(21, valueState); composer.updateRememberedValue(rawState6) }
                    val stopListForDecay = rawState6 as () -> Unit
                    var rawState7 = composer.rememberedValue()
                    if (rawState7 == Composer.Empty) { rawState7 = ValueCallback(3, textState, valueState); composer.updateRememberedValue(rawState7) }
                    CategoryOptions.OptionsMenu(running, startListForVolume, stopListForDecay, rawState7 as (Any?) -> Unit, composer, 3504)
                    if (isTraceInProgress()) traceEventEnd()
                }
            }
        } else {
            // Taken when the group can be skipped; the previously composed content stays as it
            // was.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
