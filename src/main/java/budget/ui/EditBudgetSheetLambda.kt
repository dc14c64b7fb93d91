package budget.ui

import android.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.accounts.NumberPad
import app.ui.components.ColorPickerContent
import java.math.BigDecimal

// Content of the bottom sheet that edits the budget amount
@Composable
internal fun ColumnScope.EditBudgetAmountSheetContent(
    budget: BalanceEntityAction,
    amountSheetVisible: MutableState<Boolean>,
    onBudgetChange: (BigDecimal) -> Unit
) {
    // Empty or unparsable text is sent as zero, and the sheet closes after every value. A new
    // budget (id 0) gives the "Set" header.
    NumberPad(
        initialValue = budget.amount.toString(),
        onDone = { raw ->
            val amount = raw.toBigDecimalOrNull() ?: BigDecimal.ZERO
            onBudgetChange(amount)
            amountSheetVisible.value = false
        },
        title = if (budget.id == 0L) "Set Budget Amount" else "Update Budget Amount",
    )
}

// Content of the bottom sheet that picks the budget colour
@Composable
internal fun ColumnScope.EditBudgetColorSheetContent(
    budget: BalanceEntityAction,
    colorPickerVisible: MutableState<Boolean>,
    onBudgetColorChange: (String) -> Unit
) {
    Box {
        // parseColor throws on a string it cannot read, so budget.color must be a valid colour. On
        // save the alpha is dropped, e.g. 0xFF3366CC becomes "#3366CC".
        ColorPickerContent(
            color = Color.parseColor(budget.color),
            onColorChanged = { colorInt ->
                val hex = "#%06X".format(0xFFFFFF and colorInt)
                onBudgetColorChange(hex)
                colorPickerVisible.value = false
            }
        )
    }
}
