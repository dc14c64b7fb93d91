/*
 * Returns the confirm action for a Material3 DatePicker. It writes the picked day into the
 * AddViewModel draft and always closes the sheet. Mode 0 stores a LocalDate. Other modes keep the
 * draft's time of day and replace only its date.
 */
package addscreen

import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.update
import java.time.LocalDateTime

fun DatePickerConfirmAction(
    mode: Int,
    datePickerState: DatePickerState,
    viewModel: AddViewModel,
    sheetVisible: MutableState<Boolean>
): () -> Unit {
    return {
        when (mode) {
            0 -> {
                // With no selection the draft stays unchanged. The millis are read in UTC, so a
                // value of 0 becomes 1970-01-01.
                datePickerState.selectedDateMillis?.let { millis ->
                    val date = java.time.Instant.ofEpochMilli(millis)
                        .atZone(java.time.ZoneOffset.UTC)
                        .toLocalDate()
                    viewModel.subscriptionState.update { it.copy(date = date) }
                }
                sheetVisible.value = false
            }
            else -> {
                datePickerState.selectedDateMillis?.let { millis ->
                    val date = java.time.Instant.ofEpochMilli(millis)
                        .atZone(java.time.ZoneOffset.UTC)
                        .toLocalDate()
                    // If the stored time is 14:30, it stays 14:30 on the newly picked day.
                    val existingTime = viewModel.transactionState.value.time.toLocalTime()
                    val newDateTime = LocalDateTime.of(date, existingTime)
                    viewModel.transactionState.update {
                        it.copy(time = newDateTime)
                    }
                }
                sheetVisible.value = false
            }
        }
    }
}
