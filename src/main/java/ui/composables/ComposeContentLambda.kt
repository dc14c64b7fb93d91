/*
 * Renders one of four pieces of Compose UI from a single callable object, so one class can serve
 * several screens. The constructor values select the branch and also carry its data. selectedField
 * picks the branch, items is cast to the type that branch needs, and allFields and isExpanded take
 * a different meaning in each branch. Click handlers are built through remember and receive the
 * caller's isExpanded state, plus items in the dropdown branch.
 */
package ui.composables

import actions.ConditionUpdateAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ConditionFieldPick
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.icons.InformationIcon
import app.theme.LayoutSpacing

import com.mirelio.drarino.domain.model.rule.RuleCondition
import com.mirelio.drarino.domain.model.rule.TransactionField

import app.util.CurrencyFormatter

import java.math.BigDecimal

/**
 * Shared composable content for several screens, chosen by [selectedField]:
 * 0 - transaction type chips of a rule condition,
 * 1 - field choices of a rule condition dropdown,
 * 2 - "View more / View Less" label of an expandable list,
 * otherwise - available credit and utilization of a credit account card.
 */
class ComposeContentLambda(
    val allFields: Int,
    val selectedField: Int,
    val isExpanded: MutableState<*>,
    val items: Any?
) {
    /**
     * Fixes selectedField to 1, so instances built this way always render the dropdown branch, and
     * items must be a MutableState.
     */
    constructor(allFields: Int, isExpanded: MutableState<*>, items: MutableState<*>) :
        this(allFields, 1, isExpanded, items)

    /**
     * The invoke operator lets an instance be called like a composable function wherever content
     * is expected.
     */
    @Composable
    operator fun invoke(scope: Any) {
        // Each branch casts items, and sometimes isExpanded.value, to its own type. A mismatched
        // combination throws ClassCastException during composition instead of rendering.
        when (selectedField) {
            0 -> {
                val condition = items as RuleCondition
                // A chip shows as selected only when condition.value equals one of these five
                // strings exactly. Any other value leaves every chip unselected.
                for (type in listOf("INCOME", "EXPENSE", "CREDIT", "TRANSFER", "INVESTMENT")) {
                    FilterChip(
                        selected = condition.value == type,
                        onClick = remember(allFields, type) {
                            // remember keyed on allFields and type keeps the same action object
                            // across recompositions until either key changes. The constant 2 is
                            // passed as it stands.
                            ConditionUpdateAction(allFields, 2, isExpanded, type)
                        },
                        label = { Text(type) }
                    )
                }
            }
            1 -> {
                val state = items as MutableState<*>
                val fields = listOf(
                    TransactionField.AMOUNT to "Amount",
                    TransactionField.TYPE to "Transaction Type",
                    TransactionField.CATEGORY to "Category",
                    TransactionField.SUBCATEGORY to "Subcategory",
                    TransactionField.MERCHANT to "Merchant",
                    TransactionField.SMS_TEXT to "SMS Text",
                    TransactionField.BANK_NAME to "Bank Name"
                )
                fields.forEachIndexed { index, (field, label) ->
                    val isFirst = index == 0
                    val isLast = index == fields.lastIndex
                    // With seven fields, index 0 is first, 6 is last, and 1 through 5 are middle.
                    // Dividers therefore follow indices 0 to 5, giving six in total.
                    val isMiddle = !isFirst && !isLast
                    DropdownMenuItem(
                        text = { Text(label) },
                        onClick = remember(allFields, field) {
                            // The handler is remembered per allFields and field, so each of the
                            // seven items keeps its own instance between recompositions.
                            ConditionFieldPick(isExpanded, allFields, field, state)
                        }
                    )
                    // No divider after the last item
                    if (isMiddle || (isFirst && fields.size > 2)) {
                        HorizontalDivider(
                            thickness = 1.5.dp,
                            color = MaterialTheme.colorScheme.surface
                        )
                    }
                }
            }
            2 -> {
                val list = items as List<*>
                // isExpanded.value must be a Boolean here. When collapsed, the count is the list
                // size minus allFields. For example, 8 items with allFields 3 reads "View 5 more".
                // If allFields exceeds the size, the number shown is negative.
                val text = if (isExpanded.value as Boolean) "View Less" else "View ${list.size - allFields} more"
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = LayoutSpacing.horizontalPadding),
                    lineHeight = MaterialTheme.typography.bodySmall.lineHeight,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            else -> {
                // In this branch isExpanded.value must be a String, which is passed to
                // CurrencyFormatter.format together with this amount.
                val decimal = items as BigDecimal
                Row(
                    modifier = Modifier.padding(Dp(LayoutSpacing.contentPadding)),
                    horizontalArrangement = Arrangement.spacedBy(Dp(LayoutSpacing.contentPadding)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon has a null contentDescription, so accessibility services skip it
                    // and rely on the text beside it.
                    Icon(
                        InformationIcon.informationIcon,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.secondary
                    )
                    Column {
                        Text(
                            text = "Available Credit: " +
                                CurrencyFormatter.format(isExpanded.value as String, decimal),
                            color = MaterialTheme.colorScheme.onSecondaryContainer,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodySmall
                        )
                        // allFields is printed as a whole-number percentage here. For example, 45
                        // reads "Utilization: 45%".
                        Text(
                            text = "Utilization: $allFields%",
                            color = MaterialTheme.colorScheme.onSecondaryContainer.copy(alpha = 0.7f),
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
        }
    }
}
