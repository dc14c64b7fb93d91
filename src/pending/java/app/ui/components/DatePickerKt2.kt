/*
 * Shows a Material date picker dialog whose container uses the low surface container color. When
 * tinted, that color is at half opacity and the dialog also gets an effect modifier built from
 * menuState. The confirm slot holds ConfirmAndCancelButton, wired to onConfirm and onDismiss, and
 * a dismiss request from outside the dialog also calls onDismiss.
 */
package app.ui.components

import androidx.compose.foundation.contextmenu.h_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.graphics.AccountMenuState
import app.graphics.ModifierExtensions
import app.lambdas.ColorLambda
import app.theme.SpacingTokens

@Composable
fun DatePicker(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    datePickerState: DatePickerState,
    tinted: Boolean,
    menuState: AccountMenuState
) {
    // Read once, so the remember key and the effect color below use the same theme value.
    val surfaceContainerLow = MaterialTheme.colorScheme.surfaceContainerLow
    val colors = if (tinted) {
        DatePickerDefaults.colors(
            containerColor = MaterialTheme.colorScheme.surfaceContainerLow.copy(alpha = 0.5f)
        )
    } else {
        DatePickerDefaults.colors(
            containerColor = MaterialTheme.colorScheme.surfaceContainerLow
        )
    }
    val modifier = if (tinted) {
        // Keying remember on the color rebuilds the effect block only when that color changes, so
        // recompositions reuse the same instance.
        val effectBlock = remember(surfaceContainerLow) { ColorLambda(surfaceContainerLow, 26) }
        ModifierExtensions.stateEffect(Modifier, menuState, effectBlock)
    } else Modifier
    DatePickerDialog(
        dismissButton = SectionComposables.lambdaC,
        confirmButton = {
            ConfirmAndCancelButton(
                dismiss = onDismiss,
                onClick = onConfirm
            )
        },
        shape = MaterialTheme.shapes.large,
        onDismissRequest = onDismiss,
        colors = colors,
        modifier = Modifier
            .clip(RoundedCornerShape(SpacingTokens.medium))
            .then(other = modifier),
        content = h_2(12, menuState, datePickerState),
    )
}
