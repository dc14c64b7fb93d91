package androidx.compose.foundation.contextmenu

import androidx.compose.runtime.Composable
import app.navigation2.draw
import androidx.compose.runtime.Composer
import app.analytics.CategoryData
import app.analytics.CategoryPieChart
import app.repository.BudgetWithSpending
import com.mirelio.drarino.data.database.entity.TransactionEntity
import java.math.BigDecimal

/**
 * Written from its caller (BudgetItemsListContent, kind 20): a budget's spending by category as
 * the category pie, each category with its share of the spending and its count among [items], the
 * transactions counted against the budget.
 */
class BudgetCategoryPie(kind: Int, private val budgetDetail: BudgetWithSpending, private val items: List<*>) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.draw { Content() }

    @Composable
    private fun Content() {
        val total = budgetDetail.categorySpending.values.fold(BigDecimal.ZERO, BigDecimal::add).toFloat()
        val categories = budgetDetail.categorySpending.map { (name, amount) ->
            CategoryData(name, amount, if (total > 0f) amount.toFloat() / total * 100f else 0f, items.count { (it as TransactionEntity).category == name })
        }
        CategoryPieChart(categories = categories, currency = budgetDetail.budget.currency)
    }
}
