/*
 * Shows a Material 3 date range dialog that converts between LocalDate and the picker's
 * epoch-millisecond values in both directions. The initial dates are turned into millis before the
 * picker state is created. On confirm, the selected millis are turned back into dates and passed
 * to the caller, and then the dialog dismisses itself. In AMOLED mode the dialog gets a
 * half-transparent container and, when a menu state is given, the account menu modifier.
 */
package app.ui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import app.graphics.AccountMenuState
import app.graphics.applyAccountMenu
import app.theme.SpacingTokens
import java.time.LocalDate

/**
 * Opt-in is needed because DateRangePicker and its state are experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
/**
 * Date range picker dialog using Material 3 DateRangePicker
 */
@Composable
fun showDateRangePickerDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onConfirm: (LocalDate?, LocalDate?) -> Unit,
    initialStartDate: LocalDate? = null,
    initialEndDate: LocalDate? = null,
    isAmoledMode: Boolean = false,
    accountMenuState: AccountMenuState?,
) {
    // Read once during composition so the applyAccountMenu lambda can use the colour without
    // reading the theme itself.
    val surfaceContainerLow = MaterialTheme.colorScheme.surfaceContainerLow

    // Selected dates are handed to the picker as UTC midnight millis
    val startMillis = initialStartDate?.toEpochDay()?.times(24 * 60 * 60 * 1000L)
    // Same conversion as the start date. For example, epoch day 1 becomes 86,400,000 ms, and a
    // null date stays null, leaving that end of the range unselected.
    val endMillis = initialEndDate?.toEpochDay()?.times(24 * 60 * 60 * 1000L)

    // The initial millis are only used when the state is first remembered. Later changes to the
    // initial dates do not reset the selection.
    val dateRangePickerState = rememberDateRangePickerState(
        initialSelectedStartDateMillis = startMillis,
        initialSelectedEndDateMillis = endMillis
    )

    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    val startMillisSelected = dateRangePickerState.selectedStartDateMillis
                    val endMillisSelected = dateRangePickerState.selectedEndDateMillis
                    val start = startMillisSelected?.let {
                        // Integer division drops the time of day, so 86,400,000 + 3,600,000 ms
                        // maps to epoch day 1. A missing selection stays null.
                        LocalDate.ofEpochDay(it / (24 * 60 * 60 * 1000))
                    }
                    val end = endMillisSelected?.let {
                        LocalDate.ofEpochDay(it / (24 * 60 * 60 * 1000))
                    }
                    onConfirm(start, end)
                    onDismiss()
                }
            ) {
                // Uses the platform's built-in OK label.
                Text(stringResource(android.R.string.ok))
            }
        },
        modifier = modifier
            .clip(RoundedCornerShape(Dp(SpacingTokens.medium)))
            .then(
                if (isAmoledMode) {
                    // The account menu modifier gets the captured surface colour as its
                    // background.
                    Modifier.applyAccountMenu(accountMenuState) { backgroundColor = surfaceContainerLow }
                } else {
                    Modifier
                }
            ),
        dismissButton = {},
        shape = RoundedCornerShape(Dp(SpacingTokens.medium)),
        colors = DatePickerDefaults.colors(
            containerColor = if (isAmoledMode) {
                // Half alpha on the same surface colour used in normal mode.
                MaterialTheme.colorScheme.surfaceContainerLow.copy(alpha = 0.5f)
            } else {
                MaterialTheme.colorScheme.surfaceContainerLow
            }
        ),
        content = {
            DateRangePicker(
                state = dateRangePickerState,
                showModeToggle = true
            )
        }
    )
}
