/*
 * Supplies the body of an animated-content slot that draws one tappable ListItem row, and kind
 * picks which of two rows. The caller passes the AnimatedVisibilityScope, the Composer and the
 * changed-flags Int. Both rows read the shared time state and reach the shared visible state
 * through their click handler. Each row wraps its work in a trace event when tracing is on, takes
 * a Bottom-category shape with zero padding, remembers its slot lambdas and click handler in the
 * composer, then hands everything to ListItem.Content.
 */
package app.ui.lambdas

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp
import app.common.NotificationComposables
import app.ui.components.CategoryStyle
import app.ui.components.ListItem
import java.time.LocalTime

class AnimatedContentLambda(
    val time: State<Long>,
    val visible: MutableState<Boolean>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Arguments arrive untyped, so each branch casts them, and a caller passing other types gets a
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        return when {
            kind != 0 -> {
                val item = arg1 as AnimatedVisibilityScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                // This start is paired with the traceEventEnd at the end of the branch; both check
                // the same flag, so untraced compositions skip both.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1114221972,
                        changed,
                        -1,
                        "com.mirelio.drarino.presentation.ui.features.settings.notifications.NotificationScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NotificationScreen.kt:181)",
                    )
                }
                // time is split as minutes since midnight: 570 gives hours 9 and minutes 30, so
                // 09:30. LocalTime.of throws for hours above 23 or negative parts, so the value
                // must stay within 0..1439.
                val hours = (time.value / 60L).toInt()
                val minutes = (time.value % 60L).toInt()
                val selectedTime = LocalTime.of(hours, minutes)
                val shape =
                    ListItem.shapeFor(CategoryStyle.Bottom, composer, 6)
                val contentPadding = PaddingValues(0.dp)
                val headline = NotificationComposables.headline
                val supporting = NotificationComposables.supporting
                // The trailing lambda is remembered by the composer, so recompositions reuse one
                // instance that captures visible and time instead of building a new one.
                val trailing = rememberComposableLambda(
                    -1620190898,
                    true,
                    androidx.compose.foundation.text.input.internal.selection.j_2(
                        5,
                        visible,
                        time,
                    ),
                    composer,
                    54,
                )
                // The handler is created only when the slot still holds Composer.Empty, which
                // happens on first composition. It is then stored, so later recompositions pass
                // the same instance to ListItem.Content.
                var onClick = composer.rememberedValue()
                if (onClick == Composer.Empty) {
                    onClick = FlagSetter(6, visible)
                    composer.updateRememberedValue(onClick)
                }
                // The headline goes in the first argument position, supporting in the fourth and
                // the remembered trailing lambda in the fifth, while the second and third stay
                // null.
                ListItem.Content(
                    headline,
                    null,
                    null,
                    supporting,
                    trailing,
                    false,
                    shape,
                    contentPadding,
                    onClick as () -> Unit,
                    null,
                    0L,
                    0L,
                    composer,
                    113273862,
                    0,
                    3622,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
            else -> {
                val item = arg1 as AnimatedVisibilityScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1964580977,
                        changed,
                        -1,
                        "com.mirelio.drarino.presentation.ui.features.settings.dataprivacy.DataPrivacyScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DataPrivacyScreen.kt:242)",
                    )
                }
                val shape =
                    ListItem.shapeFor(CategoryStyle.Bottom, composer, 6)
                val contentPadding = PaddingValues(0.dp)
                val headline = ComposableLambdas.headline
                // This row remembers a content lambda built from time and places it third, with
                // headlineIcon fifth and no supporting slot.
                val content = rememberComposableLambda(
                    605098095,
                    true,
                    ComposeLambda(time, 0),
                    composer,
                    54,
                )
                val headlineIcon = ComposableLambdas.headlineIcon
                var onClick = composer.rememberedValue()
                if (onClick == Composer.Empty) {
                    // This follows the same remember-once pattern as the other row, but the
                    // handler is built with FlagSetter kind 0 rather than 6.
                    onClick = FlagSetter(0, visible)
                    composer.updateRememberedValue(onClick)
                }
                ListItem.Content(
                    headline,
                    null,
                    content,
                    null,
                    headlineIcon,
                    false,
                    shape,
                    contentPadding,
                    onClick as () -> Unit,
                    null,
                    0L,
                    0L,
                    composer,
                    113271174,
                    0,
                    3626,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
        }
    }
}
