package app.transactions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Variant 0 applies a selected currency and clears the flag state;
 * any other variant updates the search text field and query.
 */
internal class ExportFieldChangeHandler(
    private val viewModel: TransactionFilterViewModel,
    private val valueState: MutableState<Any?>,
    private val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                // Variant 0 requires a String value and throws ClassCastException otherwise.
                viewModel.setCurrencyFilter(value as String)
                // The flag is cleared only after the currency filter is applied.
                valueState.value = false
            }
            else -> {
                // Other variants require a TextFieldValue. The whole value is stored, but only its
                // text becomes the query.
                val next = value as TextFieldValue
                valueState.value = next
                viewModel.setSearchQuery(next.text)
            }
        }
    }
}
