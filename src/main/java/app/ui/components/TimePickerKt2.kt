/*
 * Wraps the Material3 TimePicker in an AlertDialog with Cancel and OK buttons. The caller owns the
 * TimePickerState, and onConfirm takes no arguments, so the chosen time must be read from that
 * same state. When highlighted is true, the dialog gets an extra effect modifier built with
 * ModifierExtensions.applyEffect and a ShadowBlurDrawer, and its container turns half transparent.
 */
package app.ui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.theme.SpacingTokens
import app.graphics.AccountMenuState
import app.graphics.ModifierExtensions

@Composable
fun TimePicker(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    timePickerState: TimePickerState,
    highlighted: Boolean,
    accountMenuState: AccountMenuState?

) {

    val surfaceColor = MaterialTheme.colorScheme.surfaceContainerLow

    val modifier = Modifier
        .clip(RoundedCornerShape(Dp(SpacingTokens.medium)))
        .then(
            if (highlighted) {
                // The drawer is remembered with surfaceColor as its key, so it is rebuilt only
                // when the theme colour changes. It receives the colour's packed value converted
                // to Long.
                ModifierExtensions.applyEffect(
                modifier = Modifier,
                accountMenuState = accountMenuState,
                graphicsLayerBlock = remember(surfaceColor) { ShadowBlurDrawer(surfaceColor.value.toLong(), 12) }
            )} else Modifier
        )

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Row {
                // Cancel calls onDismiss, the same callback as tapping outside the dialog. Both
                // buttons share the confirmButton slot in one Row, and dismissButton is left
                // empty.
                TextButton(onClick = onDismiss) {
                    Text("Cancel")
                }
                TextButton(onClick = { onConfirm() }) {
                    Text("OK")
                }
            }
        },
        dismissButton = {},
        shape = MaterialTheme.shapes.large,
        modifier = modifier,
        containerColor = if (highlighted) {
            // The container alpha is halved only in the highlighted case, so the effect applied
            // through the modifier can show through.
            MaterialTheme.colorScheme.surfaceContainerLow.copy(alpha = 0.5f)
        } else {MaterialTheme.colorScheme.surfaceContainerLow},
        title = {},
        text = {
            TimePicker(
                state = timePickerState,
            )
        }
    )

}
