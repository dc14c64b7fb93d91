package app.ui.lambdas

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.navigation2.draw
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.repository.BudgetWithSpending
import budget.ui.BudgetSummary
import budget.ui.budgetColor
import java.math.BigDecimal

/**
 * Written from its caller (BudgetItemsListContent, kind 12): the first row of a budget's detail,
 * its summary, its spending against its amount with each category limit, and History, which hands
 * the budget's id to [onItemClick].
 */
class ScreenSectionLambda(
    private val budgetDetail: BudgetWithSpending,
    transitionScope: SharedTransitionScope,
    private val onItemClick: (Any?) -> Any?,
    animationScope: AnimatedContentScope?,
    title: String?,
    kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.draw { Content() }

    @Composable
    private fun Content() {
        val entity = budgetDetail.budget
        Column(Modifier.padding(horizontal = 16.dp)) {
            BudgetSummary(entity.name, entity.amount, entity.startDate, entity.endDate, entity.currency, entity.budgetType, entity.id)
            Card(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Column(Modifier.padding(16.dp)) {
                    Text("Spent ${entity.currency} ${budgetDetail.currentSpending.toPlainString()}", style = MaterialTheme.typography.titleLarge)
                    LinearProgressIndicator(progress = { budgetDetail.progress }, modifier = Modifier.fillMaxWidth(), color = budgetColor(entity.color))
                    Text("${budgetDetail.daysRemaining} days left", style = MaterialTheme.typography.bodySmall)
                    for (limit in budgetDetail.categoryLimits) {
                        val spent = budgetDetail.categorySpending[limit.category] ?: BigDecimal.ZERO
                        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                            Text(limit.category, modifier = Modifier.weight(1f))
                            Text("${spent.toPlainString()} / ${limit.limitAmount.toPlainString()}")
                        }
                    }
                    TextButton(onClick = { onItemClick(entity.id) }) { Text("History") }
                }
            }
        }
    }
}
