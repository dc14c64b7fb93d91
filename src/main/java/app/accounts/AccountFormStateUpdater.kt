/*
 * A callback that takes a new input, stores it in the shared value state, clears the error flag
 * and sets the enabled flag. Variant 0 stores a list as it is; any other variant only accepts text
 * that parses as a decimal.
 */
package app.accounts

import androidx.compose.runtime.MutableState

class AccountFormStateUpdater(
    private val variant: Int,
    private val value: MutableState<Any?>,
    private val hasError: MutableState<Boolean>,
    private val isEnabled: MutableState<Boolean>,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (variant) {
            0 -> {
                // A null or non-list input makes this cast throw.
                val accounts = input as List<*>
                value.value = accounts
                hasError.value = false
                isEnabled.value = true
            }
            else -> {
                val newValue = input as String
                // Only input that parses as a decimal updates the state
                val parsed = newValue.toBigDecimalOrNull()
                // For example, "12.50" stores 12.50, while "12," leaves all three states
                // unchanged, including an error flag that was already set.
                if (parsed != null) {
                    value.value = parsed
                    hasError.value = false
                    isEnabled.value = true
                }
            }
        }
    }
}
