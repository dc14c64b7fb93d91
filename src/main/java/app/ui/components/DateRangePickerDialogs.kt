package app.ui.components

import androidx.compose.runtime.Composable
import app.graphics.AccountMenuState
import java.time.LocalDate

/**
 * Glue written from its caller, the transaction list screen: [showDateRangePickerDialog] under the
 * name and parameters the screen uses. A range is handed on only with both days picked.
 */
@Composable
fun DateRangePickerDialog(
    title: String?,
    onDismiss: () -> Unit,
    onDateRangeSelected: (LocalDate, LocalDate) -> Unit,
    initialStartDate: LocalDate?,
    initialEndDate: LocalDate?,
    blurEnabled: Boolean,
    blurState: AccountMenuState,
) = showDateRangePickerDialog(
    onDismiss = onDismiss,
    onConfirm = { start, end -> if (start != null && end != null) onDateRangeSelected(start, end) },
    initialStartDate = initialStartDate,
    initialEndDate = initialEndDate,
    accountMenuState = if (blurEnabled) blurState else null,
)
