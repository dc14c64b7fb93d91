/*
 * Confirm handler for a date picker that reports the chosen day as a LocalDateTime and then closes
 * the picker.
 */
package budget.ui

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

@OptIn(ExperimentalMaterial3Api::class)
internal class DatePickerAction(
    private val datePickerState: DatePickerState,
    private val onDateSelected: (LocalDateTime) -> Unit,
    private val showDatePicker: MutableState<Boolean>,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        val dateTime = when (mode) {
            0 -> {
                datePickerState.selectedDateMillis
            }
            else -> {
                datePickerState.selectedDateMillis
            }
        }
        // Selected millis are read as UTC, so 0 becomes 1970-01-01T00:00; with no selection the
        // callback is skipped.
        dateTime?.let { millis ->
            val selectedDateTime = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(millis),
                ZoneOffset.UTC
            )
            onDateSelected(selectedDateTime)
        }
        // Runs even when nothing was selected, so confirming always closes the picker.
        showDatePicker.value = false
    }
}
