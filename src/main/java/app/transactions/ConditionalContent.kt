/*
 * Supplies four composable or modifier-building bodies behind one Function3, chosen by caseIndex,
 * and each reacts to the single showIcon flag. Case 0 and the else case draw a button label that
 * turns into a loading circle while showIcon is true. Case 2 adds a spacer only when it is true.
 * Case 1 returns a modifier that clips its input and attaches a nested-scroll connection and a
 * graphics layer, both driven by one shared offset state. Every body takes its scope or modifier,
 * the Composer and the change mask as its three arguments, so a call with other types throws
 * ClassCastException.
 */
package app.transactions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import app.bridge.SpacerKt.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.TextAutoSize
import app.bridge.MaterialTheme
import app.bridge.TextKt.Text_Nvy7gAk as Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableFloatStateOf
import app.bridge.SnapshotStateKt.rememberUpdatedState
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.navigation2.draw
import app.theme.LayoutSpacing
import app.theme.LayoutTokens
import app.ui.components.LoadingCircle
import blur.effects.AnimatableHolder
import blur.effects.BlurOffsetUpdater
import blur.effects.SpringVelocityFunction

/**
 * Composable bodies that depend on a single flag; [caseIndex] selects which one runs.
 */
@OptIn(InternalComposeApi::class)
class ConditionalContent(val showIcon: Boolean, val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Any caseIndex other than 0, 1 or 2, such as 3 or -1, falls through to the else branch. Cases
     * 0, 2 and else return Unit, while case 1 returns the Modifier it builds.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        0 -> {
            p1 as RowScope
            val composer = p2 as Composer
            val dirty = p3 as Int
            // The body runs only when shouldExecute allows it. With dirty = 16, (16 and 17) is 16,
            // so the changed argument is false and the choice is left to the composer; with dirty
            // = 0 it is true. When the body does not run, skipToGroupEnd keeps the earlier output.
            if (composer.shouldExecute((dirty and 17) != 16, dirty and 1)) {
                if (isTraceInProgress()) traceEventStart(836617146, dirty, -1, "com.mirelio.drarino.presentation.ui.features.transactions.TransactionSaveContent.<anonymous> (TransactionDetailScreen.kt:605)")
                if (showIcon) {
                    // The two branches open replace groups with different keys so the composer can
                    // tell the circle and the text apart when showIcon flips. Each start must be
                    // paired with endReplaceGroup before the trace ends.
                    composer.startReplaceGroup(-33794796)
                    composer.draw(6) { LoadingCircle(Modifier.size(LayoutTokens.ContentWidth)) }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-33675074)
                    // Shows the plain Save label with no style passed, unlike the else case, which
                    // passes titleMedium.
                    Text("Save", null as Modifier?, 0L, null as TextAutoSize?, 0L, null as FontStyle?, null as FontWeight?, null as FontFamily?, 0L, null as TextDecoration?, null as TextAlign?, 0L, 0, false, 0, 0, null as Function1<TextLayoutResult, Unit>?, null as TextStyle?, composer, 6, 0, 262142)
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            // Case 1 wraps all its remembered values in one replace group, opened here and closed
            // just before it returns, so the start and end calls must stay paired.
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val changed = p3 as Int
            composer.startReplaceGroup(-2115287844)
            if (isTraceInProgress()) traceEventStart(-2115287844, changed, -1, "com.mirelio.drarino.presentation.effects.overScrollOutOfBound.<anonymous> (Overscroll.kt:144)")
            // showIcon is passed on as an updated State rather than a plain value because the
            // AnimatableHolder below is built only once. Reading the State lets it see later
            // values of the flag without being rebuilt.
            val showOverscroll = rememberUpdatedState(showIcon, composer, 0)
            composer.startReplaceGroup(-1272082633)
            if (isTraceInProgress()) traceEventStart(-1170368435, 0, -1, "com.mirelio.drarino.presentation.effects.<get-DefaultParabolaScrollEasing> (Overscroll.kt:78)")
            val density = composer.consume(LocalDensity).density
            // The easing function depends on screen density, so it is rebuilt when the density
            // changes and reused otherwise. The nested group around it closes before the other
            // remembered values are read.
            val densityChanged = composer.changed(density)
            var easingValue = composer.rememberedValue()
            if (densityChanged || easingValue === Composer.Companion.Empty) {
                easingValue = SpringVelocityFunction(density)
                composer.updateRememberedValue(easingValue)
            }
            val defaultParabolaScrollEasing = easingValue as Function2<*, *, *>
            if (isTraceInProgress()) traceEventEnd()
            composer.endReplaceGroup()
            val easing = rememberUpdatedState(defaultParabolaScrollEasing, composer, 0)
            // The two fixed numbers are also passed as states, matching how the holder receives
            // its other inputs.
            val maxScrollOrZero = rememberUpdatedState(150.0f, composer, 0)
            val resistance = rememberUpdatedState(0.86f, composer, 0)
            val horizontal = rememberUpdatedState(true, composer, 0)
            // These rememberedValue reads take slots in order, so they must run in the same
            // sequence on every composition. A remember added conditionally before them would give
            // each one another's stored object.
            var dispatcherValue = composer.rememberedValue()
            if (dispatcherValue === Composer.Companion.Empty) {
                dispatcherValue = NestedScrollDispatcher()
                composer.updateRememberedValue(dispatcherValue)
            }
            val dispatcher = dispatcherValue as NestedScrollDispatcher
            var offsetValue = composer.rememberedValue()
            // This one MutableFloatState, starting at 0, is given to both AnimatableHolder and
            // BlurOffsetUpdater, so the scroll side and the drawing side share a single offset
            // value.
            if (offsetValue === Composer.Companion.Empty) {
                offsetValue = mutableFloatStateOf(0.0f)
                composer.updateRememberedValue(offsetValue)
            }
            val state = offsetValue as MutableFloatState
            var connectionValue = composer.rememberedValue()
            // The connection has no change keys, so it is built once and keeps the first
            // dispatcher, offset state and State objects it was given.
            if (connectionValue === Composer.Companion.Empty) {
                val value = AnimatableHolder(dispatcher, showOverscroll, horizontal, state, easing, resistance, maxScrollOrZero)
                composer.updateRememberedValue(value)
                connectionValue = value
            }
            val connection = connectionValue as AnimatableHolder
            // Clipping is applied outside the nested scroll and the graphics layer, so content
            // moved by the layer is clipped to the original bounds.
            val scrolled = modifier.clipToBounds().nestedScroll(connection, dispatcher)
            val horizontalChanged = composer.changed(horizontal)
            var layerBlock = composer.rememberedValue()
            // The layer block is rebuilt when the horizontal state object changes and is reused
            // otherwise, always with the same offset state.
            if (horizontalChanged || layerBlock === Composer.Companion.Empty) {
                layerBlock = BlurOffsetUpdater(horizontal, state, 0)
                composer.updateRememberedValue(layerBlock)
            }
            val result = scrolled.graphicsLayer(layerBlock as (GraphicsLayerScope) -> Unit)
            if (isTraceInProgress()) traceEventEnd()
            composer.endReplaceGroup()
            result
        }
        2 -> {
            p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (isTraceInProgress()) traceEventStart(-1313805339, changed, -1, "com.mirelio.drarino.presentation.ui.components.CategoryItem.<anonymous>.<anonymous>.<anonymous> (CategoryItem.kt:84)")
            // Case 2 has no skip check, so it runs on every call. The false branch still opens and
            // closes an empty group so that both outcomes keep the same group structure.
            if (showIcon) {
                composer.startReplaceGroup(462234054)
                // Adds vertical space of LayoutSpacing.spacing4, wrapped in Dp, only while
                // showIcon is true.
                Spacer(Modifier.height(Dp(LayoutSpacing.spacing4)), composer, 6)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(462317661)
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) traceEventEnd()
            Unit
        }
        else -> {
            // The else case mirrors case 0 for the delete action. While showIcon is true, a 16 dp
            // loading circle replaces the Delete label, which uses the theme's titleMedium style.
            p1 as RowScope
            val composer = p2 as Composer
            val dirty = p3 as Int
            if (composer.shouldExecute((dirty and 17) != 16, dirty and 1)) {
                if (isTraceInProgress()) traceEventStart(-1353358168, dirty, -1, "com.mirelio.drarino.presentation.ui.components.DeleteTransactionDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DeleteDialogs.kt:116)")
                if (showIcon) {
                    composer.startReplaceGroup(-1035128586)
                    composer.draw(6) { LoadingCircle(Modifier.size(16.dp)) }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1034958303)
                    Text("Delete", null as Modifier?, 0L, null as TextAutoSize?, 0L, null as FontStyle?, null as FontWeight?, null as FontFamily?, 0L, null as TextDecoration?, null as TextAlign?, 0L, 0, false, 0, 0, null as Function1<TextLayoutResult, Unit>?, MaterialTheme.getTypography(composer, 0).titleMedium, composer, 6, 0, 131070)
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
