package app.navigation2

import androidx.navigation.NavHostController
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.presentation.navigation.BudgetDetail
import com.mirelio.drarino.presentation.navigation.TransactionDetail

/**
 * Glue written from its callers (the budgets, budget detail and home destinations): a
 * two-argument navigation callback fixed by index. 0 opens a budget's detail (id and
 * shared-element key), 1 a budget's transaction (the entity), 2 a transaction (id and key).
 */
class RouteNavigator(private val navController: NavHostController, private val index: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (index) {
            0 -> Navigator.navigateTo(navController, BudgetDetail(first as Long, sharedElementKey = second as String?))
            1 -> {
                val transaction = first as TransactionEntity
                Navigator.navigateTo(navController, TransactionDetail(transaction.id, "transaction_" + transaction.id))
            }
            else -> Navigator.navigateTo(navController, TransactionDetail(first as Long, second as String?))
        }
    }
}
