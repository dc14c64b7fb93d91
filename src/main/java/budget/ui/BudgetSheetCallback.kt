package budget.ui

import androidx.compose.runtime.MutableState
import java.math.BigDecimal

// kind 0: a picked colour is passed on as a hex string; 1: entered text is passed on as an amount;
// otherwise the text is passed on as it is. Each closes its sheet afterwards.
class BudgetSheetCallback(
    private val kind: Int,
    private val visibleState: MutableState<Boolean>,
    private val onResult: (Any) -> Unit
) : (Any) -> Unit {
    /**
     * Each cast throws ClassCastException if p1 does not match the type that kind expects.
     */
    override fun invoke(p1: Any) {
        when (this.kind) {
            0 -> {
                val colorInt = p1 as Int
                // The alpha byte is masked off, e.g. 0x80FF0000 becomes "#FF0000".
                val hex = "#%06X".format(0xFFFFFF and colorInt)
                onResult(hex)
                
                visibleState.value = false
            }
            1 -> {
                val raw = p1 as String
                // Empty or unparsable text becomes zero.
                val amount = raw.toBigDecimalOrNull() ?: BigDecimal.ZERO
                onResult(amount)
                
                visibleState.value = false
            }
            else -> {
                val name = p1 as String
                onResult(name)
                visibleState.value = false
            }
        }
    }
}
