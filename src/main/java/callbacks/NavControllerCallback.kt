package callbacks

import androidx.navigation.NavHostController
import app.navigation2.Navigator
import com.mirelio.drarino.presentation.navigation.BudgetDetail

/**
 * Glue written from its caller (NavHostContent's budget history): a period picked in the history
 * opens the budget's detail for that period (budget id, start and end as ISO date-times).
 */
class NavControllerCallback(private val navController: NavHostController, private val index: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(budgetId: Any?, startDate: Any?, endDate: Any?) {
        Navigator.navigateTo(navController, BudgetDetail(budgetId as Long, startDate.toString(), endDate.toString()))
    }
}
