/*
 * Applies one kind of edit, chosen by action, to the view model's UI state each time it is called
 * with a value. Each branch casts the value to the type its action expects, so a wrong type throws
 * ClassCastException. Each branch then writes through MutableStateFlow.update, which reruns its
 * lambda if the state changed concurrently. Edits to editableTransaction use safe calls, so they
 * change nothing while it is null.
 */
package app.transactions

import kotlinx.coroutines.flow.update
import java.time.LocalDateTime

class TransactionDetailUpdater(
    private val viewModel: TransactionViewModel,
    private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                run {
                    // Actions 0 and 1 require a Boolean argument, but they set the flag to the
                    // negation of its current value.
                    value as Boolean
                    viewModel.uiState.update { it.copy(applyToAllFromMerchant = !it.applyToAllFromMerchant) }
                }
            }

            1 -> {
                run {
                    value as Boolean
                    viewModel.uiState.update { it.copy(updateExistingTransactions = !it.updateExistingTransactions) }
                }
            }

            2 -> {
                run {
                    val newValue = value as Boolean
                    // Turning recurrence on keeps an existing billing cycle or defaults it to
                    // "Monthly", and turning it off clears the cycle to null.
                    viewModel.uiState.update { state ->
                        state.copy(
                            editableTransaction =
                                state.editableTransaction?.copy(
                                    isRecurring = newValue,
                                    billingCycle = if (newValue) state.editableTransaction.billingCycle ?: "Monthly" else null,
                                ),
                        )
                    }
                }
            }

            3 -> {
                run {
                    val date = value as LocalDateTime
                    viewModel.uiState.update { state ->
                        state.copy(editableTransaction = state.editableTransaction?.copy(dateTime = date))
                    }
                }
            }

            4 -> {
                run {
                    val merchantName = value as String
                    viewModel.uiState.update { state ->
                        state.copy(
                            editableTransaction = state.editableTransaction?.copy(merchantName = merchantName),
                        )
                    }
                    // This is a separate second update, so observers can see the new name before
                    // the error changes. Blank input such as "  " sets the required message, while
                    // any other input clears errorMessage, including messages set elsewhere.
                    viewModel.uiState.update { state ->
                        state.copy(
                            errorMessage =
                                if (merchantName.isBlank()) "Merchant name is required" else null,
                        )
                    }
                }
            }

            else -> {
                run {
                    val notes = value as String
                    // Only an empty string maps to a null description; whitespace such as " " is
                    // stored as given.
                    viewModel.uiState.update { state ->
                        state.copy(
                            editableTransaction =
                                state.editableTransaction?.copy(
                                    description = notes.ifEmpty { null },
                                ),
                        )
                    }
                }
            }
        }
    }
}
