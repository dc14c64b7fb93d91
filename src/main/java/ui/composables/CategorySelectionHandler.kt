/*
 * Writes a chosen category or subcategory into Compose states owned by the caller, and draws a row
 * showing an account balance. The handler branches on mode. Mode 0 records whether a subcategory
 * or a category was picked, stores its name and sets selectedState to false. Any other mode sets
 * flagState to false, stores the category name and sets selectedState to true. AccountBalanceRow
 * only reads its three states, so it redraws whenever any of them changes.
 */
package ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.util.CurrencyFormatter.format as formatAmount
import app.icons.balanceIcon
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.domain.model.rule.TransactionField
import java.math.BigDecimal

/**
 * flagState is star-projected, so the caller must pass a state holding a TransactionField when
 * mode is 0 and a Boolean for every other mode.
 */
class CategorySelectionHandler(
    private val flagState: MutableState<*>,
    private val valueState: MutableState<String>,
    private val selectedState: MutableState<Boolean>,
    private val mode: Int
) : (CategoryEntity, SubcategoryEntity?) -> Unit {
    /**
     * Generic types are erased at runtime, so the casts below check nothing and rely on the
     * caller's pairing of mode and state type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(category: CategoryEntity, subcategory: SubcategoryEntity?) {
        if (mode == 0) { // Rule field picked from a category or subcategory
            val fieldState = flagState as MutableState<TransactionField>
            // A subcategory wins over its parent: picking (Food, Groceries) stores SUBCATEGORY and
            // "Groceries", while (Food, null) stores CATEGORY and "Food".
            if (subcategory != null) {
                fieldState.value = TransactionField.SUBCATEGORY
                valueState.value = subcategory.name
            } else {
                fieldState.value = TransactionField.CATEGORY
                valueState.value = category.name
            }
            selectedState.value = false
        } else {
            (flagState as MutableState<Boolean>).value = false
            // The subcategory argument is ignored in this mode; only the category name is kept.
            valueState.value = category.name
            selectedState.value = true
        }
    }
}

@Composable
fun AccountBalanceRow(
    isLiabilityState: MutableState<Boolean>,
    balanceState: MutableState<BigDecimal>,
    currencyState: MutableState<String>
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = balanceIcon,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column(verticalArrangement = Arrangement.Center) {
            // The label depends on isLiabilityState: true shows "Outstanding", false shows
            // "Balance".
            Text(
                text = if (isLiabilityState.value) "Outstanding" else "Balance",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodySmall
            )
            // Both the currency code and the amount are read from state, so a change to either one
            // re-renders the text.
            Text(
                text = formatAmount(currencyState.value, balanceState.value),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
