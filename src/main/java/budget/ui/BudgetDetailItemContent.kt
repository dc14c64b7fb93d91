package budget.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation2.draw
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity

/**
 * Written from its caller (BudgetItemsListContent): the row of a budget's transaction at an index
 * of [transactions], with its category's colour ([categoryMap]) and its subcategory when
 * [subcategoryMap] knows it; a tap hands the transaction to [onTransactionClick].
 */
class BudgetDetailItemContent(
    items: List<*>,
    private val transactions: List<*>,
    accountMap: Map<*, *>,
    private val categoryMap: Map<*, *>,
    transitionScope: SharedTransitionScope,
    private val onTransactionClick: (Any?, Any?) -> Any?,
    animationScope: AnimatedContentScope?,
    private val subcategoryMap: Map<*, *>,
) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) = composer.draw { TransactionRow(index) }

    @Composable
    private fun TransactionRow(index: Int) {
        val transaction = transactions[index] as TransactionEntity
        Row(
            Modifier.fillMaxWidth().clickable { onTransactionClick(transaction, false) }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(Modifier.size(12.dp).clip(CircleShape).background(budgetColor((categoryMap[transaction.category] as CategoryEntity?)?.color)))
            Column(Modifier.weight(1f).padding(start = 12.dp)) {
                Text(transaction.merchantName)
                Text(transaction.subcategory?.takeIf { it in subcategoryMap } ?: transaction.category, style = MaterialTheme.typography.bodySmall)
            }
            Text(transaction.amount.toPlainString())
        }
    }
}
