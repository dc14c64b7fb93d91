/*
 * Collects the edit-account form's states into a no-argument callback that, when invoked, reads
 * each state's current value and passes them by position to onSave. Because the values are read at
 * call time rather than at construction, the latest edits are what get saved.
 */
package app.accounts

import androidx.compose.runtime.MutableState
import java.math.BigDecimal

class EditAccountSaveAction(
    val onSave: (name: String, balance: BigDecimal, typeId: String, iconResId: Int, color: String, showInMonthlySpend: Boolean, showInMonthlyIncome: Boolean, currentMonthMonthlySales: BigDecimal?, lineColor: String) -> Unit,
    val nameState: MutableState<String>,
    val balanceState: MutableState<BigDecimal>,
    val currencyState: MutableState<String>,
    val iconState: MutableState<Number>,
    val colorState: MutableState<String>,
    val archivedState: MutableState<Boolean>,
    val includeState: MutableState<Boolean>,
    val balanceOverrideState: MutableState<BigDecimal>,
    val notesState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Arguments bind by position, so currencyState fills the typeId slot and notesState fills
        // lineColor. The balance override is sent only while archivedState is true; otherwise it
        // is null. The Number icon value is narrowed with toInt.
        onSave(
            nameState.value,
            balanceState.value,
            currencyState.value,
            iconState.value.toInt(),
            colorState.value,
            archivedState.value,
            includeState.value,
            if (archivedState.value) balanceOverrideState.value else null,
            notesState.value
        )
    }
}
